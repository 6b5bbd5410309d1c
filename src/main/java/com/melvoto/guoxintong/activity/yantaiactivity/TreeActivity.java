/*
 * Shows a paged, searchable list of acre complaints whose status is 待处理. initData loads page 1
 * through TreeListListener, and loadMoreData loads the page held in currentPage through
 * TreeListListener2. The static getters and setters let the search watcher and the refresh and
 * load-more listeners read and change the keyword, the page counters, the list and the adapter.
 * Tapping a row copies its acre fields into extras and opens TreeDetailsActivity. On restart, the
 * list is reloaded from page 1 when the application's area code equals 成功.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.daldevo.TreeListListener;
import app.daldevo.TreeLoadMoreListener;
import app.daldevo.TreeListListener2;
import app.daldevo.TreeRefreshListener;
import app.daldevo.TreeSearchWatcher;
import app.adapter.TreeAdapter;
import app.address.BigDataRequest;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.TreeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TreeActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public ImageView backButton, deleteButton;
    public TextView titleView;
    public EditText searchEdit;
    public ListViewUtils listView;
    public TreeAdapter adapter;
    public RefreshLayout refreshLayout;

    public List<TreeBean.ListBean> dataList = new ArrayList<>();

    /**
     * The keyword is sent as the title parameter on every list request. Outside classes change it
     * through setSearchKeyword.
     */
    public String searchKeyword = "";

    /**
     * Each setter returns the value it stored, so a caller can assign and use the value in one
     * expression.
     */
    public static String setSearchKeyword(TreeActivity activity, String searchKeyword) {
        activity.searchKeyword = searchKeyword;
        return searchKeyword;
    }

    public static void reload(TreeActivity activity) {
        activity.resetPaging();
    }

    public static int getCurrentPage(TreeActivity activity) {
        return activity.currentPage;
    }

    /**
     * This is a post-increment. With nextPage at 2 the method returns 2 and leaves 3. resetPaging
     * puts the counter back to 2.
     */
    public static int getAndIncrementNextPage(TreeActivity activity) {
        return activity.nextPage++;
    }

    public static int getTotalPages(TreeActivity activity) {
        return activity.totalPages;
    }

    public static void loadNextPage(TreeActivity activity) {
        activity.loadMoreData();
    }

    public static RefreshLayout getRefreshLayout(TreeActivity activity) {
        return activity.refreshLayout;
    }

    public static List<TreeBean.ListBean> getDataList(TreeActivity activity) {
        return activity.dataList;
    }

    public static TreeAdapter getAdapter(TreeActivity activity) {
        return activity.adapter;
    }

    public static EditText getSearchEdit(TreeActivity activity) {
        return activity.searchEdit;
    }

    public static int setTotalPages(TreeActivity activity, int totalPages) {
        activity.totalPages = totalPages;
        return totalPages;
    }

    public static int setCurrentPage(TreeActivity activity, int currentPage) {
        activity.currentPage = currentPage;
        return currentPage;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_fruit;
    }

    @Override
    public void initData() {
        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // Page 1 is always requested here, whatever currentPage holds. The search keyword and the
        // 待处理 status filter still apply.
        params.put("pageNo", 1 + "");
        params.put("pageSize", 10 + "");
        params.put("title", searchKeyword);
        params.put("status", "待处理");
        // The first page goes to TreeListListener, while later pages from loadMoreData go to
        // TreeListListener2.
        BigDataRequest.newInstance().postApple("a/problemComplaint/acreComplaintListData", params, TreeBean.class, new TreeListListener(this));
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        listView.setOnItemClickListener(this);
        adapter = new TreeAdapter(this, dataList);
        listView.setAdapter(adapter);
        //搜索框内容改变
        searchEdit.addTextChangedListener(new TreeSearchWatcher(this));
        refreshLayout.setRefreshListener(new TreeRefreshListener(this));
        // Load-more is the only path to pages past the first. The listener given this activity
        // calls back into the static helpers above.
        listView.setOnLoadMoreListener(new TreeLoadMoreListener(this));
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_centertitle);
        searchEdit = findViewById(R.id.et_search);
        deleteButton = findViewById(R.id.iv_delete);
        listView = findViewById(R.id.lv_listview);

        //刷新层
        refreshLayout = findViewById(R.id.refreshLayout);

        //设置刷新层头部
        MyRefreshHeader header = new MyRefreshHeader(this);
        refreshLayout.setRefreshHeader(header);

        titleView.setText("监督管理");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: //返回按钮
                finish();
                // The pre_in/pre_out animation is applied right after finish, so closing this page
                // uses the reverse transition.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.iv_delete: //删除按钮
                // setText also fires the TextWatcher added in initListener. Clearing the box
                // therefore goes through TreeSearchWatcher just like typing would.
                searchEdit.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // acreBasicInfo is dereferenced here and in the kind check before the null check further
        // down, so a row without it throws. The fields are cleared first, so a row lacking one of
        // them sends none.
        kind = topography = density = plantingYear = plantWay = variety = null;
        String infoId = dataList.get(i).acreBasicInfo.id;
        String name = dataList.get(i).title;
        String remarks = dataList.get(i).remarks;
        if (dataList.get(i).acreBasicInfo.kind != null) {
            kind = dataList.get(i).acreBasicInfo.kind.value;
        }
        if (dataList.get(i).acreBasicInfo != null) {
            // Concatenating with an empty string turns density and plantingYear into Strings,
            // which is the form TreeDetailsActivity reads back with getStringExtra.
            density = "" + dataList.get(i).acreBasicInfo.density;
            plantingYear = "" + dataList.get(i).acreBasicInfo.plantingYear;
        }
        if (dataList.get(i).acreBasicInfo.variety != null) {
            variety = dataList.get(i).acreBasicInfo.variety.value;
        }
        if (dataList.get(i).acreBasicInfo.topography != null) {
            topography = dataList.get(i).acreBasicInfo.topography.value;
        }
        if (dataList.get(i).acreBasicInfo.plantWay != null) {
            plantWay = dataList.get(i).acreBasicInfo.plantWay.value;
        }
        String design = dataList.get(i).acreBasicInfo.name;
        Intent intent = new Intent(TreeActivity.this, TreeDetailsActivity.class);
        intent.putExtra("infoId", infoId);
        intent.putExtra("name", name);
        intent.putExtra("remarks", remarks);
        // kind, variety, topography and plantWay are fields, cleared above, so when a row lacks one
        // of them null is sent.
        intent.putExtra("kind", kind);
        intent.putExtra("design", design);
        intent.putExtra("variety", variety);
        intent.putExtra("topography", topography);
        intent.putExtra("plantWay", plantWay);
        intent.putExtra("density", density);
        intent.putExtra("plantingYear", plantingYear);
        startActivity(intent);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Calling equals on the literal returns false, not throwing, when getAreaCode returns
        // null.
        if ("成功".equals(((MyApplication) getApplication()).getAreaCode())) {
            resetPaging();
        }
    }

    /**
     * 重置分页并重新加载第一页
     */
    public final void resetPaging() {
        // nextPage goes back to 2 because initData reloads page 1. currentPage and totalPages are
        // left as they are.
        nextPage = 2;
        initData();
    }

    /**
     * 加载当前页码的数据
     */
    public final void loadMoreData() {
        Map<String, String> params = new HashMap<>();
        // This requests whatever currentPage holds. This class only reads it, and outside code
        // sets it through setCurrentPage.
        params.put("pageNo", "" + currentPage);
        params.put("pageSize", 10 + "");
        params.put("title", searchKeyword);
        params.put("status", "待处理");
        BigDataRequest.newInstance().postApple("a/problemComplaint/acreComplaintListData", params, TreeBean.class, new TreeListListener2(this));
    }

    /**
     * currentPage and totalPages start at 0. nextPage starts at 2 because initData already loads
     * page 1.
     */
    public int currentPage, totalPages, nextPage = 2;

    /**
     * These are fields rather than locals, which is why onItemClick resets them before each row.
     */
    public String kind, topography, density, plantingYear, plantWay, variety;

}
