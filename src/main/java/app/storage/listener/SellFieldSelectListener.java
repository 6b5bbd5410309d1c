/*
 * Copies the chosen label from a popup into AddSellActivity's storage text field; the position
 * index is not used, so no item list lookup happens.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddSellActivity;

/**
 * 选择框选择回调
 */

public class SellFieldSelectListener extends PopItemListener {

    public final AddSellActivity activity;

    public SellFieldSelectListener(AddSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int i, String s) {
        AddSellActivity.getStorageText(activity).setText(s);
    }
}
