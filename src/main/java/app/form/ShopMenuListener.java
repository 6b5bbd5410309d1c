/*
 * Popup choice handler used when data.no is "false": 基础信息 (basic info) opens AddShopActivity, 查看信息
 * (view info) opens FruitMapActivity, and other texts are ignored. Matching is by item text, not
 * by position.
 */
package app.form;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.FruitMapActivity;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

public class ShopMenuListener extends PopItemListener {
    public final RoleCheckResponseListener listener;

    public ShopMenuListener(RoleCheckResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected(int position, String item) {
        if (item.equals("基础信息")) {
            listener.fragment.startFruitActivity(AddShopActivity.class);
        } else if (item.equals("查看信息")) {
            listener.fragment.startFruitActivity(FruitMapActivity.class);
        }
    }
}
