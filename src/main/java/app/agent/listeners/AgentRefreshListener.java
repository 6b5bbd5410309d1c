/*
 * Connects the pull-to-refresh gesture to the activity: each refresh calls reloadList on the
 * AgentActivity, which does the actual reload.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;

public class AgentRefreshListener
        implements RefreshLayout.OnRefreshListener {

    public final AgentActivity activity;

    public AgentRefreshListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.reloadList();
    }
}
