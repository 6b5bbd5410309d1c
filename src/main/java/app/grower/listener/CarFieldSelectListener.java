/*
 * Writes the chosen pop-up item's text into the activity's claim text field; the index is ignored.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditCarMessageActivity;

public class CarFieldSelectListener extends PopItemListener {
    public final EditCarMessageActivity activity;

    public CarFieldSelectListener(EditCarMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String text) {
        EditCarMessageActivity.getClaimText(activity).setText(text);
    }
}
