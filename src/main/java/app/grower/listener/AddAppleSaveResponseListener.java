/*
 * Handles the server reply to saving an apple record. When status is true, it stores "成功" through
 * the application's setAreaCode, closes the activity and plays the pre_in/pre_out animations.
 * Otherwise it shows the server's message in a toast and leaves the form open for correction.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddAppleActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.LoginBean;

public class AddAppleSaveResponseListener extends OkGoListener {
    public final AddAppleActivity activity;

    public AddAppleSaveResponseListener(AddAppleActivity activity) {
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
