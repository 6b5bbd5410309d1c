/*
 * Handles a pick in the variety popup on EditSellActivity by writing the chosen label into the
 * variety text view; no id is stored.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditSellActivity;

public class EditSellSelect extends PopItemListener {
    public final EditSellActivity activity;

    public EditSellSelect(EditSellActivity editSellActivity) {
        this.activity = editSellActivity;
    }

    @Override
    public void onSelected(int position, String string) {
        EditSellActivity.getVarietyText(activity).setText(string);
    }

}
