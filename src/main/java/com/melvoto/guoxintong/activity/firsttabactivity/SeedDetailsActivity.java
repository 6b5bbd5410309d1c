/*
 * Shows a company detail page for the user id passed in the "userId" intent extra. A server page
 * is loaded into a WebView through WebViewLoader, with the application's access token sent as the
 * cookie header. The WebView is torn down in onDestroy before the base class's onDestroy runs.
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

/**
 * 种苗详情页面
 */
public class SeedDetailsActivity extends BaseActivity implements View.OnClickListener {
    public WebView webView;
    public ImageView backButton;
    public TextView titleView;
    public View loadingView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_salemessage;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        webView = findViewById(R.id.webView);
        loadingView = findViewById(R.id.loading_view);

        titleView = findViewById(R.id.tv_centertitle);
        titleView.setText("企业详情");
    }

    @Override
    public void initData() {
        String userId = getIntent().getStringExtra("userId");

        Map<String, String> headers = new HashMap<>();
        headers.put("cookie", ((MyApplication)getApplication()).getAccessToken());

        // The server root comes from the gxt.server system property, otherwise the default shown.
        // userId is appended to the query as is, so an id of 42 yields .../getById?userInfo.id=42.
        String url = System.getProperty("gxt.server", "http://203.0.113.10") + "/seedling_bigdata/f/app/company/getById?userInfo.id=" + userId;
        WebViewLoader.load(webView, url, headers, loadingView, this);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back button has this listener, so any click just finishes the activity, with no
        // custom transition.
        finish();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView.freeMemory();
            webView.removeAllViews();
            // Clearing the field keeps the null check from releasing the view a second time.
            webView = null;
        }
        super.onDestroy();
    }
}
