/*
 * When preparation finishes, acts only if the state is still PREPAREING, so a reset during
 * preparation, which sets IDLE, keeps it from starting. A pending pause becomes PAUSE and is
 * cleared; otherwise playback starts.
 */
package app.video.player;

import android.media.MediaPlayer;

import app.video.player.VideoPlayer.PlayerState;

public class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoPlayer player;

    public PlayerPreparedListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        if (VideoPlayer.getState(player) == PlayerState.PREPAREING) {
            if (VideoPlayer.isPendingPause(player)) {
                VideoPlayer.setState(player, PlayerState.PAUSE);
                VideoPlayer.setPendingPause(player, false);
            } else {
                player.play();
            }
        }

    }
}
