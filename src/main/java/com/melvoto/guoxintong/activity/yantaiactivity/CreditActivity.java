/*
 * Searches credit records of either people or companies by name, lists them, and opens a detail
 * screen for person rows. The record type comes from the customerType extra; together with the
 * current keyword it forms the request that initData sends, and the result goes to
 * CreditListListener. A text watcher and a pull-to-refresh listener are separate classes that are
 * given this activity. items is the list the adapter is built over and also the list that getItems
 * returns, so changes made through getItems reach the adapter's data.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.adapter.AdminAdapter2;
import app.address.BigDataRequest;
import app.daldevo.CreditListListener;
import app.daldevo.CreditRefreshListener;
import app.daldevo.CreditSearchWatcher;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.CreditBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 信用查询：按名称搜索个人或企业（intent 的 customerType 为 person 或 company）的信用信息
 */
public class CreditActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public ImageView backButton, deleteButton;
    public TextView titleView;
    public EditText searchInput;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    /**
     * Created together with the field, so the adapter built in initListener always receives a
     * list, never null.
     */
    public List<CreditBean.DataBean.ListBean> items = new ArrayList<>();
    public AdminAdapter2 adapter;

    public String customerType;
    /**
     * Starts empty, so the first load in initData sends an empty name filter; setKeyword replaces
     * it.
     */
    public String keyword = "";

    // 供外部监听器访问的方法
    public static RefreshLayout getRefreshLayout(CreditActivity activity) {
        return activity.refreshLayout;
    }

    public static List<CreditBean.DataBean.ListBean> getItems(CreditActivity activity) {
        return activity.items;
    }

    public static AdminAdapter2 getAdapter(CreditActivity activity) {
        return activity.adapter;
    }

    public static EditText getSearchInput(CreditActivity activity) {
        return activity.searchInput;
    }

    /**
     * Stores the keyword on the activity and returns the same string, so a caller can assign it
     * and use it in one expression.
     */
    public static String setKeyword(CreditActivity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fruit;
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        searchInput = (EditText) findViewById(R.id.et_search);
        deleteButton = (ImageView) findViewById(R.id.iv_delete);
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));

        customerType = getIntent().getStringExtra("customerType");
        // Any value other than company, including a missing extra, gets the person title and the
        // person hint.
        titleView.setText("company".equals(customerType) ? "企业信用查询" : "个人信用查询");
        searchInput.setHint("company".equals(customerType) ? "请输入要查询的企业名称" : "请输入要查询的姓名");
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // The adapter is built over the same items instance that getItems exposes.
        adapter = new AdminAdapter2(this, items);
        listView.setAdapter(adapter);
        searchInput.addTextChangedListener(new CreditSearchWatcher(this));
        refreshLayout.setRefreshListener(new CreditRefreshListener(this));
    }

    @Override
    public void initData() {
        // Shows the loading dialog, then posts customerType and keyword with CreditBean as the
        // result type.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("customerType", customerType);
        params.put("name", keyword);
        BigDataRequest.newInstance().postApple("a/credit/listData", params, CreditBean.class, new CreditListListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // Called right after finish so that closing the screen uses these animations
                // instead of the default ones.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.iv_delete:
                // 清空输入框会触发搜索监听，重新加载
                searchInput.setText("");
                break;
        }
    }

    /**
     * 个人的信用记录在 PersonActivity 里看
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only person rows open a detail screen; tapping a company row does nothing. In the
        // mapping, a row's code is sent as idCard and residence as address, while name, punish and
        // dishonest keep their names.
        if ("person".equals(customerType)) {
            Intent intent = new Intent(this, PersonActivity.class);
            intent.putExtra("name", items.get(position).name);
            intent.putExtra("idCard", items.get(position).code);
            intent.putExtra("address", items.get(position).residence);
            intent.putExtra("punish", items.get(position).punish);
            intent.putExtra("dishonest", items.get(position).dishonest);
            startActivity(intent);
        }
    }
}
