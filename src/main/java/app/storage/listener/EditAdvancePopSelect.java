/*
 * Sets the advance edit screen's type text view to the chosen item's text; only the label is kept,
 * not the position.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditAdvanceActivity;

/**
 * 介绍：编辑文本框列表选择监听
 */

public class EditAdvancePopSelect extends PopItemListener {

    public final EditAdvanceActivity activity;

    public EditAdvancePopSelect(EditAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        EditAdvanceActivity.getTypeText(activity).setText(text);
    }
}
