/*
 * Applies a popup choice on the Teperson edit screen: the village at the chosen index supplies the
 * stored village code, and the chosen text goes to the village field.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;

public class EditTepersonStreetSelectListener extends PopItemListener {

    public final EditTepersonActivity activity;

    public EditTepersonStreetSelectListener(EditTepersonActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSelected(int index, String value) {
        // The index is used directly on the villages list, so that list must still match the shown
        // items.
        EditTepersonActivity.setVillageCode(activity, EditTepersonActivity.getVillages(activity).get(index).id);
        EditTepersonActivity.getVillageText(activity).setText(value);
    }
}
