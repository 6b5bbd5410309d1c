/*
 * Writes the label picked in a popup into the activity's specs view as text; the position is not
 * used, so no id is stored with it.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddAdvanceActivity;

public class AddAdvanceFieldPickListener extends PopItemListener {

    public final AddAdvanceActivity activity;

    public AddAdvanceFieldPickListener(AddAdvanceActivity addAdvanceActivity) {
        this.activity = addAdvanceActivity;
    }

    @Override
    public void onSelected(int position, String selectedItem) {
        AddAdvanceActivity.getSpecsView(activity).setText(selectedItem);
    }
}
