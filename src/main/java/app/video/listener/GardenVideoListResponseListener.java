/*
 * Fills the garden screen's video list from a VideoBean reply when its status is true, and shows a
 * toast instead when the returned list is empty.
 */
package app.video.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.videoactivity.GardenActivity;
import com.melvoto.guoxintong.bean.VideoBean;

/**
 * 获取视频列表成功回调
 */
public class GardenVideoListResponseListener extends OkGoListener {
    public final GardenActivity activity;

    public GardenVideoListResponseListener(GardenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object json) {
        VideoBean bean = (VideoBean) json;
        // A false status is ignored: no toast is shown and the displayed list stays as it was.
        if (bean.status) {
            // The null test runs before size(), so a missing list and an empty one both take the
            // toast branch and leave the current videos untouched.
            if (bean.data.videoList == null || bean.data.videoList.size() == 0) {
                ToastUtils.show(this.activity, "暂无相关数据!");
            } else {
                GardenActivity.getVideos(activity).clear();
                GardenActivity.getVideos(activity).addAll(bean.data.videoList);
                GardenActivity.getVideoAdapter(activity).notifyDataSetChanged();
            }
        }
    }
}
