/*
 * Apple market dynamics screen with a chart in a WebView, a list of detail items and a button that
 * opens MarketActivity. initData posts a request, and MarketDataListener writes the response into
 * dataList through the static accessors. The adapter built in initListener over that same list
 * then shows the items, so the adapter has to exist before a response is handled.
 */
package app.origin;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapter.DynamicAdapter;
import app.address.BigDataRequestLite;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.WebUtils;
import com.melvoto.baselibrary.view.MyListView;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firsttabactivity.MarketActivity;
import com.melvoto.guoxintong.bean.DynamicBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 苹果动态
 *
 */

public class MarketFragment extends BaseFragment implements View.OnClickListener {
    public WebView webView;
    public View loadingView;
    public TextView dateView;
    public MyListView listView;
    public LinearLayout emptyView;
    public ImageView landscapeButton;
    public DynamicAdapter adapter;
    public List<DynamicBean.DataBean> dataList = new ArrayList<>();

    // 供数据回调访问
    public static MyListView getListView(MarketFragment fragment) {
        return fragment.listView;
    }

    public static LinearLayout getEmptyView(MarketFragment fragment) {
        return fragment.emptyView;
    }

    public static List<DynamicBean.DataBean> getDataList(MarketFragment fragment) {
        return fragment.dataList;
    }

    public static DynamicAdapter getAdapter(MarketFragment fragment) {
        return fragment.adapter;
    }

    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_market);
        //查找控件
        webView = view.findViewById(R.id.webView);
        loadingView = view.findViewById(R.id.loading_view);
        listView = view.findViewById(R.id.lv_listview);
        emptyView = view.findViewById(R.id.ll_empty);
        landscapeButton = view.findViewById(R.id.iv_landscape);
        dateView = view.findViewById(R.id.tv_date);
        //显示日期
        dateView.setText(DateUtils.getTimes("MM-dd"));
        return view;
    }

    @Override
    public void initData() {
        // The request parameters select market-type data for the apple kind; the response is
        // parsed as DynamicBean and handled by MarketDataListener.
        Map<String, String> map = new HashMap<>();
        map.put("type", "market");
        map.put("price.kind", "苹果");
        BigDataRequestLite.newInstance().postApple("f/gxtapp/price/getDetailData", map, DynamicBean.class, new MarketDataListener(this));
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, MarketActivity.class);
        startActivity(intent);
    }

    @Override
    public void initListener() {
        // The landscape button uses this fragment's onClick, which opens MarketActivity.
        landscapeButton.setOnClickListener(this);
        // The list takes no focus and draws no dividers between items.
        listView.setFocusable(false);
        listView.setDividerHeight(0);
        //webview的初始化
        WebUtils.initWebViewSettings(webView,
                "http://chart-host.example/gy_bigdata/f/priceChart/apple_bigdata/forecast?type=market&kind=苹果", loadingView);
        // The adapter wraps dataList itself, so dataList must stay the same instance for
        // MarketDataListener's clear and addAll to show up.
        adapter = new DynamicAdapter(context, dataList);
        listView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // Destroys the WebView and clears the field before super.onDestroy; the null check covers
        // teardown that happens before initView.
        if (webView != null) {
            webView.destroy();
            webView.freeMemory();
            webView.removeAllViews();
            webView = null;
        }
        super.onDestroy();
    }
}
