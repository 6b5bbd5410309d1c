/*
 * Dispatches a pick from the agent screen's menu by comparing the picked label text rather than
 * its position. The labels here must therefore match the menu strings exactly, and a label that
 * matches none of the three does nothing.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.activity.agentactivity.DataMessageActivity;
import com.melvoto.guoxintong.application.MyApplication;

public class AgentMenuListener extends PopItemListener {
    public final AgentActivity activity;

    public AgentMenuListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        if (text.equals("修改基本信息")) {
            activity.loadEditForm();
        } else if (text.equals("修改从业信息")) {
            activity.loadPracticeForm();
        } else if (text.equals("数据信息")) {
            // The department is set on the shared application object before the data screen is
            // opened.
            MyApplication app = (MyApplication) activity.getApplication();
            app.setDepartment("1");
            activity.openActivity(DataMessageActivity.class);
        }
    }
}
