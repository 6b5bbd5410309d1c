/*
 * Handles the save-video reply. On success it sets the application's area code to "成功", closes the
 * add screen and plays the pre_in/pre_out transition. Otherwise it shows the server message in a
 * toast and keeps the screen open.
 */
package app.video.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.videoactivity.AddVideoActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * 保存视频请求成功的回调
 */
public class VideoSaveResponseListener extends OkGoListener {
    public final AddVideoActivity activity;

    public VideoSaveResponseListener(AddVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object json) {
        SaveBean bean = (SaveBean) json;
        if (bean.status) {
            ((MyApplication) activity.getApplication()).setAreaCode("成功");
            activity.finish();
            // Called right after finish so that this closing uses the given animations instead of
            // the default transition.
            activity.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
