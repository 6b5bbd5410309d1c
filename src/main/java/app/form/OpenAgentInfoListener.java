/*
 * Dialog click action that RoleResponseListener builds for the agent role when basic info is
 * missing; it opens AddAgentMessageActivity through the listener's ResearchFragment.
 */
package app.form;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;

public class OpenAgentInfoListener extends ClickListener {
    public final RoleResponseListener listener;

    public OpenAgentInfoListener(RoleResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick() {
        listener.fragment.openActivity(AddAgentMessageActivity.class);
    }
}
