/*
 * Shows the import/export records as one pull-to-refresh list. initView binds the views and
 * installs the refresh header. initListener builds a TradeAdapter over dataList and attaches
 * TradeRefreshListener. initData shows a loading dialog and posts the list request, with
 * TradeListListener receiving the response. The static getters let those listener classes reach
 * refreshLayout, dataList and adapter.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.daldevo.TradeListListener;
import app.daldevo.TradeRefreshListener;
import app.adapter.TradeAdapter;
import app.address.BigDataRequest;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.TradeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 贸易
 */
public class TradeActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView titleView;
    public ListViewUtils listView;
    public TradeAdapter adapter;
    public RefreshLayout refreshLayout;

    /**
     * The adapter wraps this exact list. The listeners fill it through getDataList, so it must not
     * be replaced with a new list.
     */
    public List<TradeBean.ListBean> dataList = new ArrayList<>();

    public static RefreshLayout getRefreshLayout(TradeActivity activity) {
        return activity.refreshLayout;
    }

    public static List<TradeBean.ListBean> getDataList(TradeActivity activity) {
        return activity.dataList;
    }

    public static TradeAdapter getAdapter(TradeActivity activity) {
        return activity.adapter;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_morenews;
    }


    @Override
    public void initData() {
        // The loading dialog is shown before the request is sent. Nothing in this class closes it.
        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", 1 + "");
        // One request asks for page 1 with up to 233 rows. No load-more listener is attached, so
        // rows beyond that are never fetched here.
        params.put("pageSize", 233 + "");
        BigDataRequest.newInstance().postApple("a/importOrExport/listData", params, TradeBean.class, new TradeListListener(this));
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        adapter = new TradeAdapter(this, dataList);
        listView.setAdapter(adapter);
        refreshLayout.setRefreshListener(new TradeRefreshListener(this));
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_centertitle);
        listView = findViewById(R.id.lv_listview);

        //刷新层
        refreshLayout = findViewById(R.id.refreshLayout);

        //设置刷新层头部
        MyRefreshHeader header = new MyRefreshHeader(this);
        refreshLayout.setRefreshHeader(header);

        titleView.setText("外贸出口");
    }

    @Override
    public void onClick(View view) {
        // Only backButton is registered with this listener, so any click that reaches here closes
        // the page.
        finish();
    }
}
