/*
 * Click handler that, on each click, has the fragment held by its UserRoleListener2 owner open
 * AddAgentMessageActivity.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;

public class AddAgentClick extends ClickListener {
    public final UserRoleListener2 owner;

    public AddAgentClick(UserRoleListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick() {
        owner.fragment.openActivity(AddAgentMessageActivity.class);
    }
}
