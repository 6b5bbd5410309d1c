/*
 * Handles the reply to a save request from AddDataMessageActivity. On success it records a fixed
 * marker string in the application object and closes the screen with a custom transition; on
 * failure it shows the server's message.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class AddDataSaveResponse extends OkGoListener {

    public final AddDataMessageActivity activity;
    public AddDataSaveResponse(AddDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(Object responses) {
        SaveBean saveBean = (SaveBean) responses;
        if (saveBean.status){
            ((MyApplication)activity.getApplication()).setAreaCode("成功");
            activity.finish();
            // overridePendingTransition follows finish() so that pre_in and pre_out apply to this
            // closing.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, saveBean.message);
        }
    }
}
