/*
 * Handles a finished video upload for AddAskActivity: the response string is parsed as JSON into a
 * HeadBean, whose path is stored as the activity's video URL before the cover frame is loaded.
 */
package app.activity.listener;

import android.view.View;

import com.melvoto.baselibrary.listenner.UpFileListener;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.guoxintong.activity.personactivity.AddAskActivity;
import com.melvoto.guoxintong.bean.HeadBean;

public class AddAskCoverUploadCallback extends UpFileListener {
    public final AddAskActivity activity;

    public AddAskCoverUploadCallback(AddAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void Success(String path) {
        HeadBean bean = JsonUtils.GsonToBean(path, HeadBean.class);
        AddAskActivity.setVideoUrl(activity, bean.path);
        AddAskActivity.getVideoLabel(activity).setVisibility(View.INVISIBLE);
        // This call reads the URL back from the activity, so it must run after setVideoUrl above.
        GlideUtils.loadFrameCover(activity, AddAskActivity.getVideoUrl(activity), AddAskActivity.getVideoView(activity));
    }
}
