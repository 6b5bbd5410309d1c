package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;

/**
 * 介绍：地区列表弹出列表选择监听
 */

public class EditStorageProvinceSelect extends PopItemListener {

    public final EditStorageMessageActivity activity;
    public EditStorageProvinceSelect(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        // The popup position indexes the village data list directly, so the popup must have been
        // built from that list in the same order.
        EditStorageMessageActivity.setVillageId(activity, EditStorageMessageActivity.getVillages(activity).get(position).id);
        // Only the village field and its id change here; the town and county fields are kept as
        // they are.
        EditStorageMessageActivity.getVillageView(activity).setText(text);
    }
}
