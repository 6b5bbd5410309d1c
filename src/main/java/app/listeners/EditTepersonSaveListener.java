/*
 * Handles the save response of the edit screen. On success the activity closes with the pre_in and
 * pre_out animations; on failure it stays open and shows the server's message as a toast.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;
import com.melvoto.guoxintong.bean.SaveBean;

public class EditTepersonSaveListener extends OkGoListener {
    public final EditTepersonActivity activity;

    public EditTepersonSaveListener(EditTepersonActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean saveBean = (SaveBean) response;
        if (saveBean.status) {
            activity.finish();
            // overridePendingTransition is called right after finish so that it sets the animation
            // used for this activity's exit.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, saveBean.message);
        }
    }
}
