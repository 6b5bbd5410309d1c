/*
 * Draws a loading bar that repeatedly widens from the centre and fades as it grows. Each onDraw
 * advances progress by 30 pixels and wraps it back to startValue once it passes the view width.
 * The bar's transparency follows its width. Message 1 is posted to a ProgressHandler after delay
 * milliseconds when the view is visible, and all pending messages are removed when the view is
 * hidden or detached. Width and height come from onSizeChanged, which must have run before
 * drawing.
 */
package com.melvoto.guoxintong.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import app.video.player.ProgressHandler;

public class VideoLoadingProgressbar extends View {

    public int width;
    public int height;

    /**
     * Current bar length in pixels; it starts at startValue and grows by 30 per draw.
     */
    public int progress = 100;
    public int startValue = 100;

    public int color = Color.WHITE;
    public int delay = 20;

    public Paint paint = new Paint();

    public Handler handler;

    public VideoLoadingProgressbar(Context context) {
        this(context, null);
    }

    public VideoLoadingProgressbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLoadingProgressbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        paint.setColor(color);

        // The handler must exist before any message is posted, and the constructor posts only if
        // the view starts out visible.
        handler = new ProgressHandler(this);
        if (getVisibility() == View.VISIBLE) {
            handler.sendEmptyMessageDelayed(1, delay);
        }
    }

    public static int delayOf(VideoLoadingProgressbar progressbar) {
        return progressbar.delay;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Example: with width 720 and startValue 100, progress runs 130, 160 and so on up to 700.
        // The next step gives 730, which exceeds 720, so that same draw uses 100 again.
        progress += 30;

        if (progress > width) {
            progress = startValue;
        }

        // Alpha falls linearly as the bar widens. At progress 360 of width 720, integer math gives
        // 360*255/720 = 127, so alpha is 128. The floor of 30 keeps the widest bar faintly
        // visible.
        int alpha = 255 - progress * 255 / width;

        if (alpha < 30) {
            alpha = 30;
        }

        paint.setAlpha(alpha);
        // The span is centred on the middle of the view and is progress pixels long. The stroke
        // width set in onSizeChanged equals the view height.
        canvas.drawLine(((float) width / 2) - ((float) progress / 2), 0, ((float) width / 2) + ((float) progress / 2), height, paint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        paint.setStrokeWidth(height);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clearing every pending message stops further posts once the view has left the window.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (visibility == VISIBLE) {
            handler.sendEmptyMessageDelayed(1, delay);
        } else {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
