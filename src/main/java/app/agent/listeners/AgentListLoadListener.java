/*
 * Adds the agents from each reply to the activity's list and tells the adapter to redraw.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.bean.AgentBean;

/**
 * @description:    列表 网络请求的 加载数据
 */
public class AgentListLoadListener extends OkGoListener {
    public final AgentActivity activity;

    public AgentListLoadListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        AgentBean bean = (AgentBean) response;
        // Unlike the picker listeners, this has no status check and no clear, so each reply's
        // entries are added after the existing ones rather than replacing them.
        AgentActivity.getAgentList(activity).addAll(bean.list);
        AgentActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
