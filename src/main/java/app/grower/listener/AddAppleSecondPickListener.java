/*
 * Takes the item chosen in a pop-up list on the apple screen and writes its text into that
 * screen's second-pick view. The item's index is not used.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddAppleActivity;

public class AddAppleSecondPickListener extends PopItemListener {
    public final AddAppleActivity activity;

    public AddAppleSecondPickListener(AddAppleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String str) {
        AddAppleActivity.getSecondPickView(activity).setText(str);
    }
}
