/*
 * Handles the reply to saving personal data. On success it shows a saved toast, closes the screen
 * and plays the pre_in/pre_out transition. On failure it shows the server message and the screen
 * stays open.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.personactivity.PersonDataActivity;
import com.melvoto.guoxintong.bean.LoginBean;

public class PersonDataSaveCallback extends OkGoListener {
    public final PersonDataActivity activity;
    public PersonDataSaveCallback(PersonDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        LoginBean bean = (LoginBean) response;
        if (bean.status) {
            ToastUtils.show(activity,"保存成功!");
            activity.finish();
            // This is called right after finish so the custom animation applies to this close.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity,bean.message);
        }
    }
}
