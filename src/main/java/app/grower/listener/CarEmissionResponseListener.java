/*
 * Handles the response of a lookup request for the car form. On a successful status it refills the
 * activity's shared bean list and the matching list of names from the response data. It then
 * either shows a toast when no names came back or opens a selection pop-up titled with
 * selectedName.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditCarMessageActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class CarEmissionResponseListener extends OkGoListener {
    public final EditCarMessageActivity activity;
    public final String selectedName;

    public CarEmissionResponseListener(EditCarMessageActivity activity, String selectedName) {
        this.activity = activity;
        this.selectedName = selectedName;
    }

    @Override
    public void onResponse(Object responseMessage) {
        JobTypeBean jobTypeBean = (JobTypeBean) responseMessage;
        // When the status is false the response is dropped without any message.
        if (jobTypeBean.status) {
            // Both lists are cleared before filling, so a repeated request replaces the earlier
            // entries instead of appending to them.
            EditCarMessageActivity.getJobTypeNames(activity).clear();
            EditCarMessageActivity.getJobTypeBeans(activity).clear();
            EditCarMessageActivity.getJobTypeBeans(activity).addAll(jobTypeBean.data);
            for (JobTypeBean.DataBean bean : EditCarMessageActivity.getJobTypeBeans(activity)) {
                EditCarMessageActivity.getJobTypeNames(activity).add(bean.value);
            }
            if (EditCarMessageActivity.getJobTypeNames(activity).size() == 0 || EditCarMessageActivity.getJobTypeNames(activity) == null) {
                ToastUtils.show(activity, "暂无相关排放量数据!");
            } else {
                // The names array is sized to the name list, so each pop-up position matches the
                // bean at the same position in the bean list.
                activity.showSelectPopup(selectedName, EditCarMessageActivity.getJobTypeNames(activity).toArray(new String[EditCarMessageActivity.getJobTypeNames(activity).size()]));
            }
        }
    }
}
