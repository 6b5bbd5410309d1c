/*
 * Applies a village picked from the popup on AddStorageMessageActivity: position i indexes the
 * village records, which StorageVillageResponseListener fills in name order, to store the id, and
 * the label fills the village view.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;

public class StorageCitySelectListener3 extends PopItemListener {
    public final AddStorageMessageActivity activity;
    public StorageCitySelectListener3(AddStorageMessageActivity act){activity=act;}

    @Override
    public void onSelected(int i, String s) {
        AddStorageMessageActivity.setVillageId(activity,AddStorageMessageActivity.getVillages(activity).get(i).id);
        AddStorageMessageActivity.getVillageView(activity).setText(s);
    }


}
