/*
 * Watches MediaPlayer info events for the first rendered video frame. When it arrives, it tells
 * the listener rendering has started and starts the progress polling loop. Returning false leaves
 * the event unhandled.
 */
package app.video.player;

import android.media.MediaPlayer;

public class PlayerInfoListener implements MediaPlayer.OnInfoListener {
    public final VideoPlayer player;

    public PlayerInfoListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            if (VideoPlayer.getListener(player) != null) {
                VideoPlayer.getListener(player).onRenderStart();
            }

            VideoPlayer.tickProgress(player);

        }
        return false;
    }
}
