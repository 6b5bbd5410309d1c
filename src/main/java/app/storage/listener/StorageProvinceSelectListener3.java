/*
 * Applies a town picked from the popup on AddStorageMessageActivity: position i indexes the
 * activity's town record list to store that record's id, and the chosen label is written into the
 * town view.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddStorageMessageActivity;

public class StorageProvinceSelectListener3 extends PopItemListener {
    public final AddStorageMessageActivity activity;
    public StorageProvinceSelectListener3(AddStorageMessageActivity act){activity=act;}

    @Override
    public void onSelected(int i, String s) {
        AddStorageMessageActivity.setTownId(activity,AddStorageMessageActivity.getTowns(activity).get(i).id);
        AddStorageMessageActivity.getTownView(activity).setText(s);
    }


}
