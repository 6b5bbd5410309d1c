/*
 * Popup choice handler used when data.no is not "false": 基础信息 (basic info) calls loadFruitShops,
 * 查看信息 (view info) opens FruitMapActivity, and any other item text does nothing.
 */
package app.form;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.FruitMapActivity;

public class ShopMapMenuListener extends PopItemListener {
    public final RoleCheckResponseListener listener;

    public ShopMapMenuListener(RoleCheckResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelected(int position, String item) {
        if (item.equals("基础信息")) {
            listener.fragment.loadFruitShops();
        } else if (item.equals("查看信息")) {
            listener.fragment.startFruitActivity(FruitMapActivity.class);
        }
    }
}
