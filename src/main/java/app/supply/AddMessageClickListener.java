/*
 * Click handler that RoleCheckListener attaches to its prompt for 种植户 users. Clicking launches
 * AddMessageActivity from the checker's fragment by way of SupplyFragment.openActivityFor.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddMessageActivity;

/** 生产方新增基础信息 */
public class AddMessageClickListener extends ClickListener {
    public final RoleCheckListener roleCheck;
    public AddMessageClickListener(RoleCheckListener roleCheck) {this.roleCheck = roleCheck;}
    @Override
    public void onClick() {
        SupplyFragment.openActivityFor(roleCheck.fragment, AddMessageActivity.class);
    }
}
