/*
 * Shows a paged operation history for one stored item, taking the item id and the title parts from
 * the launching intent. initData shows a loading dialog and posts page 1, ten rows per page, to
 * "a/itemInfo/logListData" with a HistoryResponse callback. loadData posts the page held in
 * currentPage through BigDataRequestLite with a HistoryMoreResponse callback instead. The static
 * accessors give the refresh, load-more and response listener classes read and write access to the
 * shared items list, the adapter and the paging counters (currentPage, totalPages, pageIndex), and
 * let them trigger a reset or a further load.
 */
package com.melvoto.guoxintong.activity.storageplatformactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.storage.listener.HistoryLoadMoreListener;
import app.storage.listener.HistoryMoreResponse;
import app.storage.listener.HistoryRefreshListener;
import app.storage.listener.HistoryResponse;
import app.adapter.HistoryAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.HistoryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HistoryActivity extends BaseActivity implements View.OnClickListener {


    public ImageView backButton;
    public TextView centerTitleView;
    public TextView titleView;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;

    public String itemId;
    /**
     * Starts at 2 because initData always fetches page 1 itself; resetListView puts it back to 2.
     */
    public int pageIndex = 2;
    public List<HistoryBean.ListBean> items = new ArrayList<>();

    // Accessors used by the refresh, load-more and response listeners
    public static void doResetListView(HistoryActivity activity) {
        activity.resetListView();
    }

    public static int getCurrentPage(HistoryActivity activity) {
        return activity.currentPage;
    }

    public static int nextPageIndex(HistoryActivity activity) {
        // Post-increment: it returns the current value and then advances it, so the first call
        // after a reset returns 2 and leaves 3.
        return activity.pageIndex++;
    }

    public static int getTotalPages(HistoryActivity activity) {
        return activity.totalPages;
    }

    public static void doLoadData(HistoryActivity activity) {
        activity.loadData();
    }

    public static RefreshLayout getRefreshLayout(HistoryActivity activity) {
        return activity.refreshLayout;
    }

    public static List<HistoryBean.ListBean> getItems(HistoryActivity activity) {
        return activity.items;
    }

    public static HistoryAdapter getAdapter(HistoryActivity activity) {
        return activity.adapter;
    }

    /**
     * The setter returns the value it stored so a caller can use the assignment inline.
     */
    public static int setCurrentPage(HistoryActivity activity, int currentPage) {
        activity.currentPage = currentPage;
        return currentPage;
    }

    public static int setTotalPages(HistoryActivity activity, int totalPages) {
        activity.totalPages = totalPages;
        return totalPages;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_history;
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        centerTitleView = (TextView) findViewById(R.id.tv_centertitle);
        titleView = (TextView) findViewById(R.id.tv_title);
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        //设置下拉刷新样式
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));


        // initData sends itemId as "itemInfo.id", so initView has to run before initData.
        itemId = getIntent().getStringExtra("itemId");

        String name = getIntent().getStringExtra("name");
        String num = getIntent().getStringExtra("num");
        String spec = getIntent().getStringExtra("spec");
        String bag = getIntent().getStringExtra("bag");
        // Java string concatenation turns any missing extra into the text "null" in the title.
        titleView.setText(name+"/"+num+"个/"+spec+"/"+bag);

        centerTitleView.setText("操作历史");

    }

    @Override
    public void initData() {

        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        map.put("itemInfo.id", itemId);
        BigDataRequest.newInstance().postApple("a/itemInfo/logListData", map, HistoryBean.class, new HistoryResponse(this));




    }

    @Override
    public void initListener() {

        backButton.setOnClickListener(this);

        // The adapter wraps the same items list that getItems hands out, so that list is state
        // shared between the adapter and the response listeners.
        adapter = new HistoryAdapter(this, items);
        listView.setAdapter(adapter);
        refreshLayout.setRefreshListener(new HistoryRefreshListener(this));
        listView.setOnLoadMoreListener(new HistoryLoadMoreListener(this));

    }

    @Override
    public void onClick(View view) {

        // Only the back button has this listener registered, so any click here finishes the
        // screen.
        this.finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }


    public HistoryAdapter adapter;

    public final void resetListView() {
        // A reset puts the load-more counter back to 2 and re-requests page 1 through initData,
        // loading dialog included.
        pageIndex = 2;
        initData();
    }

    public final void loadData() {

        Map<String, String> map = new HashMap<>();
        // This sends currentPage and not pageIndex; after setCurrentPage(activity, 3) the request
        // carries pageNo "3". No loading dialog is shown for these follow-up pages.
        map.put("pageNo", "" + currentPage);
        map.put("pageSize", "10");
        map.put("itemInfo.id", itemId);
        BigDataRequestLite.newInstance().postApple("a/itemInfo/logListData", map, HistoryBean.class, new HistoryMoreResponse(this));

    }

    /**
     * Both start at the int default of 0 until the listeners set them through the static setters.
     */
    public int currentPage, totalPages;


}
