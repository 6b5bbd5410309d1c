/*
 * Handles a province pick. The position indexes the province list that EditStorageCityLoadListener
 * fills, to store that province's id. The shown text goes into the province view.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;

public class EditStorageCitySelectListener extends PopItemListener {

    public final EditStorageMessageActivity activity;

    public EditStorageCitySelectListener(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int pos, String text) {
        EditStorageMessageActivity.setProvinceId(activity, EditStorageMessageActivity.getProvinces(activity).get(pos).id);
        EditStorageMessageActivity.getProvinceView(activity).setText(text);
    }
}
