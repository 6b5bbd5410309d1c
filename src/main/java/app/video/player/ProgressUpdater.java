/*
 * Runs one progress tick. It stops once release has set the media player to null. Otherwise it
 * reports position over duration, for example 15000 / 60000 = 0.25, then schedules the next tick,
 * which is dropped unless the state is PLAYING.
 */
package app.video.player;

public class ProgressUpdater implements Runnable {
    public final VideoPlayer player;

    public ProgressUpdater(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (VideoPlayer.getMediaPlayer(player) == null) {
            return;
        }
        if (VideoPlayer.getListener(player) != null) {
            VideoPlayer.getListener(player).onProgress(1.0f * VideoPlayer.getMediaPlayer(player).getCurrentPosition() / VideoPlayer.getMediaPlayer(player).getDuration());
        }

        VideoPlayer.tickProgress(player);
    }
}
