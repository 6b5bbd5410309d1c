/*
 * Handles the edit/delete menu for FertilizerListFragment2. Edit passes AddItemFertilActivity to
 * invokeOpenActivity. Delete reads remarks from the session prefs and shows a no-permission toast
 * unless the value equals caiji; otherwise it opens a confirmation dialog whose confirm button is
 * ProductDeleteConfirmListener.
 */
package app.employment.ui;

import app.address.PrefsUtils;
import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddItemFertilActivity;

/**
 * 操作选择回调（修改 / 删除）
 */
public class ProductOperationMenuListener extends PopItemListener {

    public final FertilizerListFragment2 fragment;

    public ProductOperationMenuListener(FertilizerListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(int position, String opination) {
        // Matched by entry text, so the menu texts and these literals must agree; any other text
        // is ignored.
        if (opination.equals("修改")) {
            FertilizerListFragment2.invokeOpenActivity(fragment, AddItemFertilActivity.class);
        } else if (opination.equals("删除")) {
            String jscz = (String) PrefsUtils.get("session", "remarks", "");
            if (!jscz.equals("caiji")) {
                ToastUtils.show(fragment.context, "系统检测到您没有删除权限，请联系管理平台认证您的信息!");
            } else {
                DialogUtils.getInstance().getMessage(
                        fragment.context, "删除", "确定要删除此项信息吗？",
                        new ProductDeleteConfirmListener(this));
            }
        }
    }

}
