/*
 * Handles the terrain-options response for the food-editing screen. When the status is true, it
 * refills the activity's terrain beans and a parallel list of their values. It then either shows a
 * toast saying there is no terrain data or opens the terrain picker with those values.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditFoodActivity;
import com.melvoto.guoxintong.bean.JobTypeBean;

public class FoodTerrainResponseListener extends OkGoListener {
    public final EditFoodActivity activity;

    public FoodTerrainResponseListener(EditFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        JobTypeBean bean=(JobTypeBean) response;
        if (bean.status){
            // Both lists are emptied before filling, so repeated requests never stack duplicate
            // options. A false status leaves them unchanged.
            EditFoodActivity.getTerrainNames(activity).clear();
            EditFoodActivity.getTerrainBeans(activity).clear();
            EditFoodActivity.getTerrainBeans(activity).addAll(bean.data);

            for (JobTypeBean.DataBean item : EditFoodActivity.getTerrainBeans(activity)) {
                // Each entry contributes its value field as display text, in bean order, so index
                // i of the names matches bean i.
                EditFoodActivity.getTerrainNames(activity).add(item.value);
            }

            if(EditFoodActivity.getTerrainNames(activity).size()==0||EditFoodActivity.getTerrainNames(activity)==null){
                ToastUtils.show(activity,"暂无相关地形数据!");
            }else{
                // The names are copied into a String[] of their exact size and passed to the
                // activity's static picker helper.
                EditFoodActivity.showTerrainPickerFor(activity, EditFoodActivity.getTerrainNames(activity).toArray(new String[EditFoodActivity.getTerrainNames(activity).size()]));
            }
        }
    }


}
