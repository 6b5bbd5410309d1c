/*
 * Handles the server reply to saving a car record. When status is true, it stores "成功" through
 * setAreaCode, closes the activity and plays the pre_in/pre_out animations. Otherwise it toasts
 * the server's message. The car list reply handler later resets this area code to null.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddCarMessageActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class AddCarSaveResponseListener extends OkGoListener {
    public final AddCarMessageActivity activity;

    public AddCarSaveResponseListener(AddCarMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object obj) {
        SaveBean bean = (SaveBean) obj;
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
