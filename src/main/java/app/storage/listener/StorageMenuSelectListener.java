/*
 * Menu callback for StorageMessageActivity. The edit item starts loading the storage detail. The
 * delete item checks the session remarks preference before opening a confirmation dialog wired to
 * StorageDeleteConfirmListener. Any other item does nothing.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.StorageMessageActivity;

import app.address.PrefsUtils;

public class StorageMenuSelectListener extends PopItemListener {

    public final StorageMessageActivity activity;

    public StorageMenuSelectListener(StorageMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int pos, String text) {
        // Items are matched by their displayed text, not by pos. Reordering the menu keeps this
        // working, but changing an item's wording breaks the match.
        if (text.equals("修改仓储信息")) {
            activity.loadStorageDetail();
        } else if (text.equals("删除仓储信息")) {
            // only sessions whose remarks are "caiji" may delete
            String remarks = (String) PrefsUtils.get("session", "remarks", "");
            if (remarks.equals("caiji")) {
                DialogUtils.getInstance().getMessage(activity, "删除", "确定要删除此项信息吗？",
                        new StorageDeleteConfirmListener(this));
            } else {
                // Sessions without the required remarks value get a toast and no dialog.
                ToastUtils.show(activity, "系统检测到您没有删除权限，请联系管理平台认证您的信息!");
            }
        }
    }

}
