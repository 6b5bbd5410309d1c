/*
 * Reacts to a storage chosen in a popup by showing its name and storing the id of the storage-list
 * entry at the same position. This relies on the popup's entries having been built in the same
 * order as that list.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddAdvanceActivity;
import com.melvoto.guoxintong.bean.StoragesInfoBean;

public class AddAdvanceStoragePickListener extends PopItemListener {

    public final AddAdvanceActivity activity;

    public AddAdvanceStoragePickListener(AddAdvanceActivity advanceActivity) {
        this.activity = advanceActivity;
    }

    @Override
    public void onSelected(int position, String selectedItem) {
        AddAdvanceActivity.getStorageNameView(activity).setText(selectedItem);
        AddAdvanceActivity.setStorageId(activity, AddAdvanceActivity.getStorageList(activity).get(position).storageInfo.id);
    }
}
