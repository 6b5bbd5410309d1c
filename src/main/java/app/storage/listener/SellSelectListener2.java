/*
 * Copies the text picked in a popup list into the add-sell screen's variety view. The position is
 * not used, so no id is recorded here.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddSellActivity;

public class SellSelectListener2 extends PopItemListener {
    public final AddSellActivity activity;

    public SellSelectListener2(AddSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        AddSellActivity.getVarietyText(activity).setText(text);
    }

}
