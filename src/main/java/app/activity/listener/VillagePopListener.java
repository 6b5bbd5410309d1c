/*
 * Applies a village picked from a popup in EditMessageActivity. The position indexes getVillages
 * to fetch the id saved as the village code, and the label goes into the village text field.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;

public class VillagePopListener extends PopItemListener {
    public final EditMessageActivity activity;

    public VillagePopListener(EditMessageActivity editMessageActivity) {
        this.activity = editMessageActivity;
    }

    @Override
    public void onSelected(int position, String value) {
        // Relies on getVillages still holding the list whose names filled the popup.
        EditMessageActivity.setVillageCode(activity, EditMessageActivity.getVillages(activity).get(position).id);
        EditMessageActivity.getVillageText(activity).setText(value);
    }
}
