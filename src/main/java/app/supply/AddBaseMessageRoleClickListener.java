/*
 * Click handler that RoleCheckListener uses for the 合作社 role. It opens AddBaseMessageActivity, the
 * same screen AddBaseMessageClickListener opens, from the checker's fragment.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

/** 合作社新增基础信息 */
public class AddBaseMessageRoleClickListener extends ClickListener {
    public final RoleCheckListener roleCheck;
    public AddBaseMessageRoleClickListener(RoleCheckListener roleCheck) {this.roleCheck = roleCheck;}
    @Override
    public void onClick() {
        SupplyFragment.openActivityFor(roleCheck.fragment, AddBaseMessageActivity.class);
    }
}
