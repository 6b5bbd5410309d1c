/*
 * When onSucess is called, opens the video picker with camera capture allowed and at most one
 * selection. It is started for a result so that AddVideoActivity receives the choice.
 */
package app.video.listener;

import android.content.Intent;

import app.listener.GrantedCallback;
import com.melvoto.guoxintong.activity.videoactivity.AddVideoActivity;
import com.melvoto.videopickerlibrary.activity.VideoPickActivity;

/**
 * 打开视频文件选择页
 */
public class VideoPickOpener extends GrantedCallback {

    public final AddVideoActivity activity;

    public VideoPickOpener(AddVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucess() {
        Intent intent = new Intent(activity, VideoPickActivity.class);
        intent.putExtra("IsNeedCamera", true);
        intent.putExtra("MaxNumber", 1);
        // 512 is the request code, which Android passes back to the activity's onActivityResult so
        // the picked video can be recognised.
        activity.startActivityForResult(intent, 512);
    }
}
