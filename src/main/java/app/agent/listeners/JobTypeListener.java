/*
 * Handles the job-type response for the practice editor. On a successful status it refills the
 * activity's license-type beans with the returned data and builds a parallel list from each bean's
 * value. It then hands the resulting array to setServiceTypes.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.agentactivity.EditPracticeActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class JobTypeListener
        extends OkGoListener {

    public final EditPracticeActivity activity;

    public JobTypeListener(EditPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean b = (JobTypeBean) response;
        if (b.status) {
            EditPracticeActivity.getLicenseTypeNames(activity).clear();
            EditPracticeActivity.getLicenseTypeBeans(activity).clear();

            EditPracticeActivity.getLicenseTypeBeans(activity).addAll(b.data);
            for (JobTypeBean.DataBean d : EditPracticeActivity.getLicenseTypeBeans(activity)) {
                // Each bean's value string becomes the entry at the same index in the names list.
                // Note the cross naming: the license-type lists feed setServiceTypes here, while
                // JobTypeToastListener does the reverse.
                EditPracticeActivity.getLicenseTypeNames(activity).add(d.value);
            }

            EditPracticeActivity.setServiceTypes(activity, EditPracticeActivity.getLicenseTypeNames(activity).toArray(new String[EditPracticeActivity.getLicenseTypeNames(activity).size()]));
        }
    }
}
