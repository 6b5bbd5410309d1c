/*
 * When each marquee animation round ends, clears the view's animating flag and posts its restart
 * runnable after its restart delay, so rounds repeat with a pause between them.
 */
package app.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.melvoto.guoxintong.view.Marquee3DView;

public class MarqueeAnimatorListener extends AnimatorListenerAdapter {
    public final Marquee3DView view;

    public MarqueeAnimatorListener(Marquee3DView view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        Marquee3DView.setAnimating(view, false);
        view.postDelayed(Marquee3DView.getRestartRunnable(view), Marquee3DView.getRestartDelay(view));
    }
}
