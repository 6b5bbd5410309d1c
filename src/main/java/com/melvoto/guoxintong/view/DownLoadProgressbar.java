/*
 * Draws a download progress line made of a full-width gray track, a blue fill that ends at
 * progressWidth, and a blue percentage label riding at the end of the fill on a short white
 * segment. setCurrentValue turns currentValue divided by maxValue into the label text, registers a
 * ProgressLayoutListener and requests a redraw. The fill length is set only through the static
 * setProgressWidth, not computed here. textWidth holds the measured width of the widest label,
 * 100%, plus 5 pixels and is exposed through textWidthOf.
 */
package com.melvoto.guoxintong.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.ui.widget.ProgressLayoutListener;

import com.melvoto.guoxintong.R;

public class DownLoadProgressbar extends View {
    //进度条
    public Paint bgPaint = new Paint();
    public Paint textPaint = new Paint();
    /**
     * X coordinate where the blue fill ends and the label starts; it stays 0 until
     * setProgressWidth is called.
     */
    public float progressWidth=0.0F;

  public float maxValue = 0.0F;
  public float currentValue = 0.0F;

  public Rect textBounds = new Rect();
  public String text = "0%";
  public float  textWidth=0.0F;
  public int textSize = 40;
  /**
   * Shared vertical centre of all three segments; the label is also centred on it.
   */
  public float lineY = 18;
      public DownLoadProgressbar(Context context, AttributeSet attrs) {
      super(context, attrs);
    getTextWidth();

  }

      public DownLoadProgressbar(Context context) {
          super(context);
      }

    public static float currentValueOf(DownLoadProgressbar progressbar) {
        return progressbar.currentValue;
    }

    public static float maxValueOf(DownLoadProgressbar progressbar) {
        return progressbar.maxValue;
    }

    public static float textWidthOf(DownLoadProgressbar progressbar) {
        return progressbar.textWidth;
    }

    /**
     * A separate Paint set to textSize is used because textPaint is configured only in onDraw.
     * Only the two-argument constructor calls this, so textWidth stays 0 for views built with the
     * one-argument constructor.
     */
    public void getTextWidth() {
        Paint paint = new Paint();
       Rect Bounds = new Rect();
        String text = "100%";
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.getTextBounds(text, 0, text.length(), Bounds);
       textWidth = Bounds.width()+5;
}

  @Override
  public void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      //画最底层的灰色线

    bgPaint.setColor(getResources().getColor(R.color.no1_gray_light));
    bgPaint.setStrokeWidth(3);
    canvas.drawLine(0, lineY, getWidth(), lineY, bgPaint);
    //画进度条
          bgPaint.setColor(getResources().getColor(R.color.no2_blue));
          bgPaint.setStrokeWidth(3);
          canvas.drawLine(0,lineY,progressWidth,lineY,bgPaint);
          // The white stroke is drawn over the track from progressWidth to just past the label's
          // width, behind the text.
          bgPaint.setColor(getResources().getColor(R.color.no3_white));
          bgPaint.setStrokeWidth(3);

        //画文字
          textPaint.setColor(getResources().getColor(R.color.no2_blue));
          textPaint.setTextSize(textSize);
          textPaint.setAntiAlias(true);
          textPaint.getTextBounds(text, 0, text.length(), textBounds);
          canvas.drawLine(progressWidth, lineY, progressWidth+textBounds.width()+4, lineY, bgPaint);
          // The baseline is lowered by half the text height, less 2 pixels, so the glyphs sit
          // roughly centred on lineY.
          canvas.drawText(text,progressWidth,lineY+((textBounds.height())/2)-2, textPaint);
    }
    public static float setProgressWidth(DownLoadProgressbar progressbar, float topWidth) {
        progressbar.progressWidth = topWidth;
        return topWidth;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setCurrentValue(float currentValue) {
      this.currentValue = currentValue;
      // Example: currentValue 512 of maxValue 2048 gives 0.25 * 100 cast to int, which is 25, so
      // the text is 25%. Any ratio of 1 or more shows 100%.
      int TEXT = (int) (((float) currentValue / (float) maxValue) * 100);
      if (TEXT < 100) {
          text = TEXT + "%";
      } else {
          text = "100%";
      }
      registerLayoutListener();
      invalidate();
  }

  public void registerLayoutListener() {
    getViewTreeObserver().addOnGlobalLayoutListener(new ProgressLayoutListener(this));
  }

}
