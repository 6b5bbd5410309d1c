/*
 * Shows a pull-to-refresh list of nursery companies. initView finds the views and sets the header
 * and title. initListener binds the adapter to seedList and registers the back, row and refresh
 * listeners. initData posts one request for page 1 with up to 100 entries and hands the reply to a
 * CompanyListListener built around this activity. The static accessors let such outside classes
 * reach the refresh layout, the list and the adapter. Tapping a row opens SeedDetailsActivity for
 * that company's user id.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.SeedAdapter;
import activity.base.BaseActivity;
import app.listeners.CompanyListListener;
import app.listeners.CompanyListRefreshListener;
import app.address.BigDataRequest;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.SeedBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CompanyListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    public SeedAdapter adapter;
    public RefreshLayout refreshLayout;
    public ListViewUtils listView;
    public ImageView backButton;
    public TextView titleView;
    /**
     * Created with the object so it is non-null when initListener hands it to the adapter.
     */
    public List<SeedBean.ListBean> seedList = new ArrayList<>();

    // Accessors used by the request and refresh callbacks
    public static RefreshLayout getRefreshLayout(CompanyListActivity activity) {
        return activity.refreshLayout;
    }

    public static List<SeedBean.ListBean> getSeedList(CompanyListActivity activity) {
        return activity.seedList;
    }

    public static SeedAdapter getAdapter(CompanyListActivity activity) {
        return activity.adapter;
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
        // One request asks for up to 100 rows from page 1, and nothing in this class asks for a
        // later page.
        map.put("pageSize", "100");
        BigDataRequest.newInstance().postSeedling("f/app/company/listCompanyInfo", map, SeedBean.class, new CompanyListListener(CompanyListActivity.this));
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        // Uses backButton and listView, so initView must have run before this method.
        adapter = new SeedAdapter(this, seedList);
        listView.setAdapter(adapter);
        refreshLayout.setRefreshListener(new CompanyListRefreshListener(CompanyListActivity.this));
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        titleView.setText("苗木企业");
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position is looked up in seedList, and that entry's userInfo.id goes out as
        // the "userId" extra.
        String userId = seedList.get(position).userInfo.id;
        Intent intent = new Intent(this, SeedDetailsActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
    }
}
