/*
 * Acts on the popup menu of a farm entry: the base-information item starts an area lookup, and the
 * delete item, for users whose stored role matches, asks for confirmation before deleting.
 */
package app.farm.listener;

import app.address.PrefsUtils;
import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;

/**
 * Menu of a tapped farm: edit its base data, or delete it after confirmation.
 */
public class FarmItemMenuListener extends PopItemListener {
    public final FarmListActivity activity;

    public FarmItemMenuListener(FarmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String item) {
        // Items are matched by their displayed text, not by position, so renaming a menu label
        // makes its branch unreachable, and any other item does nothing.
        if (item.equals("家庭农场基本信息")) {
            FarmListActivity.callLookupAreaName(activity);
        } else if (item.equals("删除")) {
            // 只有采集员可以删除
            if (!"caiji".equals(PrefsUtils.get("session", "remarks", ""))) {
                // The role is read from the "session" preferences under "remarks"; a missing value
                // falls back to "" and is refused like any other role.
                ToastUtils.show(activity, "系统检测到您没有删除权限，请联系管理平台认证您的信息!");
            } else {
                // The delete call sits only in the dialog's click callback, so dismissing the
                // dialog deletes nothing.
                DialogUtils.getInstance().getMessage(activity, "删除", "确定要删除此项信息吗？", new ClickListener() {
                    @Override
                    public void onClick() {
                        FarmListActivity.callDeleteFarm(activity);
                    }
                });
            }
        }
    }
}
