/*
 * Handles the server reply to saving the advance form. A successful SaveBean writes the text 成功
 * into the shared application object's area code and closes the screen with a transition. A failed
 * one shows the server's message.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditAdvanceActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * 保存事件
 */
public class AdvanceSaveResponseListener extends OkGoListener {

    public final EditAdvanceActivity activity;

    public AdvanceSaveResponseListener(EditAdvanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean bean = (SaveBean) response;
        if (bean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            activity.finish();
            // This runs right after finish() so that the pre_in and pre_out animations replace the
            // default exit transition.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
