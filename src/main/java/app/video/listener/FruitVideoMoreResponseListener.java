/*
 * Appends one further page of videos to the fruit video list and redraws the adapter. Unlike the
 * first-page listener, it never clears the list, changes visibility or updates the stored page
 * total.
 */
package app.video.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.videoactivity.FruitVideoActivity;
import com.melvoto.guoxintong.bean.VideoListBean;

public class FruitVideoMoreResponseListener extends OkGoListener {
    public final FruitVideoActivity activity;

    public FruitVideoMoreResponseListener(FruitVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object json) {
        VideoListBean bean = (VideoListBean) json;
        FruitVideoActivity.getVideos(activity).addAll(bean.list);
        FruitVideoActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
