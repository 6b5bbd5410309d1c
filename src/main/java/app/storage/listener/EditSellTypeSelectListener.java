/*
 * Writes the label chosen in a popup into EditSellActivity's store-type text view; position i is
 * not used, so no record id is kept.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditSellActivity;

public class EditSellTypeSelectListener extends PopItemListener {
    public final EditSellActivity activity;
    public EditSellTypeSelectListener(EditSellActivity act){activity=act;}
    @Override
    public void onSelected(int i, String s) {
        EditSellActivity.getStoreTypeText(activity).setText(s);
    }
}
