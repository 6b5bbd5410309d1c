/*
 * A posted runnable starts each flip, and a 0 to 1 animator drives it. The animator's update and
 * lifecycle listeners are handed this view, and the public static setters let code outside the
 * class write the progress, angles, translation and animating flag that onDraw reads. While a flip
 * runs, onDraw paints two labels, the outgoing and the incoming one; at rest it paints only the
 * current one.
 */
package com.melvoto.guoxintong.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import app.ui.widget.MarqueeAnimatorListener;
import app.ui.widget.MarqueeUpdateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动标题：每隔一段时间，当前标题绕水平轴翻转着向上移出，下一条翻转着从下方移入；点击时回调当前标题的位置
 */
public class Marquee3DView extends View {
    public List<String> labels = new ArrayList<>();
    public int index;
    /**
     * 翻转进度 0~1
     */
    public float progress;
    /**
     * 移出的标题最终转到的角度
     */
    public float rotationX;
    /**
     * 移入的标题开始时的角度
     */
    public float rotationY;
    /**
     * Exposed through getRotationRange; the drawing itself reads only rotationX and rotationY.
     */
    public float rotationRange = 90;
    public float translation;
    public boolean animating;
    /**
     * Milliseconds between setting the labels and the first flip.
     */
    public long restartDelay = 3000;
    public OnWhereItemClick onWhereItemClick;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Camera camera = new Camera();
    public Matrix matrix = new Matrix();
    /**
     * Runs for 600 ms per flip, as set in the constructor.
     */
    public ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    /**
     * 换到下一条并开始翻转
     */
    public Runnable restartRunnable = new Runnable() {
        @Override
        public void run() {
            // With one label or none there is nothing to flip to, so the index stays put and no
            // animation starts.
            if (labels.size() > 1) {
                // The index moves before the animation starts, so during a flip it already names
                // the incoming label; with three labels, index 2 wraps to 0.
                index = (index + 1) % labels.size();
                animating = true;
                animator.start();
            }
        }
    };

    public Marquee3DView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 14sp is converted to pixels for the current screen density.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        paint.setColor(0xFF333333);
        animator.setDuration(600);
        animator.addUpdateListener(new MarqueeUpdateListener(this));
        animator.addListener(new MarqueeAnimatorListener(this));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // During a flip this reports the incoming label's position.
                if (onWhereItemClick != null && !labels.isEmpty()) {
                    onWhereItemClick.onWhereItemClick(index);
                }
            }
        });
    }

    public void setMarqueeLabels(List<String> marqueeLabels) {
        // Stopping the running flip and the pending restart first keeps an old cycle from
        // advancing the index of the new list.
        animator.cancel();
        removeCallbacks(restartRunnable);
        // The caller's list itself is kept, not a copy, so later changes to it show on the next
        // draw.
        labels = marqueeLabels;
        index = 0;
        invalidate();
        // The first flip comes restartDelay, 3000 ms, after the labels are set.
        postDelayed(restartRunnable, restartDelay);
    }

    public void setOnWhereItemClick(OnWhereItemClick onWhereItemClick) {
        this.onWhereItemClick = onWhereItemClick;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops both the animator and the pending restart, so neither runs once the view is off
        // screen.
        animator.cancel();
        removeCallbacks(restartRunnable);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (labels.isEmpty()) {
            return;
        }
        if (!animating) {
            drawLabel(canvas, labels.get(index), 0, 0);
            return;
        }
        // The previous label is the one moving out; adding size before the modulo keeps the index
        // non-negative, so index 0 of 3 gives 2.
        String previous = labels.get((index - 1 + labels.size()) % labels.size());
        // The outgoing label turns from 0 toward rotationX as progress grows and moves up by
        // translation.
        drawLabel(canvas, previous, rotationX * progress, -translation);
        // The incoming label starts at -rotationY, reaches 0 at progress 1, and sits one view
        // height below the outgoing one.
        drawLabel(canvas, labels.get(index), -rotationY * (1 - progress), getOffset(this) - translation);
    }

    public void drawLabel(Canvas canvas, String label, float degrees, float dy) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // Both labels share one camera, so save and restore leave it unrotated for the next label.
        camera.save();
        camera.rotateX(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // Moving the center to the origin before the rotation and back after makes the turn pivot
        // on the view's center; dy then shifts the label vertically.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY + dy);
        canvas.save();
        canvas.concat(matrix);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so this centers the text vertically: with ascent -13 and descent 3,
        // the baseline sits 5 px below center. The text starts at the left padding and is not
        // centered across.
        canvas.drawText(label, getPaddingLeft(), centerY - (metrics.ascent + metrics.descent) / 2, paint);
        canvas.restore();
    }

    /**
     * 点击滚动标题的回调，i为当前标题的位置
     */
    public interface OnWhereItemClick {
        void onWhereItemClick(int i);
    }

    // 供外部监听器访问的方法
    public static void setAnimating(Marquee3DView view, boolean animating) {
        view.animating = animating;
    }

    public static void setProgress(Marquee3DView view, float progress) {
        view.progress = progress;
    }

    public static void setRotationX(Marquee3DView view, float rotationX) {
        view.rotationX = rotationX;
    }

    public static void setRotationY(Marquee3DView view, float rotationY) {
        view.rotationY = rotationY;
    }

    public static float getRotationRange(Marquee3DView view) {
        return view.rotationRange;
    }

    public static void setTranslation(Marquee3DView view, float translation) {
        view.translation = translation;
    }

    /**
     * 翻转时标题移动的距离：一个控件高度
     */
    public static float getOffset(Marquee3DView view) {
        // Returns 0 before the view is laid out, so until then the incoming label is drawn on top
        // of the outgoing one.
        return view.getHeight();
    }

    public static Runnable getRestartRunnable(Marquee3DView view) {
        return view.restartRunnable;
    }

    public static long getRestartDelay(Marquee3DView view) {
        return view.restartDelay;
    }
}
