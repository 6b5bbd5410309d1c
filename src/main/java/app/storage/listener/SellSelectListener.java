/*
 * Puts the label chosen in a popup into AddSellActivity's getBaggText view, ignoring the position
 * index, so no item lookup or code is set.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddSellActivity;

/**
 * 选择框选择回调
 */

public class SellSelectListener extends PopItemListener {

    public final AddSellActivity activity;

    public SellSelectListener(AddSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int i, String s) {
        AddSellActivity.getBaggText(activity).setText(s);
    }
}
