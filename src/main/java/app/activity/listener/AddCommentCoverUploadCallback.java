/*
 * Handles a finished video upload for AddComentActivity the same way as the ask screen. The JSON
 * response becomes a HeadBean, its path is stored as the video URL, the label is hidden, and a
 * frame cover is loaded.
 */
package app.activity.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.activity.personactivity.AddComentActivity;
import com.melvoto.guoxintong.bean.HeadBean;

public class AddCommentCoverUploadCallback extends UpFileListener {
    public final AddComentActivity activity;

    public AddCommentCoverUploadCallback(AddComentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Success(String path) {
        HeadBean bean = JsonUtils.GsonToBean(path, HeadBean.class);
        AddComentActivity.setVideoUrl(activity, bean.path);
        AddComentActivity.getVideoLabel(activity).setVisibility(View.INVISIBLE);
        // This must follow setVideoUrl, since the URL is read back from the activity.
        GlideUtils.loadFrameCover(activity, AddComentActivity.getVideoUrl(activity), AddComentActivity.getVideoView(activity));
    }
}
