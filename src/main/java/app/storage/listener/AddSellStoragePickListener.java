/*
 * On a storage pick, shows the chosen name and stores the nested storage info id of the
 * storage-list entry at the picked position. This depends on the dialog having been filled from
 * that same list.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddSellActivity;

public class AddSellStoragePickListener extends PopItemListener {

    public final AddSellActivity activity;

    public AddSellStoragePickListener(AddSellActivity sellActivity) {
        this.activity = sellActivity;
    }

    @Override
    public void onSelected(int position, String selectedItem) {
        AddSellActivity.getStorageNameText(activity).setText(selectedItem);
        AddSellActivity.setStorageId(activity, AddSellActivity.getStorages(activity).get(position).storageInfo.id);
    }
}
