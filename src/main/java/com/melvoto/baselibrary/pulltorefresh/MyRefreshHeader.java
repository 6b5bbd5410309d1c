/*
 * Horizontal header with a small spinner and a label. A pull-to-refresh container drives it
 * through three states (pulling, refreshing and reset), and each state only sets the label text
 * and the spinner's visibility.
 */
package com.melvoto.baselibrary.pulltorefresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 下拉刷新的头部：提示文字随下拉状态变化，刷新时转圈
 */
public class MyRefreshHeader extends LinearLayout {
    public final ProgressBar progressBar;
    public final TextView textView;

    public MyRefreshHeader(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        progressBar.setVisibility(View.GONE);
        addView(progressBar);
        textView = new TextView(context);
        textView.setPadding(20, 0, 0, 0);
        addView(textView);
        // Starts in the reset state, so the spinner is hidden and the label shows the idle prompt
        // before any pull.
        onReset();
    }

    /**
     * canRelease is true once the pull has passed the trigger distance, so letting go now would
     * start a refresh.
     */
    public void onPull(boolean canRelease) {
        textView.setText(canRelease ? "释放立即刷新" : "下拉刷新");
    }

    public void onRefreshing() {
        progressBar.setVisibility(View.VISIBLE);
        textView.setText("正在刷新...");
    }

    public void onReset() {
        progressBar.setVisibility(View.GONE);
        textView.setText("下拉刷新");
    }
}
