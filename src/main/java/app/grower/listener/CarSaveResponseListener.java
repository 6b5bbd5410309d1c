/*
 * Handles the save response of the car form. On success it sets the application's area code to a
 * fixed marker string, closes the activity and plays the pre_in/pre_out transition. On failure it
 * shows the server message in a toast.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditCarMessageActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class CarSaveResponseListener extends OkGoListener {
    public final EditCarMessageActivity activity;

    public CarSaveResponseListener(EditCarMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object responseMessage) {
        SaveBean saveBean = (SaveBean) responseMessage;
        if (saveBean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            activity.finish();
            // This runs right after finish so that the closing uses these animations instead of
            // the default ones.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, saveBean.message);
        }
    }
}
