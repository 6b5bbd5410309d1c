/*
 * Returning true marks every MediaPlayer error as handled, so no completion callback follows an
 * error. The player's state is left unchanged.
 */
package app.video.player;

import android.media.MediaPlayer;

public class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoPlayer player;

    public PlayerErrorListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        return true;
    }
}
