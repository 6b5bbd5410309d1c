/*
 * Handles the first-page video list reply for the fruit video screen. It stops the pull-to-refresh
 * animation and hides the list when the count is zero. Otherwise it replaces the activity's video
 * list, stores the page total that load-more checks against, and redraws the adapter.
 */
package app.video.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.videoactivity.FruitVideoActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.VideoListBean;

public class FruitVideoListResponseListener extends OkGoListener {

    public final FruitVideoActivity activity;

    public FruitVideoListResponseListener(FruitVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object json) {
        // The animation is stopped before the count is examined, so it ends whether or not any
        // videos came back.
        FruitVideoActivity.getRefreshLayout(activity).refreshComplete();
        VideoListBean bean = (VideoListBean) json;
        if (bean.count == 0) {
            FruitVideoActivity.getRefreshLayout(activity).setVisibility(View.GONE);
        } else {
            FruitVideoActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            // Clearing first makes this reply replace earlier pages instead of appending to them.
            FruitVideoActivity.getVideos(activity).clear();
            FruitVideoActivity.setTotalPages(activity, PageCountUtils.getCount(bean.count));
            FruitVideoActivity.getVideos(activity).addAll(bean.list);
            FruitVideoActivity.getAdapter(activity).notifyDataSetChanged();
            ((MyApplication) activity.getApplication()).setAreaCode(null);
        }
    }
}
