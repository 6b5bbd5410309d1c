/*
 * On a successful comment post, sets the application's area code to "成功", clears the comment box
 * and reloads comments through refreshComments, the same call the pull-to-refresh listener makes.
 * A failed post shows the server message and keeps the typed text.
 */
package app.video.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.videoactivity.VideoDetailsActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * 发表评论成功回调
 */
public class VideoDetailsCommentSaveListener extends OkGoListener {
    public final VideoDetailsActivity activity;

    public VideoDetailsCommentSaveListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object json) {
        SaveBean bean = (SaveBean) json;
        if (bean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            VideoDetailsActivity.getContentEdit(activity).setText("");
            VideoDetailsActivity.refreshComments(activity);
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
