/*
 * Searchable list of company complaint rows from "a/problemComplaint/companyComplaintListData",
 * filtered by status "待处理" and by searchKeyword as companyInfo.enterpriseName, ten rows per
 * request. Text changes in the search box go to MainbodySearchWatcher, and setSearchKeyword stores
 * the keyword that the next initData or loadMore sends. initData fetches page 1 into
 * MainbodyDataListener2 and loadMore fetches currentPage into MainbodyDataListener. Tapping a row
 * opens BodyDetailsActivity with ten companyInfo fields as extras.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.daldevo.MainbodyDataListener;
import app.daldevo.MainbodySearchWatcher;
import app.daldevo.MainbodyRefreshListener;
import app.daldevo.MainbodyLoadMoreListener;
import app.daldevo.MainbodyDataListener2;
import app.adapter.CompanyAdapter;
import app.address.BigDataRequest;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.BodyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 监管主体
 */
public class MainbodyActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public ImageView ivBack;
    public TextView tvCentertitle;
    public EditText etSearch;
    public ImageView ivDelete;
    public ListViewUtils listview;
    public RefreshLayout refreshLayout;
    /**
     * Backing rows; the same list object is given to the adapter and returned by getDataList.
     */
    public List<BodyBean.ListBean> dataList = new ArrayList<>();
    public CompanyAdapter adapter;
    /**
     * Only stored and returned through the static accessors; this class does not use it for its
     * own logic.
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
        adapter = new CompanyAdapter(MainbodyActivity.this,dataList);
        listview.setAdapter(adapter);

        //监听输入框
        etSearch.addTextChangedListener(new MainbodySearchWatcher(this));

        //下拉刷新逻辑
        refreshLayout.setRefreshListener(new MainbodyRefreshListener(this));
        //上拉加载监听
        listview.setOnLoadMoreListener(new MainbodyLoadMoreListener(this));
    }

    //监听输入框逻辑start
    public String searchKeyword = "";
    /**
     * searchKeyword starts as "", so the first load sends an empty enterprise name; this setter
     * only stores the keyword and returns it, without reloading the list.
     */
    public static String setSearchKeyword(MainbodyActivity activity,String EnterpriseName){
        activity.searchKeyword = EnterpriseName;
        return EnterpriseName;
    }
    /**
     * Lets code holding the activity read the search box text.
     */
    public static EditText getSearchEditText(MainbodyActivity activity) {
        return activity.etSearch;
    }
    //监听输入框逻辑end

    //刷新逻辑
    public int pageIndex = 2;
    public static void callRefresh(MainbodyActivity activity) {
        activity.refresh();
    }
    public final void refresh() {
        // initData reloads only page 1, so later pages start counting from 2 again.
        pageIndex=2;
        initData();
    }
    //刷新逻辑结束

    //上拉加载更多逻辑
    public int currentPage;
    public static int getCurrentPage(MainbodyActivity activity) {
        return activity.currentPage;
    }
    public static int setCurrentPage(MainbodyActivity activity, int currentPage) {
        activity.currentPage = currentPage;
        return currentPage;
    }
    public static int nextPageNumber(MainbodyActivity activity) {
        // Post-increment: from 2, successive calls return 2, 3, 4 until refresh.
        return activity.pageIndex++;
    }
    public static int getTotalPage(MainbodyActivity activity) {
        return activity.totalPage;
    }
    public static int setTotalPage(MainbodyActivity activity, int totalPage) {
        activity.totalPage = totalPage;
        return totalPage;
    }

    public static void callLoadMore(MainbodyActivity activity) {
        activity.loadMore();
    }

    public static RefreshLayout getRefreshLayout(MainbodyActivity activity) {
        return activity.refreshLayout;
    }

    public static List<BodyBean.ListBean> getDataList(MainbodyActivity activity) {
        return activity.dataList;
    }

    public static CompanyAdapter getAdapter(MainbodyActivity activity) {
        return activity.adapter;
    }

    //加载更多逻辑
    public final void loadMore() {
        Map<String, String> params = new HashMap<String, String>();
        // currentPage is changed only by setCurrentPage; if it was never set, pageNo goes out as
        // 0.
        params.put("pageNo", currentPage + "");
        params.put("pageSize", "10");
        // The keyword is read when the request is built, so later pages use whatever keyword is
        // stored at that moment.
        params.put("companyInfo.enterpriseName", searchKeyword);
        params.put("status", "待处理");
        BigDataRequest.newInstance().postApple("a/problemComplaint/companyComplaintListData", params, BodyBean.class, new MainbodyDataListener(this));
    }

    @Override
    public void initData() {
        // Page 1 with the loading dialog; refresh and onRestart come through here.
        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("companyInfo.enterpriseName", searchKeyword);
        params.put("status", "待处理");
        BigDataRequest.newInstance().postApple("a/problemComplaint/companyComplaintListData", params, BodyBean.class, new MainbodyDataListener2(this));
    }

    @Override
    public void onClick(View v) {
        // Back closes with the pre_in/pre_out transition. Delete clears the box, and because
        // setText fires the TextWatcher added in initListener, clearing reaches
        // MainbodySearchWatcher just like typed input.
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
        // The extras keys differ from the field names: "remarks" carries area.remarks, "nature"
        // carries companyInfo.remarks, "rate" carries rating.value, "money" carries
        // registeredCapital and "number" carries businessLicenseNo.
        String InfoId = dataList.get(position).companyInfo.id;
        String Name = dataList.get(position).companyInfo.enterpriseName;
        String Region = dataList.get(position).companyInfo.area.remarks;
        String Address = dataList.get(position).companyInfo.address;
        String Rate = dataList.get(position).companyInfo.rating.value;
        String Nature = dataList.get(position).companyInfo.remarks;
        String Person = dataList.get(position).companyInfo.legalPerson;
        String Phone = dataList.get(position).companyInfo.phone;
        String Money = dataList.get(position).companyInfo.registeredCapital;
        String Number = dataList.get(position).companyInfo.businessLicenseNo;
        Intent intent = new Intent(this, BodyDetailsActivity.class);
        intent.putExtra("infoId", InfoId);
        intent.putExtra("enterpriseName", Name);
        intent.putExtra("remarks", Region);
        intent.putExtra("address", Address);
        intent.putExtra("rate", Rate);
        intent.putExtra("nature", Nature);
        intent.putExtra("person", Person);
        intent.putExtra("phone", Phone);
        intent.putExtra("money", Money);
        intent.putExtra("number", Number);
        // Opens with the default transition, since no overridePendingTransition follows.
        startActivity(intent);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        MyApplication myApplication = (MyApplication) getApplication();
        // Reloads page 1 on return only when the area code equals "成功"; with the literal first, a
        // null code simply fails the test.
        String area = myApplication.getAreaCode();
        if ("成功".equals(area)) {
            refresh();
        }
    }
}
