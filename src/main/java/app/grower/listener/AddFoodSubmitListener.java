/*
 * Handles the server reply to AddFoodActivity's save request. On success it stores a marker string
 * as the application's area code, closes the screen and plays the pre_in/pre_out transition. On
 * failure it shows the server's message as a toast and keeps the form open.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddFoodActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.LoginBean;

public class AddFoodSubmitListener extends OkGoListener {
    public final AddFoodActivity activity;

    public AddFoodSubmitListener(AddFoodActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The reply is read as a LoginBean, and only its status and message fields are used here.
        LoginBean bean = (LoginBean) response;
        if (bean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            activity.finish();
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
