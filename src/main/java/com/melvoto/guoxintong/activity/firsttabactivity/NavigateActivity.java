/*
 * Opens whatever address arrives in the "uri" extra inside a WebView. It adds the access-token
 * cookie only when isAppServer decides the address is on the app's own server. View binding, the
 * back button and WebView teardown follow the same pattern as the other web screens.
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

public class NavigateActivity extends BaseActivity implements View.OnClickListener {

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
        String uri = getIntent().getStringExtra("uri");
        // A null, non-web or foreign address gets an empty header map, so the token is not
        // attached to it.
        if (isAppServer(uri)) {
            headers.put("cookie", ((MyApplication) this.getApplication()).getAccessToken());
        }
        WebViewLoader.load(webView, uri, headers, loadingView, this);
    }

    /**
     * Matches on scheme and host only: an https address on the configured host passes, while an
     * ftp address or any other host fails. Ports and paths are ignored because only getHost is
     * compared. The reference host comes from the gxt.server system property, falling back to a
     * built-in default.
     */
    private static boolean isAppServer(String uri) {
        if (uri == null) {
            return false;
        }
        Uri parsed = Uri.parse(uri);
        String scheme = parsed.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && Uri.parse(System.getProperty("gxt.server", "http://www.orchard-data.example")).getHost().equalsIgnoreCase(parsed.getHost());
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
        titleView.setText("导航");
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

        if (webView != null) {
            webView.destroy();
            webView.freeMemory();
            webView.removeAllViews();
            webView = null;
        }
        super.onDestroy();
    }
}
