/*
 * Fills the agent list screen from a list query and first ends the pull-to-refresh. A zero count
 * hides the list. Otherwise it replaces the items, recomputes the page count, refreshes the
 * adapter and clears the application's area code.
 */
package app.agent.listeners;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AgentBean;

public class AgentListResponseListener extends OkGoListener {
    public final AgentActivity activity;

    public AgentListResponseListener(AgentActivity agentActivity) {
        this.activity = agentActivity;
    }

    @Override
    public void onResponse(Object o) {
        // The refresh indicator is stopped before the count check so that it also ends on the
        // empty path.
        AgentActivity.getRefreshLayout(activity).refreshComplete();
        AgentBean bean = (AgentBean) o;
        // On a zero count the old items and page count are left untouched, and only the list view
        // is hidden.
        if (bean.count == 0) {
            AgentActivity.getRefreshLayout(activity).setVisibility(View.GONE);
            return;
        }
        AgentActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
        AgentActivity.getAgentList(activity).clear();
        // The page count is derived from the total count through PageCountUtils, not from the size
        // of the list in this response.
        AgentActivity.setPageCount(activity, PageCountUtils.getCount(bean.count));
        AgentActivity.getAgentList(activity).addAll(bean.list);
        AgentActivity.getAdapter(activity).notifyDataSetChanged();
        ((MyApplication) activity.getApplication()).setAreaCode(null);
    }
}
