/*
 * The text picked in a popup goes into the year label of the garden-editing screen. The position
 * is ignored, so only the display text is kept.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditGardenActivity;

public class GardenSelectListener extends PopItemListener {
    public final EditGardenActivity activity;

    public GardenSelectListener(EditGardenActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSelected(int position, String item) {
        EditGardenActivity.getYearText(activity).setText(item);
    }
}
