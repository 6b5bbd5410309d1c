/*
 * Connects the list view's load-more callback to the activity: each time more rows are requested,
 * it calls loadUserRole on the AgentActivity.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;

public class AgentLoadMoreListener
        implements ListViewUtils.OnLoadMoreListener {

    public final AgentActivity activity;

    public AgentLoadMoreListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.loadUserRole();
    }
}
