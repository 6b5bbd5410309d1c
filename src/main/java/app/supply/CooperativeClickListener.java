/*
 * When clicked, opens AddBaseMessageActivity from the fragment of the creating
 * RoleCheckResponseListener. StorageRoleClickListener opens the same activity for a different role
 * branch.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class CooperativeClickListener extends ClickListener {

    public final RoleCheckResponseListener roleCheck;

    public CooperativeClickListener(RoleCheckResponseListener roleCheck) {
        this.roleCheck = roleCheck;
    }

    @Override
    public void onClick() {
        SupplyFragment2.openActivity(roleCheck.fragment, AddBaseMessageActivity.class);
    }
}
