/*
 * Handles a pick from the county popup on the storage editing screen. It records the county id at
 * the picked position and shows the county's name.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 区县弹出框点击
 */
public class StorageCitySelectListener extends PopItemListener {

    public final EditStorageMessageActivity activity;

    public StorageCitySelectListener(EditStorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String name) {
        // The position indexes the counties list that the district load listener filled in popup
        // order.
        EditStorageMessageActivity.setCountyId(activity, EditStorageMessageActivity.getCounties(activity).get(position).id);
        EditStorageMessageActivity.getCountyView(activity).setText(name);
    }
}
