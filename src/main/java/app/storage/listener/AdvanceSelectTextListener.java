/*
 * Handles a pick from the variety popup by writing the chosen label into the variety text view of
 * the advance-editing screen. The position is ignored, so only the text changes.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditAdvanceActivity;

/**
 * 品种弹出框点击
 */
public class AdvanceSelectTextListener extends PopItemListener {

    public final EditAdvanceActivity activity;

    public AdvanceSelectTextListener(EditAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String name) {
        EditAdvanceActivity.getVarietyText(activity).setText(name);
    }
}
