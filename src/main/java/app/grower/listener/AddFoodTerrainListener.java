/*
 * Turns the server's terrain list into choices for AddFoodActivity's terrain popup. It refills the
 * activity's terrain bean list and a parallel name list from the reply, then opens the popup
 * through the activity's static helper. An empty list gives a no-data toast instead, and a false
 * status is dropped silently.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddFoodActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class AddFoodTerrainListener extends OkGoListener {
    public final AddFoodActivity activity;

    public AddFoodTerrainListener(AddFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean bean = (JobTypeBean) response;
        if (bean.status) {
            // Clearing both lists before refilling keeps them the same length and in the same
            // order, so a popup position maps straight to its bean.
            AddFoodActivity.getTerrainNames(activity).clear();
            AddFoodActivity.getTerrainBeans(activity).clear();
            AddFoodActivity.getTerrainBeans(activity).addAll(bean.data);
            for (JobTypeBean.DataBean terrainBean : AddFoodActivity.getTerrainBeans(activity)) {
                AddFoodActivity.getTerrainNames(activity).add(terrainBean.value);
            }
            if (AddFoodActivity.getTerrainNames(activity).size() != 0
                    && AddFoodActivity.getTerrainNames(activity) != null) {
                // The name array is sized to the list so toArray fills it directly, for example
                // four terrains give a String[4].
                AddFoodActivity.openTerrainPopup(activity, AddFoodActivity.getTerrainNames(activity)
                        .toArray(new String[AddFoodActivity.getTerrainNames(activity).size()]));
            } else {
                ToastUtils.show(activity, "暂无相关地形数据!");
            }

        }
    }
}
