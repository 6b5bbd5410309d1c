/*
 * On a village pick, stores the id of the village-items entry at the picked position as the
 * village code, then writes the selected name into the village text. The position is only valid
 * against the list filled by the most recent village load.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;

public class EditCompanyVillagePickListener extends PopItemListener {

    public final EditCompanyMessageActivity activity;

    public EditCompanyVillagePickListener(EditCompanyMessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public void onSelected(int position, String selectedItem) {
        EditCompanyMessageActivity.setVillageCode(activity, EditCompanyMessageActivity.getVillageItems(activity).get(position).id);
        EditCompanyMessageActivity.getVillageText(activity).setText(selectedItem);
    }
}
