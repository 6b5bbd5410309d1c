/*
 * Handles the edit/delete menu shown for a tapped row in FertilizerListFragment. Edit opens
 * AddItemFertilActivity with the row fields the fragment stored. Delete first reads remarks from
 * the session prefs and shows a no-permission toast unless the value equals caiji; otherwise it
 * asks for confirmation in a dialog whose confirm button is DeleteConfirmListener2.
 */
package app.employment.ui;

import app.address.PrefsUtils;
import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddItemFertilActivity;

/**
 * 操作菜单选择回调（修改 / 删除）
 */
public class OperationMenuListener extends PopItemListener {

    public final FertilizerListFragment fragment;

    public OperationMenuListener(FertilizerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String text) {
        // Branches on the entry text rather than the position, so these literals must match the
        // fragment's operations array; any other text does nothing.
        if (text.equals("修改")) {
            FertilizerListFragment.launchActivity(fragment, AddItemFertilActivity.class);
        } else if (text.equals("删除")) {
            String str = (String) PrefsUtils.get("session", "remarks", "");
            if (!str.equals("caiji")) {
                ToastUtils.show(fragment.context, "系统检测到您没有删除权限，请联系管理平台认证您的信息!");
            } else {
                DialogUtils.getInstance().getMessage(
                        fragment.context, "删除", "确定要删除此项信息吗？",
                        new DeleteConfirmListener2(this));
            }
        }
    }

}
