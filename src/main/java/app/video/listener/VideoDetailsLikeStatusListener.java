/*
 * Sets the heart icon on the video details screen from a StatusBean reply: a true data flag shows
 * the selected heart and a false one shows the normal heart.
 */
package app.video.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.videoactivity.VideoDetailsActivity;
import com.melvoto.guoxintong.bean.StatusBean;

public class VideoDetailsLikeStatusListener extends OkGoListener {
    public final VideoDetailsActivity activity;

    public VideoDetailsLikeStatusListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object json) {
        StatusBean bean = (StatusBean) json;
        // When status is false, the icon keeps whatever image it already had.
        if (bean.status) {
            boolean data = bean.data;
            if (data) {
                VideoDetailsActivity.getHeartView(activity).setImageResource(R.mipmap.heart_select);
            } else {
                VideoDetailsActivity.getHeartView(activity).setImageResource(R.mipmap.heart_normal);
            }
        }
    }
}
