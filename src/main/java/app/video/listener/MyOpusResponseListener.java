/*
 * Shows the user's own video works. A missing or empty list hides the grid and shows the empty
 * layout. Otherwise the grid is shown again, its backing list is replaced with the reply, and the
 * adapter is redrawn.
 */
package app.video.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.videoactivity.MyOpusActivity;
import com.melvoto.guoxintong.bean.OpusBean;

/**
 * 获取视频列表成功的回调
 */
public class MyOpusResponseListener extends OkGoListener {
    public final MyOpusActivity activity;

    public MyOpusResponseListener(MyOpusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object json) {
        OpusBean bean = (OpusBean) json;
        // Both views are set in each branch, so an empty reply hides a grid shown by an earlier
        // full one, and the reverse.
        if (bean.data.videoList == null || bean.data.videoList.size() == 0) {
            MyOpusActivity.getGridView(activity).setVisibility(View.GONE);
            MyOpusActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
        } else {
            MyOpusActivity.getGridView(activity).setVisibility(View.VISIBLE);
            MyOpusActivity.getEmptyLayout(activity).setVisibility(View.GONE);
            // Clearing first means each reply replaces the works list rather than extending it.
            MyOpusActivity.getOpusVideos(activity).clear();
            MyOpusActivity.getOpusVideos(activity).addAll(bean.data.videoList);
            MyOpusActivity.getOpusAdapter(activity).notifyDataSetChanged();
        }
    }
}
