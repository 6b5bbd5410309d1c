/*
 * Click handler that RoleCheckListener supplies for 专卖店 users whose basic info is missing.
 * Clicking opens AddShopActivity from the checker's fragment through
 * SupplyFragment.openActivityFor.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.AddShopActivity;

/** 专卖方新增基础信息 */
public class AddShopClickListener extends ClickListener {
    public final RoleCheckListener roleCheck;
    public AddShopClickListener(RoleCheckListener roleCheck) {this.roleCheck = roleCheck;}
    @Override
    public void onClick() {
        SupplyFragment.openActivityFor(roleCheck.fragment, AddShopActivity.class);
    }
}
