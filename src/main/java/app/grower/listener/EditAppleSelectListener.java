/*
 * Writes the entry picked in an EditAppleActivity popup into the view returned by getTvZZFS. Only
 * the displayed text is kept; the position is not used.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditAppleActivity;

public class EditAppleSelectListener extends PopItemListener {
    public final EditAppleActivity activity;

    public EditAppleSelectListener(EditAppleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        EditAppleActivity.getTvZZFS(activity).setText(value);
    }
}
