/*
 * Searches price records by title in pages of ten, starting from a preset keyword, with
 * pull-to-refresh, load-more and a search box wired to QueryPriceTextWatcher. initData loads page
 * 1 under a loading dialog and answers to QueryPriceListListener. loadNextPage requests the page
 * held in pageNo and answers to QueryPriceMoreListener. pageNo, pageCount, nextPage, keyword and
 * the data list are shared with the listener classes through the static accessors.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.adapter.PriceAdapter;
import app.address.BigDataRequest;
import app.listeners.QueryPriceListListener;
import app.listeners.QueryPriceLoadMoreListener;
import app.listeners.QueryPriceMoreListener;
import app.listeners.QueryPriceRefreshListener;
import app.listeners.QueryPriceTextWatcher;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.QueryPriceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryPriceActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleView;
    public ImageView backButton;
    public EditText searchEdit;
    public ImageView deleteButton;
    public RefreshLayout refreshLayout;
    public ListViewUtils listView;
    public PriceAdapter adapter;

    /**
     * pageCount and pageNo start at 0 and change only through their static setters.
     */
    public int pageCount;
    public int pageNo;
    public int nextPage = 2;//请求下一页数据的页数

    /**
     * A non-empty default, so the first load is already filtered by title before anything is
     * typed.
     */
    public String keyword = "复合肥";

    public List<QueryPriceBean.DataBean.ListBean> dataList = new ArrayList<>();//页面上所要显示的数据集合

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fruit;
    }

    @Override
    public void initData() {

        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        // The filter is sent as title here, where the pesticide screen sends keyWord.
        params.put("title", keyword);
        BigDataRequest.newInstance().postApple("a/gxtapp/pesticide/listData",
                params, QueryPriceBean.class, new QueryPriceListListener(this));

    }

    @Override
    public void initListener() {

        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        // The adapter is built over dataList itself, the same instance getDataList returns.
        adapter = new PriceAdapter(this, dataList);
        listView.setAdapter(adapter);
        searchEdit.addTextChangedListener(new QueryPriceTextWatcher(this));
        refreshLayout.setRefreshListener(new QueryPriceRefreshListener(this));
        listView.setOnLoadMoreListener(new QueryPriceLoadMoreListener(this));
    }

    @Override
    public void initView() {

        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_centertitle);
        searchEdit = findViewById(R.id.et_search);
        deleteButton = findViewById(R.id.iv_delete);
        listView = findViewById(R.id.lv_listview);
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        titleView.setText("农资查价");
    }


    @Override
    public void onClick(View v) {

        // Back and delete share this listener, so the click is told apart by view id; other ids
        // are ignored.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.iv_delete:
                // Clearing the box fires the watcher registered in initListener, since setText
                // notifies text watchers.
                searchEdit.setText("");
                break;
        }
    }

    /**
     * Returns the stored keyword so it can be used in the same expression.
     */
    public static String setKeyword(QueryPriceActivity queryPriceActivity, String keyword) {
        queryPriceActivity.keyword = keyword;
        return keyword;
    }

    public static EditText getSearchEdit(QueryPriceActivity queryPriceActivity) {
        return queryPriceActivity.searchEdit;
    }

    public static int setPageCount(QueryPriceActivity queryPriceActivity, int pageCount) {
        queryPriceActivity.pageCount = pageCount;
        return pageCount;
    }

    public final void reloadFirstPage() {
        // Back to 2 because initData requests page 1 again.
        nextPage = 2;
        initData();//如果重新刷新成功，页面停在第一页，第二页等待加载
    }

    public static int setPageNo(QueryPriceActivity queryPriceActivity, int pageNo) {
        queryPriceActivity.pageNo = pageNo;
        return pageNo;
    }

    // 加载 pageNo 所记页的数据并追加
    public final void loadNextPage() {
        Map<String, String> params = new HashMap<>();
        // pageNo is 0 until setPageNo runs; setting it from nextPageNo gives 2 on the first
        // load-more and 3 on the second.
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "10");
        // keyword is read at call time, so appended rows follow the current title filter.
        params.put("title", keyword);
        BigDataRequest.newInstance().postApple("a/gxtapp/pesticide/listData",
                params, QueryPriceBean.class, new QueryPriceMoreListener(this));
    }

    public static void resetAndReload(QueryPriceActivity queryPriceActivity) {
        queryPriceActivity.reloadFirstPage();
    }

    public static int getPageNo(QueryPriceActivity queryPriceActivity) {
        return queryPriceActivity.pageNo;
    }

    /**
     * Post-increment returns and then advances; after a reset, successive calls give 2, 3, 4.
     */
    public static int nextPageNo(QueryPriceActivity queryPriceActivity) {
        return queryPriceActivity.nextPage++;
    }

    public static int getPageCount(QueryPriceActivity queryPriceActivity) {
        return queryPriceActivity.pageCount;
    }

    public static void loadCurrentPage(QueryPriceActivity queryPriceActivity) {
        queryPriceActivity.loadNextPage();
    }

    public static RefreshLayout getRefreshLayout(QueryPriceActivity queryPriceActivity) {
        return queryPriceActivity.refreshLayout;
    }

    public static List<QueryPriceBean.DataBean.ListBean> getDataList(QueryPriceActivity queryPriceActivity) {
        return queryPriceActivity.dataList;
    }

    public static PriceAdapter getAdapter(QueryPriceActivity queryPriceActivity) {
        return queryPriceActivity.adapter;
    }


}
