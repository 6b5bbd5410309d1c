/*
 * Searchable list of complaint rows from "a/problemComplaint/inputComplaintListData", filtered by
 * status "待处理" and by searchKeyword as inputInfo.productName, ten rows per request. Text changes
 * in the search box go to ManageSearchWatcher, and setSearchKeyword stores the keyword sent by the
 * next request. initData fetches page 1 into ManagePageListener, and loadMore fetches currentPage
 * into ManageAppendListener. A tapped row opens ManageDetailsActivity with five inputInfo fields
 * plus the row's own whether field.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.daldevo.ManageSearchWatcher;
import app.daldevo.ManageRefreshListener;
import app.daldevo.ManageLoadMoreListener;
import app.daldevo.ManagePageListener;
import app.daldevo.ManageAppendListener;
import app.adapter.ManageAdapter;
import app.address.BigDataRequest;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.ManageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 投入品管理
 */
public class ManageActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public ImageView ivBack;
    public TextView tvCentertitle;
    public EditText etSearch;
    public ImageView ivDelete;
    public ListViewUtils listview;
    public RefreshLayout refreshLayout;
    /**
     * Backing rows; the same list object is given to the adapter and returned by getDataList.
     */
    public List<ManageBean.ListBean> dataList = new ArrayList<>();
    public ManageAdapter adapter;
    /**
     * Only stored and returned through the static accessors here.
     */
    public int totalPage;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fruit;
    }

    @Override
    public void initView() {
        ivBack = (ImageView)findViewById(R.id.iv_back);
        tvCentertitle = (TextView)findViewById(R.id.tv_centertitle);
        etSearch = (EditText)findViewById(R.id.et_search);
        ivDelete = (ImageView)findViewById(R.id.iv_delete);
        listview = (ListViewUtils)findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout)findViewById(R.id.refreshLayout);

        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        tvCentertitle.setText("监督管理");
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(this);
        ivDelete.setOnClickListener(this);
        listview.setOnItemClickListener(this);
        adapter = new ManageAdapter(ManageActivity.this,dataList);
        listview.setAdapter(adapter);

        //监听输入框
        etSearch.addTextChangedListener(new ManageSearchWatcher(this));

        //下拉刷新逻辑
        refreshLayout.setRefreshListener(new ManageRefreshListener(this));
        //上拉加载监听
        listview.setOnLoadMoreListener(new ManageLoadMoreListener(this));
    }

    //监听输入框逻辑start
    public String searchKeyword = "";
    /**
     * searchKeyword starts as "", so the first load sends an empty product name; the setter stores
     * and returns the keyword without triggering a reload.
     */
    public static String setSearchKeyword(ManageActivity activity,String ProductName){
        activity.searchKeyword = ProductName;
        return ProductName;
    }
    public static EditText getSearchEditText(ManageActivity activity) {
        return activity.etSearch;
    }
    //监听输入框逻辑end

    //刷新逻辑
    public int pageIndex = 2;
    public static void callRefresh(ManageActivity activity) {
        activity.refresh();
    }
    public final void refresh() {
        // initData reloads only page 1, so the next later page is 2 again.
        pageIndex=2;
        initData();
    }
    //刷新逻辑结束

    //上拉加载更多逻辑
    public int currentPage;
    public static int getCurrentPage(ManageActivity activity) {
        return activity.currentPage;
    }
    public static int setCurrentPage(ManageActivity activity, int currentPage) {
        activity.currentPage = currentPage;
        return currentPage;
    }
    public static int nextPageNumber(ManageActivity activity) {
        // Post-increment: from 2, successive calls return 2, 3, 4 until refresh resets it.
        return activity.pageIndex++;
    }
    public static int getTotalPage(ManageActivity activity) {
        return activity.totalPage;
    }
    public static int setTotalPage(ManageActivity activity, int totalPage) {
        activity.totalPage = totalPage;
        return totalPage;
    }

    public static void callLoadMore(ManageActivity activity) {
        activity.loadMore();
    }

    public static RefreshLayout getRefreshLayout(ManageActivity activity) {
        return activity.refreshLayout;
    }

    public static List<ManageBean.ListBean> getDataList(ManageActivity activity) {
        return activity.dataList;
    }

    public static ManageAdapter getAdapter(ManageActivity activity) {
        return activity.adapter;
    }

    //加载更多逻辑
    public final void loadMore() {
        Map<String, String> params = new HashMap<String, String>();
        // Sends currentPage, set only through setCurrentPage; if it was never set, the value sent
        // is 0.
        params.put("pageNo", currentPage + "");
        params.put("pageSize", "10");
        // The keyword is read at request time, so later pages use whatever keyword is stored then.
        params.put("inputInfo.productName", searchKeyword);
        params.put("status", "待处理");
        BigDataRequest.newInstance().postApple("a/problemComplaint/inputComplaintListData", params, ManageBean.class, new ManageAppendListener(this));
    }

    @Override
    public void initData() {
        // Page 1 with the loading dialog; refresh and onRestart both reach this.
        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("inputInfo.productName", searchKeyword);
        params.put("status", "待处理");
        BigDataRequest.newInstance().postApple("a/problemComplaint/inputComplaintListData", params, ManageBean.class, new ManagePageListener(this));
    }

    @Override
    public void onClick(View v) {
        // Back closes with the pre_in/pre_out transition; delete clears the box, and setText fires
        // the TextWatcher registered in initListener, so ManageSearchWatcher sees the change.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.iv_delete:
                etSearch.setText("");
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The "value" extra carries inputInfo.type.value and "inputType" carries
        // inputInfo.inputType; keep the two distinct when reading them.
        String InputId = dataList.get(position).inputInfo.id;
        String ProName = dataList.get(position).inputInfo.productName;
        String Type = dataList.get(position).inputInfo.inputType;
        String TypeName = dataList.get(position).inputInfo.type.value;
        String Manufacturer = dataList.get(position).inputInfo.manufacturer;
        // whether is taken from the complaint row itself, not from inputInfo.
        String Whether = dataList.get(position).whether;
        Intent intent = new Intent(this, ManageDetailsActivity.class);
        intent.putExtra("inputId", InputId);
        intent.putExtra("productName", ProName);
        intent.putExtra("inputType", Type);
        intent.putExtra("value", TypeName);
        intent.putExtra("manufacturer", Manufacturer);
        intent.putExtra("whether", Whether);
        startActivity(intent);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads page 1 on return only when the area code equals "成功"; with the literal first, a
        // null code fails the test without throwing.
        MyApplication myApplication = (MyApplication) getApplication();
        String area = myApplication.getAreaCode();
        if ("成功".equals(area)) {
            refresh();
        }
    }
}
