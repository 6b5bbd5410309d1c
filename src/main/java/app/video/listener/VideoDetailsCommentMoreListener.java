/*
 * Appends a further page of comments to the video details list and redraws the adapter. It does
 * not clear the list, touch visibility or the header count, or change the stored page total.
 */
package app.video.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.videoactivity.VideoDetailsActivity;
import com.melvoto.guoxintong.bean.ComentVideoBean;

public class VideoDetailsCommentMoreListener extends OkGoListener {
    public final VideoDetailsActivity activity;

    public VideoDetailsCommentMoreListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object json) {
        ComentVideoBean bean = (ComentVideoBean) json;
        VideoDetailsActivity.getCommentList(activity).addAll(bean.list);
        VideoDetailsActivity.getCommentAdapter(activity).notifyDataSetChanged();
    }
}
