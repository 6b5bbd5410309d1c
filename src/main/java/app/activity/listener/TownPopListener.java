/*
 * Applies a town picked from a popup in EditMessageActivity. The position indexes getTowns to
 * fetch the id saved as the town code, so both must share the same order. The label goes into the
 * town text field.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;

public class TownPopListener extends PopItemListener {
    public final EditMessageActivity activity;

    public TownPopListener(EditMessageActivity editMessageActivity) {
        this.activity = editMessageActivity;
    }

    @Override
    public void onSelected(int position, String value) {
        EditMessageActivity.setTownCode(activity, EditMessageActivity.getTowns(activity).get(position).id);
        EditMessageActivity.getTownText(activity).setText(value);
    }
}
