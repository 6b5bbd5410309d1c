/*
 * Copies the text of the item picked in a popup list into the add-advance screen's bagg view. The
 * position is not used, so no id is stored.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddAdvanceActivity;

public class AdvanceSelectListener2 extends PopItemListener {
    public final AddAdvanceActivity activity;

    public AdvanceSelectListener2(AddAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        AddAdvanceActivity.getBaggView(activity).setText(text);
    }

}
