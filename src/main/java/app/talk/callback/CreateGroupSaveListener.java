/*
 * Handles the create-group response: on a true status the activity closes, and otherwise the
 * returned message is toasted and the form stays open.
 */
package app.talk.callback;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.talkactivity.CreatGroupActivity;
import com.melvoto.guoxintong.bean.SaveBean;

public class CreateGroupSaveListener extends OkGoListener {
    public final CreatGroupActivity activity;

    public CreateGroupSaveListener(CreatGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean saveBean = (SaveBean) response;
        if (saveBean.status) {
            activity.finish();
            // overridePendingTransition goes straight after finish so these animations replace the
            // default exit transition.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, saveBean.message);
        }
    }
}
