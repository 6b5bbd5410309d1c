/*
 * Sets up a WebView for scripts, DOM storage and wide pages, then loads a url with extra headers
 * and shows loadingView while each page loads. A custom client keeps http links inside the view
 * and resends the headers only to the starting host. Other schemes go to the system as ACTION_VIEW
 * intents.
 */
package app.address;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Map;

/**
 * 打开网页：请求带上headers（如cookie），加载期间显示loadingView；
 * 页面内的网页链接仍在本WebView中打开，其它链接（如tel:）交给系统
 */
public class WebViewLoader {

    public static void load(WebView webView, String url, final Map<String, String> headers, final View loadingView,
                            final Activity activity) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // The starting host decides which later links get the headers: starting at a.com, a link
        // to A.COM gets them and one to b.com does not.
        final String host = Uri.parse(url).getHost();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http")) {
                    if (host != null && host.equalsIgnoreCase(Uri.parse(url).getHost())) {
                        view.loadUrl(url, headers);
                    } else {
                        view.loadUrl(url);
                    }
                } else {
                    // When no app handles the scheme, the link is silently ignored.
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // 没有可处理该链接的应用
                    }
                }
                // Returning true stops the WebView from loading the url itself, since every link
                // has been handled above.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loadingView.setVisibility(View.GONE);
            }
        });
        webView.loadUrl(url, headers);
    }
}
