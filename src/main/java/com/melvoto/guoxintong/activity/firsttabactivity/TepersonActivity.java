/*
 * Shows the technology-expert map page by loading a fixed server path into a WebView through
 * WebViewLoader, with the access token sent as the cookie header. The back button closes the
 * screen with a custom transition. The activity_salemessage layout supplies the WebView, loading
 * view and title bar ids it looks up.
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
 * 技术能人
 */
public class TepersonActivity extends BaseActivity implements View.OnClickListener {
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
        titleView.setText("技术能人");
    }

    @Override
    public void initData() {
        Map<String, String> headers = new HashMap<>();
        headers.put("cookie", ((MyApplication)getApplication()).getAccessToken());

        // The server root comes from the gxt.server system property when it is set, otherwise the
        // default shown; the path is fixed, so no intent data is read.
        String url = System.getProperty("gxt.server", "http://app.example:8080") + "/apple_bigdata/f/gxtapp/technologyMapAndroid";
        WebViewLoader.load(webView, url, headers, loadingView, this);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    @Override
    public void onDestroy() {
        // Releases the WebView before the base class's onDestroy runs; nulling the field prevents
        // a second release.
        if (webView != null) {
            webView.destroy();
            webView.freeMemory();
            webView.removeAllViews();
            webView = null;
        }
        super.onDestroy();
    }
}
