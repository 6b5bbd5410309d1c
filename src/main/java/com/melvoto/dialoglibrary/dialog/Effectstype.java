/*
 * Enum of show animations; its only value shakes a view sideways.
 */
package com.melvoto.dialoglibrary.dialog;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 对话框出现时的动画
 */
public enum Effectstype {
    Shake;

    public void start(View view, long duration) {
        // 左右晃动后回到原位
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX",
                0, 25, -25, 25, -25, 15, -15, 6, -6, 0);
        // The ten keyframes are pixel offsets spread evenly over this duration and end at 0, so
        // the view settles back in place.
        animator.setDuration(duration);
        animator.start();
    }
}
