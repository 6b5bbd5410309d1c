/*
 * Writes the label chosen in a popup list into AddAdvanceActivity's storage view; the position
 * index is ignored, only the label text is used.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddAdvanceActivity;

/**
 * 选择框选择回调
 */

public class AdvanceSelectListener extends PopItemListener {

    public final AddAdvanceActivity activity;

    public AdvanceSelectListener(AddAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int i, String s) {
        AddAdvanceActivity.getStorageView(activity).setText(s);
    }
}
