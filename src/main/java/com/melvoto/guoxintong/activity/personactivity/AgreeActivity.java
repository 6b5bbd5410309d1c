/*
 * Shows the service agreement from an HTML page bundled in the app's assets inside a WebView, with
 * a loading view passed to WebViewLoader.
 */
package com.melvoto.guoxintong.activity.personactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.address.WebViewLoader;

import com.melvoto.guoxintong.R;

import java.util.HashMap;

public class AgreeActivity extends BaseActivity implements View.OnClickListener {

    public WebView webView;
    public View loadingView;
    public ImageView backButton;
    public TextView titleView;

    @Override
    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        String url = "file:///android_asset/userAgreement.html";
        // No request parameters are passed for this local asset URL.
        WebViewLoader.load(webView, url, params, loadingView, this);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        webView = (WebView) findViewById(R.id.webView);
        loadingView = findViewById(R.id.loading_view);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        titleView.setText("服务协议");
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_salemessage;
    }

    @Override
    public void onClick(View view) {
        // Only the back button has this listener, so every click here closes the screen.
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    @Override
    public void onDestroy() {
        // Tears down the WebView before the superclass cleanup and nulls the field, so a second
        // call skips this block.
        if (webView != null) {
            webView.destroy();
            webView.freeMemory();
            webView.removeAllViews();
            webView = null;
        }
        super.onDestroy();
    }
}
