/*
 * The text picked in a popup goes into the variety label of the food-editing screen. The position
 * is unused, so only the shown text is recorded.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditFoodActivity;

public class FoodKindSelectListener extends PopItemListener {
    public final EditFoodActivity activity;

    public FoodKindSelectListener(EditFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String item) {
        EditFoodActivity.getVarietyText(activity).setText(item);
    }
}
