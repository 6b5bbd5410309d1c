/*
 * The text picked in a popup goes into the job-type label of the garden-editing screen. The
 * position argument is not used.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditGardenActivity;

public class GardenOptionSelectListener extends PopItemListener {
    public final EditGardenActivity activity;

    public GardenOptionSelectListener(EditGardenActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSelected(int position, String item) {
        EditGardenActivity.getJobTypeText(activity).setText(item);
    }
}
