/*
 * Handles the server reply to saving the add-agent form. On success, the reply message is handed
 * to the activity and the practice form opens next. On failure, a toast shows the server's
 * message.
 */
package app.agent.listeners;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;
import com.melvoto.guoxintong.activity.agentactivity.AddPracticeActivity;
import com.melvoto.guoxintong.bean.SaveBean;

public class AddAgentSaveListener extends OkGoListener {
    public final AddAgentMessageActivity activity;

    public AddAgentSaveListener(AddAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        SaveBean response = (SaveBean) o;
        if (response.status) {
            AddAgentMessageActivity.setNextMessage(activity, response.message);
            AddAgentMessageActivity.startNextActivity(activity, AddPracticeActivity.class);
        } else {
            // If the failure reply has an empty or null message, a fixed toast text is shown
            // instead.
            if (TextUtils.isEmpty(response.message)) {
                ToastUtils.show(activity, "身份证号已添加!");
            } else ToastUtils.show(activity, response.message);
        }
    }
}
