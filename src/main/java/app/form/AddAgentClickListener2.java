/*
 * Dialog click handler built by RoleCheckListener2; on click it passes that listener's
 * PestsFragment to PestsFragment.openActivity to open AddAgentMessageActivity.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;

public class AddAgentClickListener2 extends ClickListener {
    public final RoleCheckListener2 parent;

    public AddAgentClickListener2(RoleCheckListener2 parent) {
        this.parent = parent;
    }

    @Override
    public void onClick() {
        PestsFragment.openActivity(parent.parent, AddAgentMessageActivity.class);
    }
}
