/*
 * Handles the server's reply to saving a practice record. On success it writes a value into the
 * application object and opens the agent screen; otherwise it shows the server's message in a
 * toast.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.agentactivity.AddPracticeActivity;
import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * @description:    保存到服务器的 回调
 */
public class AddPracticeSaveListener extends OkGoListener {

    public final AddPracticeActivity activity;

    public AddPracticeSaveListener(AddPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {

        SaveBean bean = (SaveBean) response;
        // The cast requires the running Application to be a MyApplication instance, or a
        // ClassCastException is thrown before navigation.
        if (bean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");

            AddPracticeActivity.openActivity(activity, AgentActivity.class);
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
