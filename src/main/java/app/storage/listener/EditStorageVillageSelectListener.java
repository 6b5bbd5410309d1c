/*
 * Handles a city pick in EditStorageMessageActivity. The position indexes the activity's city list
 * to store that city's id, and the chosen text goes into the city view.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;

public class EditStorageVillageSelectListener extends PopItemListener {

    public final EditStorageMessageActivity activity;

    public EditStorageVillageSelectListener(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int pos, String text) {
        activity.setCityId(activity, EditStorageMessageActivity.getCities(activity).get(pos).id);
        activity.getCityView(activity).setText(text);
    }
}
