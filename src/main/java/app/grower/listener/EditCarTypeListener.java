/*
 * Loads the insurance-type list for EditCarMessageActivity from a server reply. On a true status
 * it rebuilds the activity's bean list and a parallel list of names, then stores the names as an
 * array on the activity. No popup or toast is shown here, and an empty or false reply leaves no
 * feedback.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditCarMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class EditCarTypeListener extends OkGoListener {
    public final EditCarMessageActivity activity;

    public EditCarTypeListener(EditCarMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean bean = (JobTypeBean) response;
        if (bean.status) {
            // Both lists are cleared first so repeated loads don't append duplicates, and names
            // follow bean order.
            EditCarMessageActivity.getDictNames(activity).clear();
            EditCarMessageActivity.getInsuranceTypeBeans(activity).clear();
            EditCarMessageActivity.getInsuranceTypeBeans(activity).addAll(bean.data);
            for (JobTypeBean.DataBean regionBean : EditCarMessageActivity.getInsuranceTypeBeans(activity)) {
                EditCarMessageActivity.getDictNames(activity).add(regionBean.value);
            }
            // The stored array is a fresh snapshot sized to the name list, so later changes to
            // that list don't alter it; an empty reply stores a zero-length array.
            EditCarMessageActivity.setInsuranceTypeNames(activity, EditCarMessageActivity.getDictNames(activity)
                    .toArray(new String[EditCarMessageActivity.getDictNames(activity).size()]));
        }
    }
}
