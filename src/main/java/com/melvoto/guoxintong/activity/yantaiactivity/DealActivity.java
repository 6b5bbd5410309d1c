/*
 * Shows a pull-to-refresh, load-more list of complaint rows fetched from
 * "a/problemComplaint/listData" with status "待处理" and 10 rows per request. initData asks for page
 * 1 and hands the reply to DealListListener, while loadMore asks for page currentPage and hands it
 * to DealListListener2; both send the same filter. The static helpers let code holding only an
 * activity reference trigger refresh or load-more and read or set the page counters, the list, its
 * adapter and the refresh layout. Tapping a row copies five of its fields into the Selected*
 * fields and starts ReplyActivity with them as extras.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.daldevo.DealRefreshListener;
import app.daldevo.DealLoadMoreListener;
import app.daldevo.DealListListener;
import app.daldevo.DealListListener2;
import app.adapter.DealAdapter;
import app.address.BigDataRequest;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.DealBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List screen of complaints with status "待处理"; the first page and later pages are requested with
 * 10 rows, and row taps open ReplyActivity with the chosen row's fields.
 */
public class DealActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public ImageView ivBack;
    public TextView tvCentertitle;
    public ListViewUtils listview;
    public RefreshLayout refreshLayout;
    /**
     * Backing rows for the list; this same list object is passed to the adapter in initListener
     * and returned by getDataList.
     */
    public List<DealBean.ListBean> dataList = new ArrayList<>();
    public DealAdapter adapter;
    /**
     * Nothing in this class reads it for its own logic; it is only stored by setTotalPage and
     * returned by getTotalPage.
     */
    public int totalPage;
    public String selectedId;
    /**
     * Filled from the tapped row in onItemClick just before startDetailActivity reads them, so
     * they hold the values of the most recently tapped row.
     */
    public String SelectedTitle,SelectedPhone,SelectedContent,SelectedPicture;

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
        tvCentertitle.setText("投诉反馈");
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(this);
        listview.setOnItemClickListener(this);
        adapter = new DealAdapter(DealActivity.this,dataList);
        // listview must already have been found in initView, or this call throws a
        // NullPointerException.
        listview.setAdapter(adapter);

        //下拉刷新逻辑
        refreshLayout.setRefreshListener(new DealRefreshListener(this));
        //上拉加载监听
        listview.setOnLoadMoreListener(new DealLoadMoreListener(this));
    }

    //刷新逻辑
    public int pageIndex = 2;
    public static void callRefresh(DealActivity activity) {
        activity.refresh();
    }
    public final void refresh() {
        // initData reloads only page 1, so the next later page goes back to 2; for example, after
        // three load-mores pageIndex is 5 and a refresh puts it back to 2.
        pageIndex=2;
        initData();
    }
    //刷新逻辑结束

    //上拉加载更多逻辑
    public int currentPage;
    public static int getCurrentPage(DealActivity activity) {
        return activity.currentPage;
    }
    /**
     * Returns the value it stored, so a caller can set and use it in one expression.
     */
    public static int setCurrentPage(DealActivity activity, int currentPage) {
        activity.currentPage = currentPage;
        return currentPage;
    }
    public static int nextPageNumber(DealActivity activity) {
        // Post-increment: starting from 2, successive calls return 2, 3, 4 until refresh resets
        // the counter.
        return activity.pageIndex++;
    }
    public static int getTotalPage(DealActivity activity) {
        return activity.totalPage;
    }
    public static int setTotalPage(DealActivity activity, int totalPage) {
        activity.totalPage = totalPage;
        return totalPage;
    }

    public static void callLoadMore(DealActivity activity) {
        activity.loadMore();
    }

    public static RefreshLayout getRefreshLayout(DealActivity activity) {
        return activity.refreshLayout;
    }

    public static List<DealBean.ListBean> getDataList(DealActivity activity) {
        return activity.dataList;
    }

    public static DealAdapter getAdapter(DealActivity activity) {
        return activity.adapter;
    }

    //加载更多逻辑
    public final void loadMore() {
        // The request sends currentPage, not pageIndex, so setCurrentPage must run first; if it
        // never has, pageNo goes out as 0. Unlike initData, no loading dialog is shown here.
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageNo", currentPage + "");
        // Page size matches the 10 used by initData, so page numbers here line up with the rows
        // of the first request.
        params.put("pageSize", "10");
        params.put("status", "待处理");
        BigDataRequest.newInstance().postApple("a/problemComplaint/listData", params, DealBean.class, new DealListListener2(this));
    }
    /**
     * Always requests page 1 with the loading dialog shown; refresh and onRestart reuse it to
     * reload from the top.
     */
    @Override
    public void initData() {
        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("status", "待处理");
        BigDataRequest.newInstance().postApple("a/problemComplaint/listData", params, DealBean.class, new DealListListener(this));
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes dataList directly, so the list must still hold the row shown at
        // that position.
        selectedId = dataList.get(position).id;
        SelectedTitle = dataList.get(position).title;
        SelectedPhone = dataList.get(position).telephone;
        SelectedContent = dataList.get(position).content;
        SelectedPicture = dataList.get(position).picture;
        startDetailActivity(ReplyActivity.class);
    }

    //启动一个Activity
    public final void startDetailActivity(Class<? extends Activity> clazz) {
        // The extras keys "id", "title", "telephone", "content" and "picture" carry the Selected*
        // fields set by onItemClick.
        Intent intent = new Intent(this, clazz);
        intent.putExtra("id", selectedId);
        intent.putExtra("title", SelectedTitle);
        intent.putExtra("telephone", SelectedPhone);
        intent.putExtra("content", SelectedContent);
        intent.putExtra("picture", SelectedPicture);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads from page 1 on return only when the application's area code equals the literal
        // "成功"; putting the literal first also lets a null area code fail the test without
        // throwing.
        MyApplication myApplication = (MyApplication) getApplication();
        String area = myApplication.getAreaCode();
        if ("成功".equals(area)) {
            refresh();
        }
    }

}
