/*
 * When clicked, opens AddBaseMessageActivity from the fragment of the creating
 * RoleCheckResponseListener. CooperativeClickListener opens the same activity from another role
 * branch.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class StorageRoleClickListener extends ClickListener {

    public final RoleCheckResponseListener roleCheck;

    public StorageRoleClickListener(RoleCheckResponseListener roleCheck) {
        this.roleCheck = roleCheck;
    }

    @Override
    public void onClick() {
        SupplyFragment2.openActivity(roleCheck.fragment, AddBaseMessageActivity.class);
    }
}
