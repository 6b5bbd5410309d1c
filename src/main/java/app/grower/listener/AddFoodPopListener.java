/*
 * Writes the entry picked in AddFoodActivity's variety popup into its variety view. Only the
 * displayed text is kept; the position is not used.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddFoodActivity;

public class AddFoodPopListener extends PopItemListener {
    public final AddFoodActivity activity;

    public AddFoodPopListener(AddFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        AddFoodActivity.getVarietyView(activity).setText(value);
    }
}
