/*
 * Shows the same searchable guidance list as a paged screen. initData requests page 1 with 10
 * items through BigDataRequest and a page listener. loadNextPage then advances the page counters
 * and, if the limit check passes, requests the next page through BigDataRequestLite and an append
 * listener. totalPages is written from outside through setTotalPages, and resetPaging restores the
 * counters before reloading. The class can also request the user's role and open other activities.
 * The outside listeners drive all of this through the static wrappers.
 */
package com.melvoto.guoxintong.activity.fruitguidancactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firsttabactivity.DetailsActivity;
import com.melvoto.guoxintong.bean.GuidanceBean;
import com.melvoto.guoxintong.bean.TypeBean;
import activity.base.BaseActivity;
import app.adapter.GuidanceAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.LimitChecker;
import app.lorreria.listeners.LorreRiaAppendResponseListener;
import app.lorreria.listeners.LorreRiaLoadMoreListener;
import app.lorreria.listeners.LorreRiaPageResponseListener;
import app.lorreria.listeners.LorreRiaRefreshListener;
import app.lorreria.listeners.LorreRiaSearchWatcher;
import app.lorreria.listeners.LorreRiaTypeResponseListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LorreRiaActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    public ImageView backButton;
    public TextView titleView;
    public EditText searchEdit;
    public ImageView deleteButton;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public GuidanceAdapter adapter;
    /**
     * List shared with the adapter and the response listeners. onItemClick reads it by row
     * position.
     */
    public List<GuidanceBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Page number last handed out by loadNextPage. initData sends a literal "1" and never sets
     * this field.
     */
    public int currentPage;
    /**
     * Starts at 2 because initData already fetches page 1. Each loadNextPage takes its value and
     * then increments it.
     */
    public int nextPage = 2;
    /**
     * Stays 0 until setTotalPages is called, and is the upper bound passed to LimitChecker.
     */
    public int totalPages;
    public String keyword = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fruit;
    }

    @Override
    public void initData() {
        //初始化数据
        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String, String> param = new HashMap<>();
        param.put("pageNo","1");
        param.put("pageSize","10");
        param.put("title",keyword);
        param.put("type","orchardTech");

        // The first page goes to the page listener, while later pages go to the append listener in
        // loadListPage.
        BigDataRequest.newInstance().postApple("a/gxtapp/mainIndex/listData", param, GuidanceBean.class, new LorreRiaPageResponseListener(this));

    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        searchEdit.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);

        // The adapter is created here over dataList, so getAdapter returns null until initListener
        // has run.
        adapter = new GuidanceAdapter(this, dataList);
        listView.setAdapter(adapter);

        searchEdit.addTextChangedListener(new LorreRiaSearchWatcher(this));

        //下拉刷新监听
        refreshLayout.setRefreshListener(new LorreRiaRefreshListener(this));
        //加载更多监听
        listView.setOnLoadMoreListener(new LorreRiaLoadMoreListener(this));

    }


    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        searchEdit = (EditText) findViewById(R.id.et_search);
        deleteButton = (ImageView) findViewById(R.id.iv_delete);
        listView = findViewById(R.id.lv_listview);

        refreshLayout = findViewById(R.id.refreshLayout);
        MyRefreshHeader refreshHeader = new MyRefreshHeader(this);
        refreshLayout.setRefreshHeader(refreshHeader);

        //设置标题
        titleView.setText("果业指导");
        //隐藏光标
        searchEdit.setCursorVisible(false);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;

            case R.id.et_search:
                searchEdit.setCursorVisible(true);
                break;

            case R.id.iv_delete:
                // Setting the text fires the search watcher, just as typing does.
                searchEdit.setText("");
                break;

        }

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes dataList directly, so the adapter rows must stay in the same order as
        // dataList.
        Intent intent = new Intent(this, DetailsActivity.class);
        intent.putExtra("title", dataList.get(i).title);// 界面标题
        intent.putExtra("createDate", dataList.get(i).createDate);// 创建日期
        intent.putExtra("content", dataList.get(i).content);// 内容
        intent.putExtra("id", dataList.get(i).id);
        intent.putExtra("type", dataList.get(i).type);

        // A null createBy gets a placeholder author name rather than being dereferenced.
        if (dataList.get(i).createBy==null){
            intent.putExtra("name", "暂无");// 创建人
        }else {
            intent.putExtra("name", dataList.get(i).createBy.name);// 创建人


        }

        intent.putExtra("centerTitle", "指导详情");
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);



    }

    public static EditText getSearchEdit(LorreRiaActivity activity) {
        return activity.searchEdit;
    }

    public static List<GuidanceBean.DataBean.ListBean> getDataList(LorreRiaActivity activity) {
        return activity.dataList;
    }

    public static GuidanceAdapter getAdapter(LorreRiaActivity activity) {
        return activity.adapter;
    }

    public static String setKeyword(LorreRiaActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;

    }

    public static RefreshLayout getRefreshLayout(LorreRiaActivity activity) {
        return activity.refreshLayout;
    }

    /**
     * These wrappers let listener classes call this activity's final methods without holding more
     * than a reference to it.
     */
    public static void reload(LorreRiaActivity activity) {
        activity.resetPaging();
    }

    public static void requestUserRole(LorreRiaActivity activity) {
        activity.loadUserRole();
    }

    public static void requestNextPage(LorreRiaActivity activity) {
        activity.loadNextPage();
    }

    public static void openPage(LorreRiaActivity activity, Class target) {
        activity.startPage(target);
    }

    //访问数据的方法
    public final void loadListPage() {
        //访问加载数据
        Map<String, String> param = new HashMap<>();
        // currentPage was set by loadNextPage just before this call, so this field decides which
        // page is fetched.
        param.put("pageNo", currentPage + "");
        param.put("pageSize", "10");
        param.put("title", keyword);
        param.put("type", "orchardTech");


        // Later pages use BigDataRequestLite and the append listener, unlike the first page in
        // initData.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/mainIndex/listData", param, GuidanceBean.class, new LorreRiaAppendResponseListener(this));
    }

    //获取用户角色信息
    public final void loadUserRole() {
        // The map is empty, so the request carries no fields of its own.
        HashMap<String, String> param = new HashMap<>();

        BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserRoleAndInfo", param, TypeBean.class, new LorreRiaTypeResponseListener(this));

    }

    public final void loadNextPage() {
        // After a reset, the first call sets currentPage to 2 and nextPage to 3, and the next call
        // gives 3 and 4. The counter advances whether or not a request follows.
        currentPage = nextPage++;
        // A page is requested only when checkLimit returns true for currentPage and totalPages.
        if (LimitChecker.checkLimit(currentPage, totalPages)) {
            loadListPage();
        }
    }

    /**
     * 重置页数
     */
    public final void resetPaging() {
        // Only nextPage is restored. currentPage and totalPages keep their values until the next
        // load-more or setTotalPages call, and initData refetches page 1 with the current keyword.
        nextPage = 2;
        initData();

    }

    /**
     * 页面跳转
     */
    public final void startPage(Class<? extends Activity> target) {
        // Both extras carry their own key name as the value, the same for every target activity.
        Intent intent = new Intent(this, target);
        intent.putExtra("design", "design");
        intent.putExtra("cooperate", "cooperate");
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }


    /**
     * Stores the count and returns it unchanged for use in the same expression.
     */
    public static int setTotalPages(LorreRiaActivity activity, int totalPages) {
        activity.totalPages = totalPages;
        return totalPages;
    }
}
