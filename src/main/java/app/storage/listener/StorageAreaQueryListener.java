/*
 * Receives the area lookup reply and copies its province, city, county, town and village values
 * onto the storage list activity. It then opens the storage editing screen. A false status shows a
 * toast and does not open the editor.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStorageMessageActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.StorageMessageActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;

/**
 * 查询地区
 */
public class StorageAreaQueryListener extends OkGoListener {

    public final StorageMessageActivity activity;

    public StorageAreaQueryListener(StorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        AreaNameBean bean = (AreaNameBean) response;
        if (bean.status) {
            // All five area levels are set before openNextPage runs, so the values are already on
            // the activity when the editor is launched.
            StorageMessageActivity.setProvince(activity, bean.data.province);
            StorageMessageActivity.setCity(activity, bean.data.city);
            StorageMessageActivity.setCounty(activity, bean.data.county);
            StorageMessageActivity.setTown(activity, bean.data.town);
            StorageMessageActivity.setVillage(activity, bean.data.village);
            activity.openNextPage(EditStorageMessageActivity.class);
        } else {
            // The editor is not opened in this branch, and the area fields keep their earlier
            // values.
            ToastUtils.show(activity, "暂未查询到地区!");
        }
    }
}
