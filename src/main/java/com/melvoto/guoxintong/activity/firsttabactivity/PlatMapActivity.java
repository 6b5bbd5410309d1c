/*
 * Loads the storage map page from the app server into a WebView with the access-token cookie. It
 * uses the same view binding, back button and teardown as the other web screens.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.address.WebViewLoader;

import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;

import java.util.HashMap;
import java.util.Map;

public class PlatMapActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleView;
    public ImageView backButton;
    public WebView webView;
    public View loadingView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_salemessage;
    }

    @Override
    public void initData() {
        Map<String, String> headers = new HashMap<>();
        headers.put("cookie", ((MyApplication) this.getApplication()).getAccessToken());
        // The base comes from the gxt.server system property, falling back to a built-in address
        // with a port. The path is appended as is, so the base is expected without a trailing
        // slash.
        WebViewLoader.load(webView, System.getProperty("gxt.server", "http://www.orchard-data.example:8080") + "/apple_bigdata/f/gxtapp/showStorageMapAndroid", headers, loadingView, this);
    }

    @Override
    public void initListener() {

        backButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        webView = findViewById(R.id.webView);
        loadingView = findViewById(R.id.loading_view);
        titleView = findViewById(R.id.tv_centertitle);
        titleView.setText("冷库平台");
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

        // The field is cleared after destruction, so later code cannot reach the destroyed WebView
        // through it.
        if (webView != null) {
            webView.destroy();
            webView.freeMemory();
            webView.removeAllViews();
            webView = null;
        }
        super.onDestroy();
    }
}
