/*
 * Dialog click handler that RoleCheckListener2 builds for the shop role; on click it opens
 * AddShopActivity through PestsFragment.openActivity on that listener's fragment.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

public class AddShopClickListener2 extends ClickListener {
    public final RoleCheckListener2 parent;

    public AddShopClickListener2(RoleCheckListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick() {
        PestsFragment.openActivity(parent.parent, AddShopActivity.class);
    }
}
