/*
 * Copies the label chosen in a popup into the activity's variety view; only the text changes, and
 * the position argument is not used to look up any data item.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddAdvanceActivity;

public class AddAdvanceItemPickListener extends PopItemListener {

    public final AddAdvanceActivity activity;

    public AddAdvanceItemPickListener(AddAdvanceActivity addAdvanceActivity) {
        this.activity = addAdvanceActivity;
    }

    @Override
    public void onSelected(int position, String selectedItem) {
        AddAdvanceActivity.getVarietyView(activity).setText(selectedItem);
    }
}
