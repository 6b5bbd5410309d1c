/*
 * Dialog button handler that opens AddAgentMessageActivity when clicked. It reaches the fragment
 * held by the RoleCheckListener that created it and calls SupplyFragment.openActivityFor.
 */
package app.supply;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;

/** 经纪方新增基础信息 */
public class AddAgentMessageClickListener extends ClickListener {
    public final RoleCheckListener roleCheck;
    public AddAgentMessageClickListener(RoleCheckListener roleCheck) {this.roleCheck = roleCheck;}
    @Override
    public void onClick() {
        SupplyFragment.openActivityFor(roleCheck.fragment, AddAgentMessageActivity.class);
    }
}
