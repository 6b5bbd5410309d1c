/*
 * Handles the save response of the practice editor. On success it writes a fixed marker string
 * into the application's area code, closes the screen and plays the pre_in and pre_out transition.
 * On failure it shows the server's message as a toast.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.agentactivity.EditPracticeActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class SaveResponseListener
        extends OkGoListener {

    public final EditPracticeActivity activity;

    public SaveResponseListener(EditPracticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean b = (SaveBean) response;
        if (b.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            activity.finish();
            // overridePendingTransition is called right after finish, so the given animations
            // replace the default exit transition for this screen.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, b.message);
        }
    }
}
