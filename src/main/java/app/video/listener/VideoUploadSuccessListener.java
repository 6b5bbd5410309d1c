/*
 * After a video file upload, parses the JSON reply into a HeadBean and stores its path on the
 * add-video screen. It then hides the file-name text and loads a frame from that path as the cover
 * on the video button.
 */
package app.video.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.activity.videoactivity.AddVideoActivity;
import com.melvoto.guoxintong.bean.HeadBean;

/**
 * 视频上传成功回调
 */
public class VideoUploadSuccessListener extends UpFileListener {
    public final AddVideoActivity activity;

    public VideoUploadSuccessListener(AddVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Success(String json) {
        HeadBean bean = JsonUtils.GsonToBean(json, HeadBean.class);
        AddVideoActivity.setVideoPath(activity, bean.path);
        // INVISIBLE, unlike GONE, keeps the text's space in the layout, so the surrounding views
        // do not shift.
        AddVideoActivity.getVideoNameText(activity).setVisibility(View.INVISIBLE);
        // The path is read back through the getter, so the cover uses the value just stored from
        // the reply.
        GlideUtils.loadFrameCover(activity, AddVideoActivity.getVideoPath(activity), AddVideoActivity.getVideoButton(activity));
    }
}
