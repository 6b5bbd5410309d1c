/*
 * Sets up a WebView with JavaScript, DOM storage and a fit-to-width viewport. It shows a loading
 * view while each page loads, then loads the given URL.
 */
package com.melvoto.baselibrary.utils;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebUtils {
    /**
     * 打开网页：页面加载期间显示loadingView，加载完成后隐藏；页面内的链接仍在本WebView中打开
     */
    public static void initWebViewSettings(WebView webView, String url, final View loadingView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of passing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Runs at each page start, including pages reached through links, so the loading
                // view reappears on every navigation.
                loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loadingView.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(url);
    }
}
