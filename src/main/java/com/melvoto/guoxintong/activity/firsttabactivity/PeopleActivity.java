/*
 * Lists registered users in pages of ten, with pull-to-refresh and load-more, and shares its
 * paging state with listener classes through the static accessors below. initData requests page 1
 * under a loading dialog. reloadFirstPage resets the page counter and repeats that request.
 * loadNextPage requests the page stored in currentPage and hands the reply to
 * PeopleAppendListener. dataList is the list the adapter is built over in initListener, and
 * getDataList exposes that same instance.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.adapter.DatasAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.listeners.PeopleAppendListener;
import app.listeners.PeopleListListener;
import app.listeners.PeopleLoadMoreListener;
import app.listeners.PeopleRefreshListener;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.DatasBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeopleActivity extends BaseActivity implements View.OnClickListener {
    public TextView titleView;
    public ImageView backButton;
    public RefreshLayout refreshLayout;
    public ListViewUtils listView;
    public DatasAdapter adapter;

    public int currentPage;//当前的页数
    public int totalPages;//供刷新判断总页数
    public int nextPage = 2;//请求下一页数据的页数
    public List<DatasBean.ListBean> dataList = new ArrayList<>();//页面上所要显示的数据集合

    @Override
    public int getLayoutResId() {
        return R.layout.activity_morenews;
    }

    @Override
    public void initData() {

        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        // The first page uses BigDataRequest and is answered to PeopleListListener; appended pages
        // use BigDataRequestLite instead.
        BigDataRequest.newInstance().postApple("a/gxtapp/register/listData",
                params, DatasBean.class, new PeopleListListener(this));
    }

    @Override
    public void initListener() {

        backButton.setOnClickListener(this);
        // The adapter is given dataList itself, the same instance that getDataList returns.
        adapter = new DatasAdapter(this, dataList);
        listView.setAdapter(adapter);
        refreshLayout.setRefreshListener(new PeopleRefreshListener(this));
        listView.setOnLoadMoreListener(new PeopleLoadMoreListener(this));
    }

    @Override
    public void initView() {

        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_centertitle);
        listView = findViewById(R.id.lv_listview);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        titleView.setText("在线人数");
    }

    @Override
    public void onClick(View v) {

        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    /**
     * Returns the value it stores, so a caller can assign and use it in one expression.
     */
    public static int setCurrentPage(PeopleActivity peopleActivity, int currentPage) {
        peopleActivity.currentPage = currentPage;
        return currentPage;
    }

    public static int setTotalPages(PeopleActivity peopleActivity, int totalPages) {
        peopleActivity.totalPages = totalPages;
        return totalPages;
    }

    // 重置分页并重新加载第一页
    public final void reloadFirstPage() {
        // Resets the counter so the next nextPageNo call yields 2 again after a refresh reloads
        // page 1.
        nextPage = 2;
        initData();
    }

    // 加载 currentPage 页的数据并追加
    public final void loadNextPage() {
        Map<String, String> params = new HashMap<>();
        // currentPage starts at 0 and only setCurrentPage changes it, so it must be set before
        // this runs. Setting it from nextPageNo gives 2 on the first load-more and 3 on the next.
        params.put("pageNo", "" + currentPage);
        params.put("pageSize", "10");
        BigDataRequestLite.newInstance().postApple("a/gxtapp/register/listData",
                params, DatasBean.class, new PeopleAppendListener(this));
    }

    public static void resetAndReload(PeopleActivity peopleActivity) {
        peopleActivity.reloadFirstPage();
    }

    public static int getCurrentPage(PeopleActivity peopleActivity) {
        return peopleActivity.currentPage;
    }

    /**
     * Post-increment returns the stored value and then advances it, so successive calls after a
     * reset give 2, 3, 4.
     */
    public static int nextPageNo(PeopleActivity peopleActivity) {
        return peopleActivity.nextPage++;
    }

    public static int getTotalPages(PeopleActivity peopleActivity) {
        return peopleActivity.totalPages;
    }

    public static void loadCurrentPage(PeopleActivity peopleActivity) {
        peopleActivity.loadNextPage();
    }

    public static RefreshLayout getRefreshLayout(PeopleActivity peopleActivity) {
        return peopleActivity.refreshLayout;
    }

    public static List<DatasBean.ListBean> getDataList(PeopleActivity peopleActivity) {
        return peopleActivity.dataList;
    }

    public static DatasAdapter getAdapter(PeopleActivity peopleActivity) {
        return peopleActivity.adapter;
    }
}
