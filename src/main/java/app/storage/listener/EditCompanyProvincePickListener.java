/*
 * On a pick, records the id of the county-items entry at the picked position as the county code
 * and writes the selected label into the county text. The popup must have been filled from the
 * current county items.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;

public class EditCompanyProvincePickListener extends PopItemListener {

    public final EditCompanyMessageActivity activity;

    public EditCompanyProvincePickListener(EditCompanyMessageActivity messageActivity) {
        this.activity = messageActivity;
    }

    @Override
    public void onSelected(int position, String selectedItem) {
        EditCompanyMessageActivity.setCountyCode(activity, EditCompanyMessageActivity.getCountyItems(activity).get(position).id);
        EditCompanyMessageActivity.getCountyText(activity).setText(selectedItem);
    }
}
