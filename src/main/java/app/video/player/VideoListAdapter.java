/*
 * Adapter whose items all share one VideoPlayer and one TextureView. Binding an item only loads a
 * frame cover for it. Playback starts when onItemAttached is called for a position: that call
 * resets the player, builds the current holder over the attached view, moves the texture view into
 * that item's container, and prepares the stream. PlayerCallbackAdapter reads the current holder
 * to hide or show its cover and loading bar.
 */
package app.video.player;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.VideoBean;
import com.melvoto.guoxintong.video.VideoLoadingProgressbar;

import java.util.List;

public class VideoListAdapter extends BaseVideoAdapter<VideoListAdapter.VideoViewHolder> {
    public Context context;
    /**
     * The caller's list is kept by reference, not copied.
     */
    public List<VideoBean.DataBean.VideoListBean> videos;
    /**
     * Single player shared by every item; it is created here and freed only by release().
     */
    public VideoPlayer player;
    /**
     * Created once and moved between item containers by playVideo; the player's surface comes from
     * it.
     */
    public TextureView textureView;
    /**
     * Holder of the item now playing, separate from the holders RecyclerView binds itself. It is
     * null until the first onItemAttached.
     */
    public VideoViewHolder holder;

    public VideoListAdapter(Context context, List<VideoBean.DataBean.VideoListBean> videos) {
        this.context = context;
        this.videos = videos;
        this.player = new VideoPlayer();
        textureView = new TextureView(context);
        // A new TextureView has no surface until it is attached, so SurfaceListener hands the
        // surface to the player later.
        player.setSurface(textureView);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main, parent, false);

        return new VideoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {

        // Only the cover is loaded here; playback is started separately through onItemAttached.
        GlideUtils.loadFrameCover(context, videos.get(position).fileUrl, holder.cover);

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * After this the player's MediaPlayer is null, so playVideo must not be called again.
     */
    public void release() {
        player.release();
    }

    @Override
    public void onItemAttached(int position, View view) {
        // Reset while the last holder is still current, so onReset restores the previous item's
        // cover. Then build a fresh holder over the attached view; the player callbacks act on it.
        player.reset();
        holder = new VideoViewHolder(view);
        playVideo(position);
    }

    public final void playVideo(int position) {
        // Reset first: it calls onReset on the old listener before the listener is replaced.
        player.reset();
        // Stays visible until the first rendered frame, when PlayerCallbackAdapter.onRenderStart
        // hides it.
        holder.progressBar.setVisibility(View.VISIBLE);
        // A new listener is set for each play; the reset above already notified and cleared the
        // old one.
        player.setListener(new PlayerCallbackAdapter(this));
        // A View can have only one parent, so the texture view must be removed from its old
        // container before addView, which would otherwise throw IllegalStateException. Nothing is
        // moved when it is already in this item's container.
        if (textureView.getParent() != holder.container) {
            if (textureView.getParent() != null) {
                ((FrameLayout) textureView.getParent()).removeView(textureView);
            }
            holder.container.addView(textureView);
        }
        // fileUrl is a server path appended to the server address, so it must begin with a slash.
        player.setVideoUrl(System.getProperty("gxt.server", "http://www.media-host.example:8080") + videos.get(position).fileUrl);
        // Asynchronous: PlayerPreparedListener starts playback when preparation finishes, if the
        // state is still PREPAREING.
        player.prepare();
    }

    /**
     * Holds an item's cover image, loading bar, and the container that the shared TextureView is
     * placed into.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public VideoLoadingProgressbar progressBar;
        public FrameLayout container;

        public VideoViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.flVideo);
            cover = itemView.findViewById(R.id.ivCover);
            progressBar = itemView.findViewById(R.id.pbLoading);
        }

        /**
         * Static accessors used by PlayerCallbackAdapter.
         */
        public static ImageView getCover(VideoViewHolder videoViewHolder) {
            return videoViewHolder.cover;
        }

        public static VideoLoadingProgressbar getProgressBar(VideoViewHolder videoViewHolder) {
            return videoViewHolder.progressBar;
        }

        public static FrameLayout getContainer(VideoViewHolder videoViewHolder) {
            return videoViewHolder.container;
        }
    }

    public static VideoViewHolder getHolder(VideoListAdapter videoListAdapter) {
        return videoListAdapter.holder;
    }

    public static VideoPlayer getPlayer(VideoListAdapter videoListAdapter) {
        return videoListAdapter.player;
    }
}
