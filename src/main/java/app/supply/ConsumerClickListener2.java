/*
 * When clicked, opens ConsumerActivity from the fragment of the RoleCheckResponseListener that
 * created this handler, through SupplyFragment2.openActivity and its fixed extras.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firstactivity.ConsumerActivity;

public class ConsumerClickListener2 extends ClickListener {

    public final RoleCheckResponseListener roleCheck;

    public ConsumerClickListener2(RoleCheckResponseListener roleCheck) {
        this.roleCheck = roleCheck;
    }

    @Override
    public void onClick() {
        SupplyFragment2.openActivity(roleCheck.fragment, ConsumerActivity.class);
    }
}
