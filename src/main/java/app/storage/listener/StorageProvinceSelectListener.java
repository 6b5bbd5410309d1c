/*
 * When a province is picked, stores the id found at that position in the province list and shows
 * the province name in the form. The position is only valid while the province list keeps the
 * order that StorageProvinceListener gave it.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;

public class StorageProvinceSelectListener extends PopItemListener {
    public final AddStorageMessageActivity activity;


    public StorageProvinceSelectListener(AddStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        AddStorageMessageActivity.setProvinceId(activity, AddStorageMessageActivity.getProvinces(activity).get(position).id);
        AddStorageMessageActivity.getProvinceView(activity).setText(text);
    }
}
