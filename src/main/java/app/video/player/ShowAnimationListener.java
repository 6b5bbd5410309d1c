/*
 * When a show animation ends, sets the recycler view's y to 0, so it rests at its normal top
 * position. Start and repeat events do nothing.
 */
package app.video.player;

import android.view.animation.Animation;

import com.melvoto.guoxintong.video.VideoPlayRecyclerView;

public class ShowAnimationListener implements Animation.AnimationListener {
    public final VideoPlayRecyclerView view;

    public ShowAnimationListener(VideoPlayRecyclerView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        VideoPlayRecyclerView.recyclerViewOf(view).setY(0f);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
