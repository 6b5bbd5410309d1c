/*
 * Shows sales information for one user in a WebView. initView reads the userId extra, and initData
 * builds a form URL with that id, sends the application access token as a cookie header and hands
 * the load to WebViewLoader along with the loading view. onDestroy releases the WebView when the
 * screen closes.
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

public class SaleMessageActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public WebView webView;
    public View loadingView;
    public TextView titleText;
    public String userId;
    @Override
    public void initData() {

        Map<String, String> header = new HashMap<String, String>();

        //构造相应的Cookie
        String cookie = ((MyApplication)getApplication()).getAccessToken();

        // The whole token returned by getAccessToken is used as the cookie header value.
        header.put("cookie", cookie);

        // The stored value is cast to String and only decides which of the two URLs below is
        // built.
        String session = (String) PrefsUtils.get("session", "remarks", "");

        String url;

        // Only the value caiji leaves out auth=query; any other value, including the empty
        // default, adds it. The host comes from the gxt.server system property when set, and a
        // missing userId extra is appended as the text null.
        if (session.equals("caiji")) {
            url = System.getProperty("gxt.server", "http://www.farmdata.example:8080") + "/apple_bigdata/f/gxtapp/saleFormA?type=farmer&userInfo.name=farmer&op=android&userInfo.id="+userId;
        } else {
            url = System.getProperty("gxt.server", "http://www.farmdata.example:8080") + "/apple_bigdata/f/gxtapp/saleFormA?type=farmer&userInfo.name=farmer&op=android&userInfo.id="+userId+"&auth=query";
        }


        WebViewLoader.load(webView, url, header, loadingView, this);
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
        titleText = findViewById(R.id.tv_centertitle);
        titleText.setText("销售信息");

        userId = getIntent().getStringExtra("userId");
    }

    @Override
    public void onClick(View v) {
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    @Override
    public int getLayoutResId() {
            return R.layout.activity_salemessage;
    }

    @Override
    public void onDestroy() {
        // The null check and the reset to null make a second call do nothing.
        if (webView != null) {
            webView.destroy();
            webView.freeMemory();
            webView.removeAllViews();
            webView = null;
        }
        // The WebView is released before the parent's teardown runs.
        super.onDestroy();
    }
}
