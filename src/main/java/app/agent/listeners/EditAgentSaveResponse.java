/*
 * Handles the reply to the agent save request. On success it writes a fixed marker string into the
 * application object, closes the activity and applies the pre_in and pre_out transition; on
 * failure it shows a toast.
 */
package app.agent.listeners;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

public class EditAgentSaveResponse extends OkGoListener {

    public final EditAgentMessageActivity activity;
    public EditAgentSaveResponse(EditAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(Object responses) {
        SaveBean saveBean = (SaveBean) responses;
        if (saveBean.status){
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            activity.finish();
            // overridePendingTransition is called right after finish() so that the closing uses
            // these animations.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            // If a failure comes with a null or empty message, a fixed built-in text is shown
            // instead; otherwise the server's message is shown.
            if (TextUtils.isEmpty(saveBean.message)){
                ToastUtils.show(activity, "身份证号已添加!");
            } else {
                ToastUtils.show(activity, saveBean.message);
            }
        }
    }
}
