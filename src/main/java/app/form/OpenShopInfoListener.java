/*
 * Dialog click action that RoleResponseListener builds for the shop role when basic info is
 * missing; it opens AddShopActivity through the listener's fragment.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

public class OpenShopInfoListener extends ClickListener {
    public final RoleResponseListener listener;

    public OpenShopInfoListener(RoleResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick() {
        listener.fragment.openActivity(AddShopActivity.class);
    }
}
