/*
 * On every animator frame, marks the marquee as animating, stores the animated value as progress,
 * sets both rotations to the rotation range, and scales translation by fraction (offset 200 at
 * 0.25 gives 50), then redraws.
 */
package app.ui.widget;

import android.animation.ValueAnimator;

import com.melvoto.guoxintong.view.Marquee3DView;

public class MarqueeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Marquee3DView view;

    public MarqueeUpdateListener(Marquee3DView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Marquee3DView.setAnimating(view, true);
        // The cast requires a float-valued animator; an int-valued one would throw
        // ClassCastException here.
        Marquee3DView.setProgress(view, ((float) animation.getAnimatedValue()));
        Marquee3DView.setRotationX(view, Marquee3DView.getRotationRange(view));
        Marquee3DView.setRotationY(view, Marquee3DView.getRotationRange(view));
        Marquee3DView.setTranslation(view, Marquee3DView.getOffset(view) * animation.getAnimatedFraction());
        view.invalidate();
    }
}
