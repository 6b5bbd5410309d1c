package app.video.player;

import android.os.Handler;
import android.os.Message;

import com.melvoto.guoxintong.video.VideoLoadingProgressbar;

/**
 * Redraws the loading bar and re-posts itself, so once started it repeats every delayOf
 * milliseconds until its messages are removed.
 */
public class ProgressHandler extends Handler {
    public final VideoLoadingProgressbar progressBar;

    public ProgressHandler(VideoLoadingProgressbar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        progressBar.invalidate();
        sendEmptyMessageDelayed(1, VideoLoadingProgressbar.delayOf(progressBar));
    }
}
