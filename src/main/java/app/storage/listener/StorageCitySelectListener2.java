/*
 * Records the picked county on the add-storage screen. The position indexes getCounties(), which
 * StorageDistrictListener fills in the same order as the names the picker shows, so the id and the
 * text stay paired.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;

public class StorageCitySelectListener2 extends PopItemListener {

    public final AddStorageMessageActivity activity;

    public StorageCitySelectListener2(AddStorageMessageActivity addStorageMessageActivity) {
        super();
        activity = addStorageMessageActivity;
    }

    @Override
    public void onSelected(int position, String item) {
        AddStorageMessageActivity.setCountyId(activity, AddStorageMessageActivity.getCounties(activity).get(position).id);
        AddStorageMessageActivity.getCountyView(activity).setText(item);

    }
}
