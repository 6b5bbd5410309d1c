/*
 * Takes the item chosen in a pop-up list on the apple screen and writes its text into that
 * screen's first-pick view. The item's index is not used.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddAppleActivity;

public class AddAppleFirstPickListener extends PopItemListener {
    public final AddAppleActivity activity;

    public AddAppleFirstPickListener(AddAppleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String str) {
        AddAppleActivity.getFirstPickView(activity).setText(str);
    }
}
