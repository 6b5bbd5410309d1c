/*
 * Wrapper around a float ValueAnimator that has one update callback and one end callback.
 * setValueAnimator must run before startAnimator. The listeners are read only when each event
 * fires, so they can be set before or after the animator is built, and setting one again replaces
 * the previous one.
 */
package com.melvoto.baselibrary.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * 数值动画：把进度交给UpdateListener，结束时通知EndListener
 */
public class AnimUtils {
    public ValueAnimator valueAnimator;
    public UpdateListener updateListener;
    public EndListener endListener;

    /**
     * Each call builds a fresh animator, replaces the field with it and attaches the two
     * forwarding listeners.
     */
    public void setValueAnimator(float from, float to, long duration) {
        valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (updateListener != null) {
                    // ofFloat makes the animated value a Float, so the cast holds; the value runs
                    // from `from` to `to` over `duration` milliseconds.
                    updateListener.progress((Float) animation.getAnimatedValue());
                }
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (endListener != null) {
                    endListener.endUpdate(animation);
                }
            }
        });
    }

    public void addUpdateListener(UpdateListener listener) {
        this.updateListener = listener;
    }

    public void addEndListner(EndListener listener) {
        this.endListener = listener;
    }

    public void startAnimator() {
        valueAnimator.start();
    }

    public interface UpdateListener {
        void progress(float progress);
    }

    public interface EndListener {
        void endUpdate(Animator animator);
    }
}
