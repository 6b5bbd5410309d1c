/*
 * Handles the server reply after the edit-people screen saves its data. On success it marks the
 * application and closes the screen with its exit animation. On failure it shows the server's
 * message.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditPeopleActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.LoginBean;

public class EditPeopleSaveListener extends OkGoListener {
    public final EditPeopleActivity activity;

    public EditPeopleSaveListener(EditPeopleActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        LoginBean loginBean= (LoginBean) response;
        // A success reply first writes the string "成功" through setAreaCode on the application
        // object. Only after that does the screen finish, so whatever reads that value later can
        // see the save result.
        if (loginBean.status) {
            ((MyApplication)activity.getApplication()).setAreaCode("成功");
            activity.finish();
            // The transition must be overridden right after finish() for these animations to
            // replace the default exit animation.
            activity.overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
        }else {
            ToastUtils.show(activity,loginBean.message);
        }
    }
}
