/*
 * Handles the reply to saving the data edit form. On success, it stores a fixed string as the
 * application's area code, closes the screen and plays the custom exit animation. On failure, it
 * toasts the server's message and stays on the form.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class EditDataSaveListener extends OkGoListener {
    public final EditDataMessageActivity activity;

    public EditDataSaveListener(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        SaveBean response = (SaveBean) o;
        if (response.status) {
            MyApplication app = (MyApplication) activity.getApplication();
            app.setAreaCode("成功");
            activity.finish();
            // The transition is set right after finish so it replaces the default exit animation.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, response.message);
        }
    }
}
