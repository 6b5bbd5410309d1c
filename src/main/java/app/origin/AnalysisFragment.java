/*
 * Shows a price-analysis web page in a WebView, with a loading view handed to WebUtils, and opens
 * MarketActivity when used as a click listener.
 */
package app.origin;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import app.address.ViewInflater;
import app.fragment.BaseFragment;

import com.melvoto.baselibrary.utils.WebUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firsttabactivity.MarketActivity;
import com.melvoto.guoxintong.bean.DynamicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格分析（网页）
 */

public class AnalysisFragment extends BaseFragment implements View.OnClickListener {
    public WebView webView;
    public View loadingView;
    public List<DynamicBean.DataBean> dataList = new ArrayList<>();

    /**
     * Binds the WebView and the loading view that initListener later hands to WebUtils.
     */
    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_analysis);
        //查找控件
        webView = view.findViewById(R.id.webView);
        loadingView = view.findViewById(R.id.loading_view);
        return view;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, MarketActivity.class);
        startActivity(intent);
    }

    @Override
    public void initListener() {
        //webview的初始化
        WebUtils.initWebViewSettings(webView,
                "http://price-data.example:10086/yt_apple_bigdata/f/gxtapp/priceAnalysis", loadingView);
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that comes before initView and a repeated call; the
        // field is then cleared so the destroyed WebView is not used again.
        if (webView != null) {
            webView.destroy();
            webView.freeMemory();
            webView.removeAllViews();
            webView = null;
        }
        super.onDestroy();
    }
}
