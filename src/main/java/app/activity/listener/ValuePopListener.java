/*
 * Puts the label picked in a popup straight into EditMessageActivity's sex text field; the
 * position is ignored and no id or code is stored.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;

public class ValuePopListener extends PopItemListener {
    public final EditMessageActivity activity;

    public ValuePopListener(EditMessageActivity editMessageActivity) {
        this.activity = editMessageActivity;
    }

    @Override
    public void onSelected(int position, String value) {
        EditMessageActivity.getSexText(activity).setText(value);
    }
}
