/*
 * Shows the privacy policy page bundled in the app's assets in a WebView with a back button, and
 * tears the WebView down when the activity is destroyed.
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
import java.util.Map;

public class PolicyActivity extends BaseActivity implements View.OnClickListener{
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
        Map<String, String> params = new HashMap<>();
        // The empty map passes no extra parameters, and loadingView is handed to WebViewLoader
        // along with the page.
        WebViewLoader.load(webView, "file:///android_asset/privacy.html", params, loadingView, this);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        backButton=findViewById(R.id.iv_back);
        webView=findViewById(R.id.webView);
        loadingView=findViewById(R.id.loading_view);
        titleView=findViewById(R.id.tv_centertitle);

        titleView.setText("隐私政策");

    }

    @Override
    public void onClick(View v) {
        finish();
        overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
    }

    @Override
    public void onDestroy() {
        // The null check and the reset to null keep a second pass from touching an already
        // destroyed WebView; the WebView is released before super.onDestroy runs.
        if (webView != null) {
            webView.destroy();
            webView.freeMemory();
            webView.removeAllViews();
            webView = null;
        }
        super.onDestroy();
    }
}
