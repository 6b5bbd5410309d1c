/*
 * Handles the first page of comments on the video details screen. It stops the refresh animation,
 * writes the total into the header text and hides the list when there are none. Otherwise it
 * replaces the comment list, stores the page total used by load-more, and redraws.
 */
package app.video.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.videoactivity.VideoDetailsActivity;
import com.melvoto.guoxintong.bean.ComentVideoBean;

public class VideoDetailsCommentListListener extends OkGoListener {
    public final VideoDetailsActivity activity;

    public VideoDetailsCommentListListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object json) {
        VideoDetailsActivity.getRefreshLayout(activity).refreshComplete();
        ComentVideoBean bean = (ComentVideoBean) json;
        // The header is set before the zero check, so it always shows the count; for example, a
        // count of 12 gives "全部评论（12条）", and 0 gives "全部评论（0条）" while the list is hidden.
        VideoDetailsActivity.getListNumText(activity).setText("全部评论（" + bean.count + "条）");
        if (bean.count == 0) {
            VideoDetailsActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            VideoDetailsActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            VideoDetailsActivity.getCommentList(activity).clear();
            VideoDetailsActivity.setTotalPages(activity, PageCountUtils.getCount(bean.count));
            VideoDetailsActivity.getCommentList(activity).addAll(bean.list);
            VideoDetailsActivity.getCommentAdapter(activity).notifyDataSetChanged();
        }
    }
}
