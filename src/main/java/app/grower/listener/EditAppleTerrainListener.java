/*
 * Turns the server's terrain list into choices for EditAppleActivity's terrain popup. It rebuilds
 * the activity's bean list and a parallel name list from the reply, then opens the terrain popup
 * with the names. An empty list gives a no-data toast, and a false status is dropped silently.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditAppleActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class EditAppleTerrainListener extends OkGoListener {
    public final EditAppleActivity activity;

    public EditAppleTerrainListener(EditAppleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean bean = (JobTypeBean) response;
        if (bean.status) {
            // These are the same mPlantList and mPlantWays lists that EditAppleMethodListener
            // fills, so whichever reply came last decides what they hold.
            EditAppleActivity.getmPlantWays(activity).clear();
            EditAppleActivity.getmPlantList(activity).clear();
            EditAppleActivity.getmPlantList(activity).addAll(bean.data);
            for (JobTypeBean.DataBean terrainBean : EditAppleActivity.getmPlantList(activity)) {
                EditAppleActivity.getmPlantWays(activity).add(terrainBean.value);
            }
            if (EditAppleActivity.getmPlantWays(activity).size() != 0
                    && EditAppleActivity.getmPlantWays(activity) != null) {
                // The array is sized to the name list so toArray fills it in place, keeping popup
                // positions in bean order.
                activity.showTerrainPopup(EditAppleActivity.getmPlantWays(activity)
                        .toArray(new String[EditAppleActivity.getmPlantWays(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关地形数据!");
            }

        }
    }
}
