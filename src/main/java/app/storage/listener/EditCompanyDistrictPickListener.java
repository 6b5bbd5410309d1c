/*
 * On a pick, stores the id of the town-items entry at the picked position as the town code, then
 * shows the selected name in the town text. The position must come from a popup built from the
 * current town items.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;

public class EditCompanyDistrictPickListener extends PopItemListener {

    public final EditCompanyMessageActivity activity;

    public EditCompanyDistrictPickListener(EditCompanyMessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public void onSelected(int position, String selectedItem) {
        EditCompanyMessageActivity.setTownCode(activity, EditCompanyMessageActivity.getTownItems(activity).get(position).id);
        EditCompanyMessageActivity.getTownText(activity).setText(selectedItem);
    }
}
