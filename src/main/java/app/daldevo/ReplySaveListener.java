/*
 * Handles the save reply for ReplyActivity. A true status writes the marker string into the
 * application through setAreaCode and finishes the screen. A false status shows the server's
 * message in a toast and keeps the screen open.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.ReplyActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * 保存时回执
 */
public class ReplySaveListener extends OkGoListener {
    public final ReplyActivity replyActivity;

    public ReplySaveListener(ReplyActivity activity) {
        replyActivity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // The cast assumes a SaveBean; any other response type throws ClassCastException.
        SaveBean bean = (SaveBean) o;
        if (bean.status) {
            ((MyApplication) replyActivity.getApplication()).setAreaCode("成功");
            replyActivity.finish();
        } else {
            ToastUtils.show(replyActivity, bean.message);
        }
    }
}
