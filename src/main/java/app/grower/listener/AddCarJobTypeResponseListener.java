/*
 * Caches options from a JobTypeBean reply on the car screen without showing anything. The fuel
 * beans and option names are cleared and refilled in matching order. The names are then copied
 * into an array stored with setInsuranceTypeNames. A false status leaves the earlier lists and the
 * stored array as they were.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddCarMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class AddCarJobTypeResponseListener extends OkGoListener {
    public final AddCarMessageActivity activity;

    public AddCarJobTypeResponseListener(AddCarMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object obj) {
        JobTypeBean bean = (JobTypeBean) obj;
        if (bean.status) {
            AddCarMessageActivity.getOptionNames(activity).clear();
            AddCarMessageActivity.getFuelBeans(activity).clear();
            AddCarMessageActivity.getFuelBeans(activity).addAll(bean.data);
            for (JobTypeBean.DataBean fuelBean : AddCarMessageActivity.getFuelBeans(activity)) {
                AddCarMessageActivity.getOptionNames(activity).add(fuelBean.value);
            }
            // The stored array is a separate copy, so later changes to the option list do not
            // reach it.
            AddCarMessageActivity.setInsuranceTypeNames(activity, AddCarMessageActivity.getOptionNames(activity).toArray(new String[AddCarMessageActivity.getOptionNames(activity).size()]));
        }
    }
}
