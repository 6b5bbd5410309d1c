/*
 * Click handler given to the 消费者 role's prompt. Clicking opens ConsumerActivity from the checker's
 * fragment through SupplyFragment.openActivityFor.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firstactivity.ConsumerActivity;

/** 消费方完善信息 */
public class ConsumerClickListener extends ClickListener {
    public final RoleCheckListener roleCheck;
    public ConsumerClickListener(RoleCheckListener roleCheck) {this.roleCheck = roleCheck;}
    @Override
    public void onClick() {
        SupplyFragment.openActivityFor(roleCheck.fragment, ConsumerActivity.class);
    }
}
