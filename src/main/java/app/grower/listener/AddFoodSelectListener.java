/*
 * Writes the entry picked in AddFoodActivity's terrain popup into its terrain view. Only the
 * displayed text is kept; the position is not used.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddFoodActivity;

public class AddFoodSelectListener extends PopItemListener {
    public final AddFoodActivity activity;

    public AddFoodSelectListener(AddFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        AddFoodActivity.getTerrainView(activity).setText(value);
    }
}
