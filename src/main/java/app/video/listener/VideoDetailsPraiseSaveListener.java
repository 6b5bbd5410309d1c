/*
 * After a successful praise save, sets the application's area code to "成功" and reloads the whole
 * details screen through initData. A false status does nothing.
 */
package app.video.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.videoactivity.VideoDetailsActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.PraiseSaveBean;

public class VideoDetailsPraiseSaveListener extends OkGoListener {
    public final VideoDetailsActivity activity;

    public VideoDetailsPraiseSaveListener(VideoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object json) {
        PraiseSaveBean bean = (PraiseSaveBean) json;
        if (bean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            activity.initData();
        }
    }
}
