/*
 * Shows a pull-to-refresh, paged list of emergency news and opens a detail screen for a tapped
 * item. initData posts a request for page 1 (10 items, type "emergencyNews"), and
 * EmergencyListListener handles the reply. Pull-to-refresh goes to EmergencyRefreshListener, and
 * scrolling to the end goes to EmergencyLoadMoreListener. The public static wrappers give those
 * listeners access to refresh, loadMore, requestUserRole, openActivity, the list, the adapter and
 * totalPage. currentPage, pageNo and totalPage hold the paging state shared by loadMore,
 * loadNextPage and refresh.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.listeners.EmergencyListListener;
import app.listeners.EmergencyLoadMoreListener;
import app.listeners.EmergencyLoadMoreListener2;
import app.listeners.EmergencyRefreshListener;
import app.listeners.EmergencyRoleListener;
import app.adapter.WarnAdapter4;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.LimitChecker;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ScrollBean;
import com.melvoto.guoxintong.bean.TypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//紧急信息界面
public class EmergencyActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    public TextView titleText;
    public ImageView backButton;

    public ListViewUtils listView;
    public WarnAdapter4 adapter;
    public RefreshLayout refreshLayout;
    /**
     * Backing list for the adapter. initListener hands this same instance to WarnAdapter4, and
     * onItemClick indexes into it by row position.
     */
    public List<ScrollBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Page count used as the upper bound in loadMore. It is written only through setTotalPage, so
     * it stays 0 until that wrapper is called.
     */
    public int totalPage;
    /**
     * Page number sent by loadNextPage, copied from currentPage in loadMore just before the
     * request.
     */
    public int pageNo;

    /**
     * Next page to fetch on load-more. It starts at 2 because initData always fetches page 1.
     */
    public int currentPage = 2;

    public static void accessRefresh(EmergencyActivity activity) {
        activity.refresh();
    }

    public static void accessRequestUserRole(EmergencyActivity activity) {
        activity.requestUserRole();
    }

    public static void accessLoadMore(EmergencyActivity activity) {
        activity.loadMore();
    }

    public static RefreshLayout getRefreshLayout(EmergencyActivity activity) {
        return activity.refreshLayout;
    }

    public static List<ScrollBean.DataBean.ListBean> getDataList(EmergencyActivity activity) {
        return activity.dataList;
    }

    public static WarnAdapter4 getAdapter(EmergencyActivity activity) {
        return activity.adapter;
    }

    public static void accessOpenActivity(EmergencyActivity activity, Class activityClass) {
        activity.openActivity(activityClass);
    }

    /**
     * Stores the page count on the activity and returns the same value.
     */
    public static int setTotalPage(EmergencyActivity activity, int totalPage) {
        activity.totalPage = totalPage;
        return totalPage;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_morenews;
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_centertitle);
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        titleText.setText("应急中心");
    }

    @Override
    public void initData() {
        // Shows a blocking loading message before the first-page request.
        LoadingUtils.show(EmergencyActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("type", "emergencyNews");
        // The page number and size go as strings. The reply is parsed as ScrollBean and passed to
        // EmergencyListListener.
        BigDataRequest.newInstance().postApple("a/gxtapp/mainIndex/listData", params,
                ScrollBean.class, new EmergencyListListener(this));
    }

    @Override
    public void initListener() {
        // Uses backButton, listView and refreshLayout, which are assigned in initView, so initView
        // must run first.
        backButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);

        // The adapter wraps dataList by reference, so changes made through getDataList show up in
        // the list once the adapter is refreshed.
        adapter = new WarnAdapter4(EmergencyActivity.this, dataList);
        listView.setAdapter(adapter);

        refreshLayout.setRefreshListener(new EmergencyRefreshListener(this));
        listView.setOnLoadMoreListener(new EmergencyLoadMoreListener(this));
    }

    @Override
    public void onClick(View view) {
        finish();
        //Activity销毁时的动画
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes dataList directly, so the list order must match the adapter's rows.
        // Each extra comes from that one ListBean, and "name" reads createBy.name.
        Intent intent = new Intent(EmergencyActivity.this, DetailsActivity.class);
        intent.putExtra("title", dataList.get(position).title);
        intent.putExtra("createDate", dataList.get(position).createDate);
        intent.putExtra("content", dataList.get(position).content);
        intent.putExtra("id", dataList.get(position).id);
        intent.putExtra("type", dataList.get(position).type);
        intent.putExtra("name", dataList.get(position).createBy.name);
        intent.putExtra("centerTitle", "应急详情");
        startActivity(intent);
        //跳转展示动画
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    public final void loadNextPage() {
        Map<String, String> params = new HashMap<>();
        // Sends the page chosen by loadMore, with the same size and type as initData, and hands
        // the reply to EmergencyLoadMoreListener2.
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "10");
        params.put("type", "emergencyNews");
        BigDataRequestLite.newInstance().postApple("a/gxtapp/mainIndex/listData", params,
                ScrollBean.class, new EmergencyLoadMoreListener2(this));
    }

    public final void requestUserRole() {
        // Sends an empty parameter map. The reply is parsed as TypeBean and passed to
        // EmergencyRoleListener.
        HashMap<String, String> params = new HashMap<>();
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserRoleAndInfo", params,
                TypeBean.class, new EmergencyRoleListener(this));
    }

    //页码未超出总页数时加载下一页
    public final void loadMore() {
        // Post-increment: the first call after a refresh sends page 2 and leaves currentPage at 3,
        // and the next sends page 3. currentPage advances even when LimitChecker rejects the page.
        pageNo = currentPage++;
        if (LimitChecker.checkLimit(pageNo, totalPage)) {
            loadNextPage();
        }
    }

    public final void refresh() {
        // Resets paging to its starting point, then reloads page 1 through initData.
        currentPage = 2;
        initData();
    }

    public final void openActivity(Class<? extends Activity> activityClass) {
        Intent intent = new Intent(this, activityClass);
        // Every target started this way receives these two fixed string extras.
        intent.putExtra("design", "design");
        intent.putExtra("cooperate", "cooperate");
        startActivity(intent);
        //跳转展示动画
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
