/*
 * Gives the player's MediaPlayer a Surface whenever the texture view's SurfaceTexture becomes
 * available, and frees that Surface when the texture is destroyed. The listener owns the one
 * Surface it created, held in surface, so a new texture first releases the previous one.
 */
package app.video.player;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

public class SurfaceListener implements TextureView.SurfaceTextureListener {
    public final VideoPlayer player;
    private Surface surface;

    public SurfaceListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        if (surface != null) {
            surface.release();
        }
        surface = new Surface(surfaceTexture);
        // The player's MediaPlayer must still be live here; release sets it to null.
        VideoPlayer.getMediaPlayer(player).setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // True lets the view release the SurfaceTexture once it is destroyed; the Surface
        // wrapping it is released here.
        if (surface != null) {
            surface.release();
            // Set to null so a later availability event does not release this Surface a second
            // time.
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }
}
