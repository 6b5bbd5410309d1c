/*
 * Puts the string chosen in a popup into EditMessageActivity's room text; the selected index is
 * not used, so no code or id is stored.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;

public class EditMessageSecondPopListener extends PopItemListener {
    public final EditMessageActivity activity;

    public EditMessageSecondPopListener(EditMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String str) {
        EditMessageActivity.getRoomText(activity).setText(str);
    }
}
