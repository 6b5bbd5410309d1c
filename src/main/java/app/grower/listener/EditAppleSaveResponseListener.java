/*
 * Handles the server reply to saving edits to an apple plot. When status is true, it stores "成功"
 * through setAreaCode, closes the activity and plays the pre_in/pre_out animations. Otherwise it
 * toasts the server's message and the form stays open.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditAppleActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.LoginBean;

public class EditAppleSaveResponseListener extends OkGoListener {
    public final EditAppleActivity activity;

    public EditAppleSaveResponseListener(EditAppleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object obj) {
        LoginBean bean = (LoginBean) obj;
        if (bean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            activity.finish();
            // This call comes after finish() so these animations replace the default exit
            // transition.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
