/*
 * When clicked, opens AddTepersonActivity from the fragment of the creating
 * RoleCheckResponseListener, through SupplyFragment2.openActivity with its fixed extras and
 * transition.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

public class TechnicianClickListener extends ClickListener {

    public final RoleCheckResponseListener roleCheck;

    public TechnicianClickListener(RoleCheckResponseListener roleCheck) {
        this.roleCheck = roleCheck;
    }

    @Override
    public void onClick() {
        SupplyFragment2.openActivity(roleCheck.fragment, AddTepersonActivity.class);
    }
}
