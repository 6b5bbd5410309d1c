/*
 * Turns the server's planting-way list into choices for EditAppleActivity's planting-way popup. It
 * refills the activity's mPlantList beans and parallel mPlantWays names from the reply, then opens
 * the popup with the names. An empty list gives a no-data toast, and a false status is dropped
 * silently.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditAppleActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class EditAppleMethodListener extends OkGoListener {
    public final EditAppleActivity activity;

    public EditAppleMethodListener(EditAppleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean bean = (JobTypeBean) response;
        if (bean.status) {
            // The same two lists are refilled by EditAppleTerrainListener, so the latest reply of
            // either kind decides their contents.
            EditAppleActivity.getmPlantWays(activity).clear();
            EditAppleActivity.getmPlantList(activity).clear();
            EditAppleActivity.getmPlantList(activity).addAll(bean.data);
            for (JobTypeBean.DataBean plantWayBean : EditAppleActivity.getmPlantList(activity)) {
                EditAppleActivity.getmPlantWays(activity).add(plantWayBean.value);
            }
            if (EditAppleActivity.getmPlantWays(activity).size() != 0 && EditAppleActivity.getmPlantWays(activity) != null) {
                // The name array is sized to the list so toArray fills it in place, for example
                // two ways give a String[2].
                activity.showPlantWayPopup(EditAppleActivity.getmPlantWays(activity)
                        .toArray(new String[EditAppleActivity.getmPlantWays(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关种植方式数据!");
            }

        }
    }
}
