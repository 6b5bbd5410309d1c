/*
 * Handles the server reply to AddFertilActivity's save request. On success it stores a marker
 * string as the application's area code, closes the screen and plays the pre_in/pre_out
 * transition. On failure it shows the server's message as a toast and leaves the screen open for
 * another try.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddFertilActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class AddFertilSubmitListener extends OkGoListener {
    public final AddFertilActivity activity;

    public AddFertilSubmitListener(AddFertilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        // The cast assumes the request was parsed into a SaveBean; any other reply type would
        // throw ClassCastException.
        SaveBean bean = (SaveBean) response;
        if (bean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            activity.finish();
            // Called right after finish() so these animations replace the default exit transition.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
