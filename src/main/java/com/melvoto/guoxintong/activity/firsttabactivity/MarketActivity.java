/*
 * Shows a market-price chart in a WebView, with the screen locked to landscape. The page is loaded
 * through WebUtils.initWebViewSettings with a fixed URL and loadingView. No user parameters are
 * sent. onDestroy releases the WebView before the base class is destroyed.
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

//市场行情界面
public class MarketActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleText;
    public ImageView backButton;
    public WebView webView;
    public View loadingView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        // The orientation is set before the views are looked up, so the screen is requested in
        // landscape from the first layout pass.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        backButton = (ImageView) findViewById(R.id.iv_back);
        webView = (WebView) findViewById(R.id.webView);
        loadingView = findViewById(R.id.loading_view);
        titleText = (TextView) findViewById(R.id.tv_centertitle);
        titleText.setText("市场行情");
    }

    @Override
    public void initData() {
        // The query string (type and kind) is part of the fixed URL. Changing what is shown means
        // editing this literal.
        WebUtils.initWebViewSettings(webView, "http://www.orchard.example/gy_bigdata/f/priceChart/apple_bigdata/forecast?type=market&kind=苹果", loadingView);

    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        finish();
        //Activity销毁时的动画
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    @Override
    public void onDestroy() {
        // This releases the WebView once and sets the field to null, so a second pass does
        // nothing.
        if (webView != null) {
            webView.destroy();
            webView.freeMemory();
            webView.removeAllViews();
            webView = null;
        }
        super.onDestroy();
    }
}
