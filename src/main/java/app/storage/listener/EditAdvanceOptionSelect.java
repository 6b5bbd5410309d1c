/*
 * Puts the chosen popup item's text into the advance edit screen's bag text view; the position
 * argument is ignored.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditAdvanceActivity;

/**
 * 介绍： 编辑文本框列表选择监听
 */

public class EditAdvanceOptionSelect extends PopItemListener {

    public final EditAdvanceActivity activity;

    public EditAdvanceOptionSelect(EditAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        EditAdvanceActivity.getBagText(activity).setText(text);
    }
}
