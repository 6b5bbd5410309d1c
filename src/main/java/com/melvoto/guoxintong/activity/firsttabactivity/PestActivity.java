/*
 * Pages through pesticide price records, ten per request, filtered by a keyword held in the
 * activity. initData handles the first page and any refresh: it shows a loading dialog and answers
 * to PestListListener. loadNextPage handles load-more: it requests the page stored in currentPage
 * and answers to PestAppendListener. Listener classes reach the paging fields, the list and the
 * views through the static accessors, so keyword, currentPage and nextPage are state shared
 * between this activity and them.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.adapter.PestAdapter;
import app.address.BigDataRequest;
import app.listeners.PestAppendListener;
import app.listeners.PestListListener;
import app.listeners.PestLoadMoreListener;
import app.listeners.PestRefreshListener;
import app.listeners.PestSearchWatcher;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.PeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PestActivity extends BaseActivity implements View.OnClickListener {
    public TextView titleView;
    public ImageView backButton;
    public EditText searchEdit;
    public ImageView deleteButton;
    public RefreshLayout refreshLayout;
    public ListViewUtils listView;
    public PestAdapter adapter;

    public int currentPage;//当前的页数
    public int totalPages;//供刷新判断总页数
    public int nextPage = 2;//请求下一页数据的页数
    public List<PeBean.DataBean.ListBean> dataList = new ArrayList<>();//页面上所要显示的数据集合
    /**
     * Empty at start and replaced only through setKeyword. It is sent as keyWord on both the first
     * and later pages.
     */
    public String keyword = "";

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
        // An empty keyword is still sent, as an empty keyWord value.
        params.put("keyWord", keyword);
        BigDataRequest.newInstance().postApple("a/gxtapp/pesticidesPrice/listData",
                params, PeBean.class, new PestListListener(this));
    }

    @Override
    public void initListener() {

        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        // The adapter is built over dataList itself, the same instance getDataList returns.
        adapter = new PestAdapter(this, dataList);
        listView.setAdapter(adapter);
        searchEdit.addTextChangedListener(new PestSearchWatcher(this));
        refreshLayout.setRefreshListener(new PestRefreshListener(this));
        listView.setOnLoadMoreListener(new PestLoadMoreListener(this));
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
        titleView.setText("农药鉴真");
    }

    @Override
    public void onClick(View v) {

        // Both buttons share this listener, so the click is told apart by view id; any other id
        // does nothing.
        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.iv_delete:
                // Clearing the box fires the TextWatcher registered in initListener, since setText
                // notifies text watchers.
                searchEdit.setText("");
                break;
        }
    }

    /**
     * Returns the stored keyword so it can be used in the same expression.
     */
    public static String setKeyword(PestActivity pestActivity, String keyword) {
        pestActivity.keyword = keyword;
        return keyword;
    }

    public static EditText getSearchEdit(PestActivity pestActivity) {
        return pestActivity.searchEdit;
    }

    public static int setTotalPages(PestActivity pestActivity, int totalPages) {
        pestActivity.totalPages = totalPages;
        return totalPages;
    }

    public static int setCurrentPage(PestActivity pestActivity, int currentPage) {
        pestActivity.currentPage = currentPage;
        return currentPage;
    }

    // 重置分页并重新加载第一页
    public final void reloadFirstPage() {
        // nextPage goes back to 2 because initData always loads page 1, so the next load-more
        // should ask for page 2.
        nextPage = 2;
        initData();
    }

    // 加载 currentPage 页的数据并追加
    public final void loadNextPage() {

        Map<String, String> params = new HashMap<>();
        // Uses currentPage, which is 0 until setCurrentPage is called; setting it from nextPageNo
        // gives 2 first, then 3 and so on.
        params.put("pageNo", "" + currentPage);
        params.put("pageSize", "10");
        // keyword is read at call time, so appended rows use whatever filter is current when
        // load-more fires.
        params.put("keyWord", keyword);
        BigDataRequest.newInstance().postApple("a/gxtapp/pesticidesPrice/listData",
                params, PeBean.class, new PestAppendListener(this));
    }

    public static void resetAndReload(PestActivity pestActivity) {
        pestActivity.reloadFirstPage();
    }

    public static int getTotalPages(PestActivity pestActivity) {
        return pestActivity.totalPages;
    }

    /**
     * Post-increment returns and then advances; after a reset, successive calls give 2, 3, 4.
     */
    public static int nextPageNo(PestActivity pestActivity) {
        return pestActivity.nextPage++;
    }

    public static int getCurrentPage(PestActivity pestActivity) {
        return pestActivity.currentPage;
    }

    public static void loadCurrentPage(PestActivity pestActivity) {
        pestActivity.loadNextPage();
    }

    public static RefreshLayout getRefreshLayout(PestActivity pestActivity) {
        return pestActivity.refreshLayout;
    }

    public static List<PeBean.DataBean.ListBean> getDataList(PestActivity pestActivity) {
        return pestActivity.dataList;
    }

    public static PestAdapter getAdapter(PestActivity pestActivity) {
        return pestActivity.adapter;
    }

}
