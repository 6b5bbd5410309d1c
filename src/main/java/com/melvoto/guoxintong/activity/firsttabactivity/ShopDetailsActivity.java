/*
 * Loads a detail page into a WebView from a server-relative path given in the "parameter" intent
 * extra, with the access token sent as the cookie header. Before loading, the joined URL is
 * checked to make sure it still points at the configured server. If it does not, nothing is
 * loaded.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.net.Uri;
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
 * 商铺详情
 */
public class ShopDetailsActivity extends BaseActivity implements View.OnClickListener {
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
        titleView.setText("详情");
    }

    @Override
    public void initData() {
        Map<String, String> headers = new HashMap<>();
        headers.put("cookie", ((MyApplication)getApplication()).getAccessToken());

        String parameter = getIntent().getStringExtra("parameter");
        String server = System.getProperty("gxt.server", "http://app.example:8080");
        // The extra is appended as is, so it must begin with a path such as "/x"; a value such as
        // "@other.host/x" would turn the server part into user info.
        String url = server + parameter;
        if (!isAppServerUrl(url, server)) {
            return;
        }
        WebViewLoader.load(webView, url, headers, loadingView, this);
    }

    private static boolean isAppServerUrl(String url, String server) {
        Uri uri = Uri.parse(url);
        return "http".equals(uri.getScheme())
                && Uri.parse(server).getHost().equalsIgnoreCase(uri.getHost())
                && uri.getPort() == Uri.parse(server).getPort()
                && uri.getUserInfo() == null;
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        finish();
        // Plays the pre_in/pre_out animation pair as the exit transition after finishing.
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView.freeMemory();
            webView.removeAllViews();
            webView = null;
        }
        super.onDestroy();
    }
}
