/*
 * Handles the rating type reply for AddStorageMessageActivity. When status is true, it refills the
 * storage type records and names, using each entry's value as its label. It then shows a toast if
 * the list is empty, or opens the storage type picker with the names. The same two lists are also
 * filled by the cooling medium and job type replies, so whichever reply arrived last decides their
 * contents.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

import java.util.List;

/**
 * 获取评级类型
 */
public class AddStorageGradeResponse extends OkGoListener {
    public final AddStorageMessageActivity activity;

    public AddStorageGradeResponse(AddStorageMessageActivity addStorageMessageActivity) {
        this.activity = addStorageMessageActivity;
    }

    @Override
    public void onResponse(Object t) {
        JobTypeBean bean = (JobTypeBean) t;
        if (bean.status) {
            // Both lists are cleared first so the picker never shows entries left over from
            // another query.
            AddStorageMessageActivity.getStorageTypeNames(activity).clear();
            AddStorageMessageActivity.getStorageTypes(activity).clear();
            AddStorageMessageActivity.getStorageTypes(activity).addAll(bean.data);
            for (JobTypeBean.DataBean dataBean : (List<JobTypeBean.DataBean>) AddStorageMessageActivity.getStorageTypes(activity)) {
                // Labels come from value, not from id, and follow the record order so picker
                // positions match records.
                AddStorageMessageActivity.getStorageTypeNames(activity).add(dataBean.value);
            }
            //拿到评级类型数据  填充到  评级类型选择弹窗
            if (AddStorageMessageActivity.getStorageTypeNames(activity).size() == 0|| AddStorageMessageActivity.getStorageTypeNames(activity) == null)
            {
                ToastUtils.show(activity,"暂无相关评级类型数据!");
            }else {
                AddStorageMessageActivity.openStorageTypePicker(activity, (String[]) AddStorageMessageActivity.getStorageTypeNames(activity).toArray(new String[AddStorageMessageActivity.getStorageTypeNames(activity).size()]));
            }
        }
    }

}
