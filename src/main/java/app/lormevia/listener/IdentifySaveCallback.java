/*
 * Handles the save response of AddIdentifyActivity. On a true status it stores "成功" as the
 * application's area code and closes the screen with a custom transition; otherwise it shows the
 * server's message in a toast.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.coperativactivity.AddIdentifyActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class IdentifySaveCallback extends OkGoListener {
    public final AddIdentifyActivity activity;

    public IdentifySaveCallback(AddIdentifyActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onResponse(Object s) {
        // The cast assumes a SaveBean response. A false status keeps the screen open.
        SaveBean result = (SaveBean) s;
        if (result.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            activity.finish();
            // This is called right after finish, so the pre_in and pre_out animations apply to
            // this screen's exit.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            //出现问题
            ToastUtils.show(activity, result.message);
        }
    }
}
