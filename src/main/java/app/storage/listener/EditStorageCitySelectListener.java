package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;

/**
 * Stores the area id for the picked position and shows its name. The area list order must match
 * the popup.
 */
public class EditStorageCitySelectListener extends PopItemListener {

    public final EditStorageMessageActivity activity;

    public EditStorageCitySelectListener(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int pos, String text) {
        activity.setAreaId(activity, activity.getAreaList(activity).get(pos).id);
        activity.getAreaView(activity).setText(text);
    }
}
