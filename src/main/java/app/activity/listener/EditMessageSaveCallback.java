/*
 * Handles the save response of EditMessageActivity, read as a LoginBean. On success it stores a
 * fixed string via setAreaCode, finishes the screen and applies the pre_in/pre_out animation; on
 * failure it toasts the server message.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.LoginBean;

public class EditMessageSaveCallback extends OkGoListener {
    public final EditMessageActivity activity;

    public EditMessageSaveCallback(EditMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        // The response must be a LoginBean, unlike the SaveBean used by the other save callbacks,
        // or the cast throws ClassCastException.
        LoginBean bean = (LoginBean) t;
        if (bean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            activity.finish();
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
