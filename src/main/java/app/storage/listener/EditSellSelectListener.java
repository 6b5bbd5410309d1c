/*
 * Copies the chosen spec text into the activity's specs view. The position is ignored, so only the
 * label reaches the screen and no id is recorded.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditSellActivity;

public class EditSellSelectListener extends PopItemListener {

    public final EditSellActivity activity;

    public EditSellSelectListener(EditSellActivity editSellActivity) {
        super();
        activity = editSellActivity;
    }

    @Override
    public void onSelected(int position, String item) {
        EditSellActivity.getSpecsText(activity).setText(item);
    }
}
