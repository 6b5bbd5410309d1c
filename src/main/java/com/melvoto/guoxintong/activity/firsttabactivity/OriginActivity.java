/*
 * Shows a landscape web chart for one area. It builds the address from the areaId extra and hands
 * it to WebUtils together with the loading view; unlike the token-based screens, it sends no
 * headers.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;

import com.melvoto.baselibrary.utils.WebUtils;
import com.melvoto.guoxintong.R;

public class OriginActivity extends BaseActivity implements View.OnClickListener {
    public TextView titleView;
    public ImageView backButton;
    public WebView webView;
    public View loadingView;

    public String areaId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message;
    }

    @Override
    public void initData() {

        // areaId is set in initView, so initView must run first; a missing extra is concatenated
        // as the text null.
        String url = "http://www.orchard-data.example/gy_bigdata/f/priceChart/apple_bigdata/forecast?kind=苹果&type=from&area.id=" + areaId;
        WebUtils.initWebViewSettings(webView, url, loadingView);
    }

    @Override
    public void initListener() {

        backButton.setOnClickListener(this);
    }

    @Override
    public void initView() {

        // Locks the screen to landscape while this activity is shown, before any view is bound.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        backButton = findViewById(R.id.iv_back);

        webView = findViewById(R.id.webView);
        loadingView = findViewById(R.id.loading_view);

        titleView = findViewById(R.id.tv_centertitle);
        titleView.setText("产地行情");
        areaId = getIntent().getStringExtra("areaId");
    }

    @Override
    public void onClick(View v) {

        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    /**
     * 释放WebView资源
     */
    @Override
    public void onDestroy() {

        // Same teardown as the other web screens; the field is cleared after destruction so
        // nothing later reuses the destroyed view.
        if (webView != null) {
            webView.destroy();
            webView.freeMemory();
            webView.removeAllViews();
            webView = null;
        }
        super.onDestroy();
    }

}
