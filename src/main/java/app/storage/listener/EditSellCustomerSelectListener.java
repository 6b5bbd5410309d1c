/*
 * Puts the label chosen in a popup into EditSellActivity's target text view; position i is unused,
 * so no id is recorded for the choice.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditSellActivity;

public class EditSellCustomerSelectListener extends PopItemListener {
    public final EditSellActivity activity;
    public EditSellCustomerSelectListener(EditSellActivity act){activity=act;}

    @Override
    public void onSelected(int i, String s) {
        EditSellActivity.getTargetText(activity).setText(s);
    }
}
