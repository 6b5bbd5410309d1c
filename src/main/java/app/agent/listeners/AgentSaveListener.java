/*
 * On a successful save reply, stores the reply's message as the application's role and has the
 * agent screen refresh its add button. A failed reply is ignored and no message is shown.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class AgentSaveListener extends OkGoListener {
    public final AgentActivity activity;

    public AgentSaveListener(AgentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        SaveBean response = (SaveBean) o;
        if (response.status) {
            MyApplication app = (MyApplication) activity.getApplication();
            app.setRole(response.message);
            activity.updateAddButton();
        }
    }
}
