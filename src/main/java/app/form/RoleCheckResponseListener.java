/*
 * Handles the user role reply for MainTabFragment by opening a popup built from fragment.items.
 * When data.no is the string "false", choices go to ShopMenuListener; otherwise they go to
 * ShopMapMenuListener. A failed status shows no popup.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.guoxintong.bean.TypeBean;

public class RoleCheckResponseListener extends OkGoListener {
    public final MainTabFragment fragment;

    public RoleCheckResponseListener(MainTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {
        TypeBean object=(TypeBean) data;
        if (object.status) {
            if (object.data.no.equals("false")) {
                // This listener is handed to the menu listener so that it can reach fragment when
                // an item is chosen.
                PopupUtils.getInstance().getData(
                        fragment.context,
                        "", fragment.items,
                        new ShopMenuListener(this));
            } else {
                PopupUtils.getInstance().getData(
                        fragment.context,
                        "", fragment.items,
                        new ShopMapMenuListener(this));
            }
        }
    }
}
