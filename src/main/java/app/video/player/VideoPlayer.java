/*
 * Wraps one MediaPlayer with a simple state machine and routes its callbacks through the listener
 * classes registered in the constructor. The expected order is setVideoUrl, then prepare
 * (PREPAREING), after which PlayerPreparedListener calls play. reset returns to IDLE, notifies the
 * listener and drops it; release frees the MediaPlayer for good. While PLAYING, ProgressUpdater
 * polls progress every 100 ms on the handler and reschedules itself through scheduleProgress.
 */
package app.video.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

public class VideoPlayer {
    //状态
    public enum PlayerState {
        IDLE, PREPAREING, PLAYING, PAUSE, STOP, COMPLETE
    }

    /**
     * Bound to the constructing thread's Looper, which must exist; it carries the progress ticks.
     */
    public Handler handler;
    public MediaPlayer mediaPlayer;
    public PlayerState state = PlayerState.IDLE;
    public PlayerListener listener;
    /**
     * Checked by PlayerPreparedListener: if it is true when preparation ends, the player goes to
     * PAUSE instead of playing, and the flag is cleared.
     */
    public boolean pendingPause;

    public VideoPlayer() {
        handler = new Handler();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(this));
        mediaPlayer.setOnErrorListener(new PlayerErrorListener(this));
        mediaPlayer.setOnInfoListener(new PlayerInfoListener(this));

    }

    public final void scheduleProgress() {
        // A tick in any other state ends the polling loop. play() does not schedule a tick itself;
        // the render-start info event does.
        if (state != PlayerState.PLAYING) {
            return;
        }

        handler.postDelayed(new ProgressUpdater(this), 100);
    }

    public void release() {
        mediaPlayer.release();
        mediaPlayer = null;
        // Pending ticks are removed, and a tick already in progress returns early because
        // mediaPlayer is now null.
        handler.removeCallbacksAndMessages(null);

    }

    public void reset() {
        mediaPlayer.reset();
        state = PlayerState.IDLE;
        if (listener != null) {
            listener.onReset();
            // Cleared after onReset so the old item's listener gets no further callbacks; callers
            // set a new one afterwards.
            listener = null;
        }

    }

    public void play() {
        // Only these three states can be started, so a call while IDLE or already PLAYING does
        // nothing.
        if (state == PlayerState.PREPAREING || state == PlayerState.COMPLETE || state == PlayerState.PAUSE) {
            mediaPlayer.start();
            state = PlayerState.PLAYING;
        }

    }

    public void setSurface(TextureView textureView) {
        // If the texture is already available, a surface is attached now; otherwise
        // SurfaceListener attaches one when it appears.
        if (textureView.isAvailable()) {
            mediaPlayer.setSurface(new Surface(textureView.getSurfaceTexture()));
        } else {
            textureView.setSurfaceTextureListener(new SurfaceListener(this));
        }


    }

    public void prepare() {
        try {
            mediaPlayer.prepareAsync();
            // The state is set only after prepareAsync returns, so if it throws, the state stays
            // unchanged and the exception is only logged.
            state = PlayerState.PREPAREING;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void setVideoUrl(String url) {
        try {
            // An IOException is only logged, and the data source stays unset.
            mediaPlayer.setDataSource(url);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Fired from the MediaPlayer listeners and from reset; onProgress receives a fraction from 0
     * to 1.
     */
    public interface PlayerListener {
        void onCompletion();

        void onProgress(float progress);

        void onRenderStart();

        void onReset();
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Static accessors that let the listener classes read and write the player's fields.
     */
    public static PlayerState getState(VideoPlayer videoPlayer) {
        return videoPlayer.state;
    }

    public static PlayerState setState(VideoPlayer videoPlayer, PlayerState playerState) {
        return videoPlayer.state = playerState;
    }

    public static boolean isPendingPause(VideoPlayer videoPlayer) {
        return videoPlayer.pendingPause;
    }

    public static boolean setPendingPause(VideoPlayer videoPlayer, boolean pendingPause) {
        return videoPlayer.pendingPause = pendingPause;
    }

    public static PlayerListener getListener(VideoPlayer videoPlayer) {
        return videoPlayer.listener;
    }

    public static void tickProgress(VideoPlayer videoPlayer) {
        videoPlayer.scheduleProgress();
    }

    public static MediaPlayer getMediaPlayer(VideoPlayer videoPlayer) {
        return videoPlayer.mediaPlayer;
    }
}
