/*
 * Passes MediaPlayer completion on to the wrapping player. It sets the state to COMPLETE before
 * notifying the listener, so a listener that calls play() finds a state that play() accepts.
 */
package app.video.player;

import android.media.MediaPlayer;

import app.video.player.VideoPlayer.PlayerState;

public class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoPlayer player;

    public PlayerCompletionListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        VideoPlayer.setState(player, PlayerState.COMPLETE);

        if (VideoPlayer.getListener(player) != null) {
            VideoPlayer.getListener(player).onCompletion();
        }

    }
}
