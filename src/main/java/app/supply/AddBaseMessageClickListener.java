/*
 * Click handler that RoleCheckListener shows for the 果库 role. Clicking opens
 * AddBaseMessageActivity from the checker's fragment, which adds the design and cooperate extras.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

/** 果库新增基础信息 */
public class AddBaseMessageClickListener extends ClickListener {
    public final RoleCheckListener roleCheck;
    public AddBaseMessageClickListener(RoleCheckListener roleCheck) {
        this.roleCheck = roleCheck;}
    @Override
    public void onClick() {
        SupplyFragment.openActivityFor(roleCheck.fragment, AddBaseMessageActivity.class);
    }
}
