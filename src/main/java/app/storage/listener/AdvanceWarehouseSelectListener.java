/*
 * Handles a pick from the warehouse popup: it shows the chosen name and records the matching
 * storage id on the activity.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditAdvanceActivity;
import com.melvoto.guoxintong.bean.StoragesInfoBean;

/**
 * 仓库弹出框点击
 */
public class AdvanceWarehouseSelectListener extends PopItemListener {

    public final EditAdvanceActivity activity;

    public AdvanceWarehouseSelectListener(EditAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String name) {
        EditAdvanceActivity.getStorageNameText(activity).setText(name);
        // The position indexes the storage list filled by the warehouse load listener, so the
        // stored id belongs to the name shown.
        EditAdvanceActivity.setStorageId(activity, EditAdvanceActivity.getStorageList(activity).get(position).storageInfo.id);
    }
}
