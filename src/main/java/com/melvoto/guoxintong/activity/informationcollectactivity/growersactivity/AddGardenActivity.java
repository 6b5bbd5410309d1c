/*
 * Shows the orchard labour page for one user and year in a WebView. initView reads userId and the
 * "nian" year from the intent, and initData builds the page URL from both. initData also passes
 * WebViewLoader a header map holding the application's access token under "cookie". Back finishes
 * the screen, and onDestroy destroys the WebView.
 */
package com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.address.PrefsUtils;
import app.address.WebViewLoader;

import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * 果园用工
 */
public class AddGardenActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public WebView webView;
    public View loadingView;
    public TextView titleView;

    public String userId;
    /**
     * Read from the "nian" intent extra and appended as the year query parameter.
     */
    public String year;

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

        titleView.setText("果园用工");

        year = getIntent().getStringExtra("nian");
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    public void initData() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("cookie", ((MyApplication) getApplication()).getAccessToken());
        String url;
        // A session remarks value of "caiji" gets the URL without auth=query; every other value,
        // including the empty default, adds auth=query.
        if (((String) PrefsUtils.get("session", "remarks", "")).equals("caiji")) {
            // The server base comes from the gxt.server system property and falls back to the
            // built-in default when that property is unset.
            url = System.getProperty("gxt.server", "http://www.bigdata-server.example:8080") + "/apple_bigdata/f/gxtapp/batchFormA?userInfo.id=" + userId + "&year=" + year;
        } else {
            url = System.getProperty("gxt.server", "http://www.bigdata-server.example:8080") + "/apple_bigdata/f/gxtapp/batchFormA?userInfo.id=" + userId + "&year=" + year + "&auth=query";
        }
        WebViewLoader.load(webView, url, hashMap, loadingView, this);
        ((MyApplication) getApplication()).setAreaCode("成功");
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only backButton is registered in initListener, so every click here closes the screen.
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed and the field is set to null before super.onDestroy, and the
        // null check keeps a second call from touching it again.
        if (webView != null) {
            webView.destroy();
            webView.freeMemory();
            webView.removeAllViews();
            webView = null;
        }
        super.onDestroy();
    }

}
