/*
 * When the user picks an entry from a popup list, the picked text is written into the add-apple
 * screen's tvZzfs field unchanged.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddAppleActivity;

public class AppleFieldSelectListener extends PopItemListener {
    public final AddAppleActivity activity;

    public AppleFieldSelectListener(AddAppleActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSelected(int position, String item) {
        activity.tvZzfs.setText(item);
    }
}
