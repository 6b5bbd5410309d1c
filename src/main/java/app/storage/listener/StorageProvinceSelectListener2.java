/*
 * Records the picked city on the add-storage screen. The position indexes getCities(), which
 * StorageCityListener fills in the same order as the names the picker shows, so the stored id
 * matches the displayed text.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;

public class StorageProvinceSelectListener2 extends PopItemListener {

    public final AddStorageMessageActivity activity;

    public StorageProvinceSelectListener2(AddStorageMessageActivity addStorageMessageActivity) {
        super();
        activity = addStorageMessageActivity;
    }

    @Override
    public void onSelected(int position, String item) {
        AddStorageMessageActivity.setCityId(activity, AddStorageMessageActivity.getCities(activity).get(position).id);
        AddStorageMessageActivity.getCityView(activity).setText(item);
    }
}
