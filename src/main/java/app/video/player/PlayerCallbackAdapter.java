/*
 * Maps player events onto the adapter's current view holder. Completion plays again; since play()
 * accepts COMPLETE, the video loops. The first rendered frame hides the cover and loading bar, and
 * a reset shows the cover again. Progress is ignored. The holder is read at call time.
 */
package app.video.player;

import android.view.View;

public class PlayerCallbackAdapter implements VideoPlayer.PlayerListener {
    public final VideoListAdapter adapter;

    public PlayerCallbackAdapter(VideoListAdapter adapter) {
        this.adapter = adapter;

    }

    @Override
    public void onCompletion() {
        VideoListAdapter.getPlayer(adapter).play();

    }

    @Override
    public void onProgress(float progress) {

    }

    @Override
    public void onRenderStart() {
        VideoListAdapter.VideoViewHolder.getCover(VideoListAdapter.getHolder(adapter)).setVisibility(View.GONE);
        VideoListAdapter.VideoViewHolder.getProgressBar(VideoListAdapter.getHolder(adapter)).setVisibility(View.INVISIBLE);
    }

    @Override
    public void onReset() {
        VideoListAdapter.VideoViewHolder.getCover(VideoListAdapter.getHolder(adapter)).setVisibility(View.VISIBLE);
        VideoListAdapter.VideoViewHolder.getProgressBar(VideoListAdapter.getHolder(adapter)).setVisibility(View.INVISIBLE);

    }
}
