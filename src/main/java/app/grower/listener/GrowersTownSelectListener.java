/*
 * When a town is picked, stores the id of the bean at the chosen index as the town code and shows
 * the chosen text.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersBaseMessageActivity;

public class GrowersTownSelectListener extends PopItemListener {
    public final AddGrowersBaseMessageActivity activity;

    public GrowersTownSelectListener(AddGrowersBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String text) {
        // The index is valid only because the picker was built from names taken from this same
        // list in the same order.
        AddGrowersBaseMessageActivity.setTownCode(activity, AddGrowersBaseMessageActivity.getTownList(activity).get(index).id);
        AddGrowersBaseMessageActivity.getTvTown(activity).setText(text);
    }
}
