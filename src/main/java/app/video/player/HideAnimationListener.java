/*
 * When a hide animation ends, moves the hint view above the top edge, to y = −150 − its height
 * (height 60 gives −210), so it stays off screen. Start and repeat events do nothing.
 */
package app.video.player;

import android.view.animation.Animation;

import com.melvoto.guoxintong.video.VideoPlayRecyclerView;

public class HideAnimationListener implements Animation.AnimationListener {
    public final VideoPlayRecyclerView view;

    public HideAnimationListener(VideoPlayRecyclerView view) {

        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        VideoPlayRecyclerView.hintViewOf(view).setY(-150f - VideoPlayRecyclerView.hintViewOf(view).getHeight());

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
