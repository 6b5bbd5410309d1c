/*
 * Handles a pick from the town popup on the storage editing screen. It records the town id at the
 * picked position and shows the town's name.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 乡镇弹出框点击
 */
public class StorageTownSelectListener extends PopItemListener {

    public final EditStorageMessageActivity activity;

    public StorageTownSelectListener(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String name) {
        // The position indexes the towns list that the town load listener filled in popup order.
        EditStorageMessageActivity.setTownId(activity, EditStorageMessageActivity.getTowns(activity).get(position).id);
        EditStorageMessageActivity.getTownView(activity).setText(name);
    }
}
