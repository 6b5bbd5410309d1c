/*
 * Handles the cooling medium reply for AddStorageMessageActivity. When status is true, it refills
 * the shared storage type records and names from the reply, using each entry's value as the label.
 * It then shows a toast if nothing came back, or opens the cooling picker with the names. Because
 * the rating and job type replies also write these lists, they hold whichever data arrived last.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

import java.util.List;

/**
 * 获取制冷媒介
 */
public class AddStorageMediumResponse extends OkGoListener {
    public final AddStorageMessageActivity activity;

    public AddStorageMediumResponse(AddStorageMessageActivity addStorageMessageActivity) {
        this.activity = addStorageMessageActivity;
    }

    @Override
    public void onResponse(Object t) {
        JobTypeBean bean = (JobTypeBean) t;
        if (bean.status) {
            // Both lists are cleared before filling, so a rating type list fetched earlier is
            // fully replaced.
            AddStorageMessageActivity.getStorageTypeNames(activity).clear();
            AddStorageMessageActivity.getStorageTypes(activity).clear();
            AddStorageMessageActivity.getStorageTypes(activity).addAll(bean.data);
            for (JobTypeBean.DataBean dataBean : (List<JobTypeBean.DataBean>) AddStorageMessageActivity.getStorageTypes(activity)) {
                // Labels are taken in record order, which keeps picker positions aligned with the
                // records.
                AddStorageMessageActivity.getStorageTypeNames(activity).add(dataBean.value);
            }
            //拿到制冷媒介数据  填充到  制冷媒介选择弹窗
            if (AddStorageMessageActivity.getStorageTypeNames(activity).size() == 0|| AddStorageMessageActivity.getStorageTypeNames(activity) == null)
            {
                ToastUtils.show(activity,"暂无相关制冷媒介数据!");
            }else {
                AddStorageMessageActivity.openCoolingPicker(activity, (String[]) AddStorageMessageActivity.getStorageTypeNames(activity).toArray(new String[AddStorageMessageActivity.getStorageTypeNames(activity).size()]));
            }
        }
    }

}
