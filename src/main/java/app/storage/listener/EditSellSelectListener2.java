/*
 * Writes the label chosen in a popup into EditSellActivity's bag text view; the position is
 * ignored, so only the displayed text records the choice.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditSellActivity;

public class EditSellSelectListener2 extends PopItemListener {
    public final EditSellActivity activity;
    public EditSellSelectListener2(EditSellActivity act){activity=act;}
    @Override
    public void onSelected(int i, String s) {
        EditSellActivity.getBaggText(activity).setText(s);
    }
}
