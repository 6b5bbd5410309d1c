/*
 * Click handler that opens AddAgentMessageActivity by calling openActivity on the fragment field
 * of the RoleCheckListener3 it was constructed with.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;

public class AddAgentClickListener22 extends ClickListener {
    public final RoleCheckListener3 parent;

    public AddAgentClickListener22(RoleCheckListener3 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick() {
        parent.fragment.openActivity(AddAgentMessageActivity.class);
    }
}
