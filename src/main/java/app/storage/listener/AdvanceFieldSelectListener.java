/*
 * Handles a pick from the category popup on the advance-editing screen by writing the chosen label
 * into the activity's store-type text view.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditAdvanceActivity;

/**
 * 类别弹出框点击
 */
public class AdvanceFieldSelectListener extends PopItemListener {

    public final EditAdvanceActivity activity;

    public AdvanceFieldSelectListener(EditAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String name) {
        // Only the text is set and the position is ignored, so no id is recorded.
        EditAdvanceActivity.getStoreTypeText(activity).setText(name);
    }
}
