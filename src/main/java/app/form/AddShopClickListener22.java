/*
 * Click handler that opens AddShopActivity by calling openActivity on the fragment field of the
 * RoleCheckListener3 it holds, keeping no other state.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

public class AddShopClickListener22 extends ClickListener {
    public final RoleCheckListener3 parent;

    public AddShopClickListener22(RoleCheckListener3 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick() {
        parent.fragment.openActivity(AddShopActivity.class);
    }
}
