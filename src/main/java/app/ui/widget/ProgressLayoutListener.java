/*
 * After each layout pass, recomputes the download bar's filled width from its current and max
 * values, leaving room for its text, and caps it at the full track once current reaches max.
 */
package app.ui.widget;

import android.view.ViewTreeObserver;

import com.melvoto.guoxintong.view.DownLoadProgressbar;

public class ProgressLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DownLoadProgressbar progressBar;

    public ProgressLayoutListener(DownLoadProgressbar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onGlobalLayout() {
        if (DownLoadProgressbar.currentValueOf(progressBar) < DownLoadProgressbar.maxValueOf(progressBar)) {
            // The filled width is (width − text width) × current / max. For example, width 500,
            // text 100, current 30 and max 120 give 400 × 30 / 120 = 100.
            DownLoadProgressbar.setProgressWidth(progressBar, (progressBar.getWidth() - DownLoadProgressbar.textWidthOf(progressBar)) * DownLoadProgressbar.currentValueOf(progressBar) / DownLoadProgressbar.maxValueOf(progressBar));
        } else {
            // This branch runs when current is at least max, including a max of 0, so the division
            // above is skipped in those cases.
            DownLoadProgressbar.setProgressWidth(progressBar, progressBar.getWidth() - DownLoadProgressbar.textWidthOf(progressBar));
        }
    }
}
