/*
 * Handles the reply to a password save. On success it stores the marker 密码 as the area code on the
 * application object, closes the screen and plays the pre_in/pre_out transition, with no toast. On
 * failure it shows the server message.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.personactivity.PassWordActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class PassWordSaveCallback extends OkGoListener {
    public final PassWordActivity activity;
    public PassWordSaveCallback(PassWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean saveBean = (SaveBean) response;
        if (saveBean.status){
            MyApplication application = (MyApplication) activity.getApplication();
            // The marker is stored before finish, so it is already set by the time the screen
            // closes.
            application.setAreaCode("密码");
            activity.finish();
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity,saveBean.message);
        }
    }
}
