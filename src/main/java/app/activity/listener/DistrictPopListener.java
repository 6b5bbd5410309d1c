/*
 * Applies a county picked from a popup in EditMessageActivity. The position indexes getCounties to
 * fetch the id saved as the county code, and the label goes into the county text field.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;

public class DistrictPopListener extends PopItemListener {
    public final EditMessageActivity activity;

    public DistrictPopListener(EditMessageActivity editMessageActivity) {
        this.activity = editMessageActivity;
    }

    @Override
    public void onSelected(int position, String value) {
        // Relies on getCounties still holding the list whose names filled the popup.
        EditMessageActivity.setCountyCode(activity, EditMessageActivity.getCounties(activity).get(position).id);
        EditMessageActivity.getCountyText(activity).setText(value);
    }
}
