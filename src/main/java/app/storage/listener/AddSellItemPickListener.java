/*
 * Puts the label picked in a popup into the activity's target text view; only the text is set, and
 * no id is looked up.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddSellActivity;

public class AddSellItemPickListener extends PopItemListener {

    public final AddSellActivity activity;

    public AddSellItemPickListener(AddSellActivity sellActivity) {
        this.activity = sellActivity;
    }

    @Override
    public void onSelected(int position, String selectedItem) {
        AddSellActivity.getTargetText(activity).setText(selectedItem);
    }
}
