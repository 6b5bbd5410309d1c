/*
 * Lists news rows from "a/gxtapp/mainIndex/listData", filtered by the "type" extra read when the
 * view is built, with ten rows per request. The first page goes through initData with a loading
 * dialog and InformateWarnListener; later pages go through loadMore with currentPage and
 * InformateDataListener. Static helpers let code holding the activity reach the paging counters,
 * the list, its adapter and the refresh layout. The title and content of a tapped row are passed
 * to NewsDetailsActivity.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.daldevo.InformateRefreshListener;
import app.daldevo.InformateLoadMoreListener;
import app.daldevo.InformateWarnListener;
import app.daldevo.InformateDataListener;
import app.adapter.WarnAdapter;
import app.address.BigDataRequest;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.WeatherWarnBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * News list filtered by the "type" extra the caller passes; paging works as in the other list
 * screens, with 10 rows per page.
 */
public class InformateActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public ImageView ivBack;
    public TextView tvCentertitle;
    public ListViewUtils listview;
    public RefreshLayout refreshLayout;
    /**
     * Backing rows; this same list object goes to the adapter in initListener and is returned by
     * getDataList.
     */
    public List<WeatherWarnBean.DataBean.ListBean> dataList = new ArrayList<>();
    public WarnAdapter adapter;
    public int totalPage;
    public String SelectedTitle,SelectedContent;
    /**
     * Read from the intent in initView and sent unchanged as the "type" parameter by both initData
     * and loadMore, so initView must run before either; a missing extra leaves it null.
     */
    public String type;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_morenews;
    }

    @Override
    public void initView() {
        ivBack = (ImageView)findViewById(R.id.iv_back);
        tvCentertitle = (TextView)findViewById(R.id.tv_centertitle);
        listview = (ListViewUtils)findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout)findViewById(R.id.refreshLayout);

        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        tvCentertitle.setText("资讯");

        // The type is read here, next to the views, so that it is set before any request is built.
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(this);
        listview.setOnItemClickListener(this);
        adapter = new WarnAdapter(InformateActivity.this,dataList);
        listview.setAdapter(adapter);

        //下拉刷新逻辑
        refreshLayout.setRefreshListener(new InformateRefreshListener(InformateActivity.this));
        //上拉加载监听
        listview.setOnLoadMoreListener(new InformateLoadMoreListener(this));
    }

    //刷新逻辑
    public int pageIndex = 2;

    public static void callRefresh(InformateActivity activity) {
        activity.refresh();
    }

    public final void refresh() {
        // initData fetches only page 1, so the next nextPageNumber call must return 2 again.
        pageIndex = 2;
        initData();
    }
    //刷新逻辑结束

    //上拉加载更多逻辑
    public int currentPage;

    public static int getCurrentPage(InformateActivity activity) {
        return activity.currentPage;
    }

    public static int setCurrentPage(InformateActivity activity, int currentPage) {
        activity.currentPage = currentPage;
        return currentPage;
    }

    public static int nextPageNumber(InformateActivity activity) {
        // Post-increment: from 2, successive calls return 2, 3, 4 until refresh resets it.
        return activity.pageIndex++;
    }

    public static int getTotalPage(InformateActivity activity) {
        return activity.totalPage;
    }

    public static int setTotalPage(InformateActivity activity, int totalPage) {
        // Returns the stored value so it can be used inline.
        activity.totalPage = totalPage;
        return totalPage;
    }

    public static void callLoadMore(InformateActivity activity) {
        activity.loadMore();
    }

    public static RefreshLayout getRefreshLayout(InformateActivity activity) {
        return activity.refreshLayout;
    }

    public static List<WeatherWarnBean.DataBean.ListBean> getDataList(InformateActivity activity) {
        return activity.dataList;
    }

    public static WarnAdapter getAdapter(InformateActivity activity) {
        return activity.adapter;
    }

    //加载更多逻辑
    public final void loadMore() {
        Map<String, String> params = new HashMap<String, String>();
        // Sends currentPage, which only setCurrentPage changes; if it was never set, pageNo is 0.
        params.put("pageNo", currentPage + "");
        // Later pages use the same size 10 as the first request, so page 2 here starts at row 11.
        params.put("pageSize", "10");
        params.put("type", type);
        BigDataRequest.newInstance().postApple("a/gxtapp/mainIndex/listData", params, WeatherWarnBean.class, new InformateDataListener(this));
    }

    @Override
    public void initData() {
        // Page 1 with the loading dialog; refresh calls this to restart the list from the top.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("type", type);
        BigDataRequest.newInstance().postApple("a/gxtapp/mainIndex/listData", params, WeatherWarnBean.class, new InformateWarnListener(this));
    }

    @Override
    public void onClick(View v) {
        // Only ivBack is registered with this click listener, so every click here closes the
        // screen.
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only title and content are taken from the row; no id or other field reaches the detail
        // screen.
        SelectedTitle = dataList.get(position).title;
        SelectedContent = dataList.get(position).content;
        startDetailActivity(NewsDetailsActivity.class);
    }

    //启动一个Activity
    public final void startDetailActivity(Class<? extends Activity> clazz) {
        Intent intent = new Intent(this, clazz);
        intent.putExtra("title", SelectedTitle);
        intent.putExtra("content", SelectedContent);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
