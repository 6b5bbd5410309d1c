/*
 * Applies a popup choice on the Teperson edit screen: the town at the chosen index supplies the
 * stored town code, and the chosen text goes to the town field.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;

public class EditTepersonVillageSelectListener extends PopItemListener {

    public final EditTepersonActivity activity;

    public EditTepersonVillageSelectListener(EditTepersonActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSelected(int index, String value) {
        // Depends on the towns list filled by the town-list listener still matching the popup.
        EditTepersonActivity.setTownCode(activity, EditTepersonActivity.getTowns(activity).get(index).id);
        EditTepersonActivity.getTownText(activity).setText(value);
    }
}
