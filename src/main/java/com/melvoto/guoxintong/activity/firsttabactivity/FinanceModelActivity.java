/*
 * Shows a WebView page under the "金融画像" title, with the current user's role from MyApplication
 * passed as the "id" parameter. WebViewLoader loads the page from a base URL and uses loadingView
 * while it loads. The base URL comes from the "gxt.server" system property, falling back to a
 * built-in address. onDestroy tears the WebView down before the base class is destroyed.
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

public class FinanceModelActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleText;
    public ImageView backButton;
    public WebView webView;
    public View loadingView;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_salemessage;
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        webView = (WebView) findViewById(R.id.webView);
        loadingView = findViewById(R.id.loading_view);
        titleText = (TextView) findViewById(R.id.tv_centertitle);
        titleText.setText("金融画像");
    }

    @Override
    public void initData() {
        Map<String, String> params = new HashMap<>();
        // The role is read from the application object each time the screen loads data.
        params.put("id", ((MyApplication) getApplication()).getRole());
        System.out.println(((MyApplication) getApplication()).getRole());
        // Setting "gxt.server" replaces the whole host part, and "/#/" is appended to whatever
        // value is used.
        WebViewLoader.load(webView, System.getProperty("gxt.server", "http://203.0.113.8:8061") + "/#/", params, loadingView, this);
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
        // The null check and setting the field to null afterwards mean the WebView teardown runs
        // only once for a given view.
        if (webView != null) {
            webView.destroy();
            webView.freeMemory();
            webView.removeAllViews();
            webView = null;
        }
        // The base-class destroy is called after the WebView is released.
        super.onDestroy();
    }

}
