/*
 * Handles the reply-list response for the second-level comment screen. It stops the
 * pull-to-refresh animation and casts the reply to ReplyBean, leaving the displayed content
 * unchanged.
 */
package app.video.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.videoactivity.SecondComentActivity;
import com.melvoto.guoxintong.bean.ReplyBean;

public class SecondComentResponseListener extends OkGoListener {
    public final SecondComentActivity activity;

    public SecondComentResponseListener(SecondComentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object json) {
        SecondComentActivity.getRefreshLayout(activity).refreshComplete();
        ReplyBean bean = (ReplyBean) json;
    }
}
