/*
 * Loads the next comment page on the video details screen when the list reaches its end. The page
 * is requested only after checkLimit accepts the advanced page number against the total set by the
 * comment list listener.
 */
package app.video.listener;

import app.address.LimitChecker;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.videoactivity.VideoDetailsActivity;

public class VideoDetailsLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final VideoDetailsActivity activity;

    public VideoDetailsLoadMoreListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // The page number is stored before the check, so checkLimit receives the advanced value.
        VideoDetailsActivity.setPageNo(this.activity, VideoDetailsActivity.takeNextPage(this.activity));
        if (LimitChecker.checkLimit(VideoDetailsActivity.getPageNo(this.activity), VideoDetailsActivity.getTotalPages(this.activity))) {
            VideoDetailsActivity.loadNextPage(this.activity);
        }
    }
}
