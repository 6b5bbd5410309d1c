/*
 * Click handler for the 技术能人 role's incomplete-info prompt. Clicking opens AddTepersonActivity
 * from the fragment of the RoleCheckListener that built it.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

/** 技术方新增基础信息 */
public class AddTepersonClickListener extends ClickListener {
    public final RoleCheckListener roleCheck;
    public AddTepersonClickListener(RoleCheckListener roleCheck) {this.roleCheck = roleCheck;}
    @Override
    public void onClick() {
        SupplyFragment.openActivityFor(roleCheck.fragment, AddTepersonActivity.class);
    }
}
