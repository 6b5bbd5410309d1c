/*
 * Builds the type choices for EditReflectActivity from a JobTypeBean response. Entries are kept in
 * the data list and each value string in the tabs list, in the same order, and the tabs are passed
 * to openTypePicker.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.personactivity.EditReflectActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class EditReflectJobTypeCallback extends OkGoListener {
    public final EditReflectActivity activity;

    public EditReflectJobTypeCallback(EditReflectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        JobTypeBean bean = (JobTypeBean) t;
        // A false status keeps the old lists and opens no picker.
        if (bean.status) {
            EditReflectActivity.getTabs(activity).clear();
            EditReflectActivity.getDatas(activity).clear();
            EditReflectActivity.getDatas(activity).addAll(bean.data);
            for (JobTypeBean.DataBean dataBean : EditReflectActivity.getDatas(activity)) {
                EditReflectActivity.getTabs(activity).add(dataBean.value);
            }
            // If there are no entries, a toast appears instead of an empty picker.
            if (EditReflectActivity.getTabs(activity).size() == 0 || EditReflectActivity.getTabs(activity) == null) {
                ToastUtils.show(activity, "暂无相关类型数据!");
            } else {
                EditReflectActivity.openTypePicker(activity, EditReflectActivity.getTabs(activity).toArray(new String[EditReflectActivity.getTabs(activity).size()]));
            }
        }
    }
}
