/*
 * On each click, opens AddAgentMessageActivity through the fragment held by the RoleCheckListener
 * this listener was constructed with.
 */
package app.forum;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;

public class AddAgentClickListener extends ClickListener {
    private final RoleCheckListener holder;

    /*package*/ AddAgentClickListener(RoleCheckListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick() {
        holder.fragment.openActivity(AddAgentMessageActivity.class);
    }
}
