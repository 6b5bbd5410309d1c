/*
 * Copies the text of the chosen popup item into the presale screen's spec text view; the position
 * is ignored, so only the visible label is kept.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddSellActivity;

/**
 * 介绍： 预售列表选择监听
 */

public class AddSellPopSelect extends PopItemListener {

    public final AddSellActivity activity;

    public AddSellPopSelect(AddSellActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {

        AddSellActivity.getSpecsText(activity).setText(text);
    }
}
