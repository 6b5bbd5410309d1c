/*
 * The text picked in a popup goes into the terrain label of the food-editing screen. The position
 * is ignored, so only the shown text is kept.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditFoodActivity;

public class FoodItemSelectListener extends PopItemListener {
    public final EditFoodActivity activity;

    public FoodItemSelectListener(EditFoodActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSelected(int position, String item) {
        EditFoodActivity.getTerrainText(activity).setText(item);
    }
}
