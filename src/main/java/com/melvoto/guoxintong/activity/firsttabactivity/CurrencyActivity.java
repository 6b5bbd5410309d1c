/*
 * Pages through list items of one type; the type and the title both come from the launching
 * intent. initData fetches page 1 with ten items per page and hands the reply to
 * CurrencyResponseListener. fetchNextPage sends later pages to CurrencyAppendListener, and the
 * refresh and load-more listeners also receive this activity. Paging state lives in pageNo,
 * pageIndex and totalPages, which outside classes read and set through the static accessors.
 * Tapping a row opens NewsDetailsActivity with that item's title, content and photo.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.WarnAdapter3;
import activity.base.BaseActivity;
import app.listeners.CurrencyAppendListener;
import app.listeners.CurrencyLoadMoreListener;
import app.listeners.CurrencyRefreshListener;
import app.listeners.CurrencyResponseListener;
import app.address.BigDataRequest;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.yantaiactivity.NewsDetailsActivity;
import com.melvoto.guoxintong.bean.CurrencyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurrencyActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * Page number sent by fetchNextPage. It stays 0 until setPageNo stores a value, since nothing
     * else in this class assigns it.
     */
    public int pageNo;
    public WarnAdapter3 adapter;
    public List<CurrencyBean.DataBean.ListBean> itemList = new ArrayList<>();
    /**
     * Starts at 2 because initData fetches page 1 itself; resetAndReload puts it back to 2.
     */
    public int pageIndex = 2;
    public int totalPages;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public ImageView backButton;
    public TextView titleView;
    public String type;

    // Accessors used by the request, refresh and load-more callbacks
    public static void reloadFirstPage(CurrencyActivity activity) {
        activity.resetAndReload();
    }

    public static int getPageNo(CurrencyActivity activity) {
        return activity.pageNo;
    }

    // Returns the current page index and advances it
    public static int nextPageIndex(CurrencyActivity activity) {
        // Post-increment: with pageIndex at 2 this returns 2 and leaves 3, so successive calls
        // yield 2, 3, 4 and so on.
        return activity.pageIndex++;
    }

    public static int getTotalPages(CurrencyActivity activity) {
        return activity.totalPages;
    }

    public static void loadNextPage(CurrencyActivity activity) {
        activity.fetchNextPage();
    }

    public static RefreshLayout getRefreshLayout(CurrencyActivity activity) {
        return activity.refreshLayout;
    }

    public static List<CurrencyBean.DataBean.ListBean> getItemList(CurrencyActivity activity) {
        return activity.itemList;
    }

    public static WarnAdapter3 getAdapter(CurrencyActivity activity) {
        return activity.adapter;
    }

    /**
     * Stores the value and returns it unchanged, so a caller can assign and use it in one
     * expression; setTotalPages works the same way.
     */
    public static int setPageNo(CurrencyActivity activity, int pageNo) {
        activity.pageNo = pageNo;
        return pageNo;
    }

    public static int setTotalPages(CurrencyActivity activity, int totalPages) {
        activity.totalPages = totalPages;
        return totalPages;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_morenews;
    }

    @Override
    public void initData() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        // type is read from the intent in initView, so initView must run before initData for the
        // real type to be sent.
        map.put("type", type);
        BigDataRequest.newInstance().postApple("a/gxtapp/mainIndex/listData", map, CurrencyBean.class, new CurrencyResponseListener(CurrencyActivity.this));
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        adapter = new WarnAdapter3(this, itemList);
        listView.setAdapter(adapter);
        refreshLayout.setRefreshListener(new CurrencyRefreshListener(CurrencyActivity.this));
        listView.setOnLoadMoreListener(new CurrencyLoadMoreListener(CurrencyActivity.this));
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        String centerTitle = getIntent().getStringExtra("centerTitle");
        titleView.setText(centerTitle);
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, NewsDetailsActivity.class);
        // Each extra reads itemList at the tapped position, so the rows shown must follow
        // itemList's order.
        intent.putExtra("title", itemList.get(position).title);
        intent.putExtra("content", itemList.get(position).content);
        intent.putExtra("img", itemList.get(position).photo);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    public final void resetAndReload() {
        // The index is reset before page 1 is requested again, so the next load-more after a
        // refresh counts from 2 once more.
        pageIndex = 2;
        initData();
    }

    public final void fetchNextPage() {
        Map map = new HashMap();
        // Sends pageNo, not pageIndex, so pageNo must be set through setPageNo beforehand; pageNo
        // + "" gives its decimal string, e.g. 3 becomes "3".
        map.put("pageNo", pageNo + "");
        map.put("pageSize", "10");
        map.put("type", type);
        // Replies for later pages go to CurrencyAppendListener, a different handler from the one
        // initData uses for page 1.
        BigDataRequest.newInstance().postApple("a/gxtapp/mainIndex/listData", map, CurrencyBean.class, new CurrencyAppendListener(CurrencyActivity.this));
    }
}
