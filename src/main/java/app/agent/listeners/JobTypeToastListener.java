/*
 * Handles a job-type response for the practice editor. On a successful status it replaces the
 * activity's service-type beans with the returned data and builds a parallel list of their value
 * strings. It then shows a toast if that list is empty, or opens the license-type popup with the
 * names.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.EditPracticeActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class JobTypeToastListener
        extends OkGoListener {

    /**
     * The practice editor whose service-type lists this listener refills and whose popup it opens.
     */
    public final EditPracticeActivity activity;

    public JobTypeToastListener(EditPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean b = (JobTypeBean) response;
        if (b.status) {
            // Clearing both lists first means a repeated request replaces the earlier entries.
            // With an empty result, the user gets the toast instead of an empty popup.
            EditPracticeActivity.getServiceTypeNames(activity).clear();
            EditPracticeActivity.getServiceTypeBeans(activity).clear();

            EditPracticeActivity.getServiceTypeBeans(activity).addAll(b.data);
            for (JobTypeBean.DataBean d : EditPracticeActivity.getServiceTypeBeans(activity)) {
                EditPracticeActivity.getServiceTypeNames(activity).add(d.value);
            }

            if (EditPracticeActivity.getServiceTypeNames(activity).size() == 0 || EditPracticeActivity.getServiceTypeNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关驾照类型数据!");
            } else {
                // Note the cross naming: the service-type names feed showLicenseTypePopup.
                activity.showLicenseTypePopup(EditPracticeActivity.getServiceTypeNames(activity).toArray(new String[EditPracticeActivity.getServiceTypeNames(activity).size()]));
            }
        }
    }
}
