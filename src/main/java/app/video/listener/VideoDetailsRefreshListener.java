/*
 * Forwards pull-to-refresh on the video details screen to refreshComments, the same reload the
 * comment save listener triggers after a successful post.
 */
package app.video.listener;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.videoactivity.VideoDetailsActivity;

public class VideoDetailsRefreshListener implements RefreshLayout.OnRefreshListener {
    public final VideoDetailsActivity activity;

    public VideoDetailsRefreshListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        VideoDetailsActivity.refreshComments(this.activity);
    }
}
