/*
 * Builds the job type choices for EditMessageActivity from a JobTypeBean response. Typed entries
 * go to the job type list and each value string to a parallel names list, which is shown in the
 * job type popup.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class EditMessageJobTypeCallback extends OkGoListener {
    public final EditMessageActivity activity;

    public EditMessageJobTypeCallback(EditMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        JobTypeBean bean = (JobTypeBean) t;
        // A false status keeps the previous lists and opens nothing.
        if (bean.status) {
            EditMessageActivity.getJobTypeNames(activity).clear();
            EditMessageActivity.getJobTypes(activity).clear();
            EditMessageActivity.getJobTypes(activity).addAll(bean.data);
            for (JobTypeBean.DataBean dataBean : EditMessageActivity.getJobTypes(activity)) {
                EditMessageActivity.getJobTypeNames(activity).add(dataBean.value);
            }
            // An empty response shows a toast in place of an empty popup.
            if (EditMessageActivity.getJobTypeNames(activity).size() == 0 || EditMessageActivity.getJobTypeNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关工作类型数据!");
            } else {
                activity.showJobTypePopup(EditMessageActivity.getJobTypeNames(activity).toArray(new String[EditMessageActivity.getJobTypeNames(activity).size()]));
            }
        }
    }
}
