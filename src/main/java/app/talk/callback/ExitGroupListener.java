/*
 * Handles the reply to leaving a group. On success it stores the string "退群" in the application
 * object through setAreaCode and then closes the settings screen. On failure it does nothing and
 * shows no message.
 */
package app.talk.callback;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.talkactivity.GroupSettingActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.DeleteBean;

public class ExitGroupListener extends OkGoListener {

    public final GroupSettingActivity activity;

    public ExitGroupListener(GroupSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        DeleteBean bean = (DeleteBean) response;
        if (bean.status) {
            ((MyApplication)activity.getApplication()).setAreaCode("退群");
            activity.finish();
        }
    }
}
