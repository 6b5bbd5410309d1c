/*
 * Handles the save response for the add-person screen. Success closes the activity, while failure
 * shows the server's message and keeps the form open for another try.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;
import com.melvoto.guoxintong.bean.SaveBean;

public class AddTepersonSaveResponseListener extends OkGoListener {
    public final AddTepersonActivity activity;

    public AddTepersonSaveResponseListener(AddTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object arg) {
        SaveBean saveBean = (SaveBean) arg;
        if (saveBean.status) {
            activity.finish();
            // Called right after finish so the pre_in and pre_out animations replace the default
            // exit transition.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, saveBean.message);
        }
    }
}
