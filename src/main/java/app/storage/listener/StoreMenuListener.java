/*
 * Dispatches a store action menu choice by its label text: four labels open other screens through
 * the list activity, and the delete label checks a stored session value before asking for
 * confirmation. The index is ignored, so labels must match these strings exactly; any other label
 * does nothing.
 */
package app.storage.listener;

import app.address.PrefsUtils;
import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditStoreActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.HistoryActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.InPutActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.OutPutActivity;
import com.melvoto.guoxintong.activity.storageplatformactivity.StoreListActivity;

/**
 * 仓库操作点击回调
 */

public class StoreMenuListener extends PopItemListener {

    public final StoreListActivity activity;

    public StoreMenuListener(StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int i, String s) {
        if (s.equals("查看历史")) {
            activity.openNextPage(HistoryActivity.class);
        } else if (s.equals("出库操作")) {
            activity.openNextPage(OutPutActivity.class);
        } else if (s.equals("入库操作")) {
            activity.openNextPage(InPutActivity.class);
        } else if (s.equals("修改")) {
            activity.openNextPage(EditStoreActivity.class);
        } else if (s.equals("删除")) {
            // Reads the session remarks preference; only one fixed value lets the delete go ahead,
            // any other shows a toast instead.
            String session = (String) PrefsUtils.get("session", "remarks", "");
            if (!session.equals("caiji")) {
                ToastUtils.show(activity, "系统检测到您没有删除权限，请联系管理平台认证您的信息!");
            } else {
                // The confirm listener holds this menu listener to reach the activity's
                // deleteItem.
                DialogUtils.getInstance().getMessage(activity, "删除", "确定要删除此项信息吗？", new DeleteConfirmListener(this));
            }
        }
    }
}
