/*
 * Lists pending park complaints page by page, filtered by a park-name keyword, and opens
 * ParkDetailsActivity for a tapped row. initData always asks for page 1 behind a loading dialog
 * and passes the reply to ParkPageListener. requestPage asks for currentPage and passes the reply
 * to ParkAppendListener; both requests send the same page size, keyword and pending status. Helper
 * classes reach the page counters, keyword, list, adapter and refresh layout through the static
 * accessors. resetAndReload sets nextPage back to 2 and calls initData again, and returning to
 * this screen does so when the application's area code equals the success text.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.daldevo.ParkSearchWatcher;
import app.daldevo.ParkRefreshListener;
import app.daldevo.ParkLoadMoreListener;
import app.daldevo.ParkPageListener;
import app.daldevo.ParkAppendListener;
import app.adapter.ParkAdapter;
import app.address.BigDataRequest;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.ParksBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParkActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener{

    public TextView titleView;
    public ImageView backButton;
    public EditText searchEdit;
    public ImageView clearButton;
    public ListViewUtils listView;
    /**
     * Shared with ParkAdapter in initListener; rows must be added to this list object for the
     * ListView to show them.
     */
    public List<ParksBean.ListBean> items = new ArrayList<>();
    public String keyword = "";
    public ParkAdapter adapter;
    public RefreshLayout refreshLayout;
    /**
     * Stays 0 until setTotalPages is called; within this class only getTotalPages reads it.
     */
    public int totalPages;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fruit;
    }

    @Override
    public void initData() {

        //显示加载
        LoadingUtils.show(this,"数据加载中，请稍候……");

        Map<String,String > map = new HashMap<>();
        // The first page is fixed at 1 whatever currentPage holds; the page size of 10 must match
        // the one in requestPage.
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        map.put("park.name", keyword);
        // Both requests filter on the same pending status, so only unprocessed complaints are
        // listed.
        map.put("status", "待处理");
        BigDataRequest.newInstance().postApple("a/problemComplaint/parkComplaintListData",
                map,ParksBean.class, new ParkPageListener(this));
    }

    @Override
    public void initListener() {

        //给返回键设置监听
        backButton.setOnClickListener(this);
        //删除键
        clearButton.setOnClickListener(this);
        //listView的item
        listView.setOnItemClickListener(this);

        //创建适配器对象
        adapter = new ParkAdapter(this, items);
        //给listView设置适配器
        listView.setAdapter(adapter);
        //搜索文本内容监听
        searchEdit.addTextChangedListener(new ParkSearchWatcher(this));
        //下拉刷新
        refreshLayout.setRefreshListener(new ParkRefreshListener(this));
        //上啦加载
        listView.setOnLoadMoreListener(new ParkLoadMoreListener(this));
    }

    @Override
    public void initView() {

        //返回键
        backButton = (ImageView)findViewById(R.id.iv_back);
        //标题
        titleView = (TextView)findViewById(R.id.tv_centertitle);
        //搜索内容框
        searchEdit = (EditText)findViewById(R.id.et_search);
        //删除键
        clearButton = (ImageView)findViewById(R.id.iv_delete);
        //ListView
        listView = (ListViewUtils)findViewById(R.id.lv_listview);
        //刷新
        refreshLayout = (RefreshLayout)findViewById(R.id.refreshLayout);
        //Header提示
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));

        titleView.setText("监督管理");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            //返回键
            case R.id.iv_back:

                // Calling overridePendingTransition right after finish applies the exit animation.
                finish();

                //Activity过渡动画
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);

                break;

            //删除
            case R.id.iv_delete:
                //清空文本值
                searchEdit.setText("");

                // Clearing the box fires the text watcher registered in initListener.
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        //获取园区信息
        String parkId = items.get(position).park.id;
        // park, and park.area for remarks, are dereferenced directly, so every row needs both to
        // be non-null; acreage becomes text through concatenation, so a null reference there would
        // arrive as the word null.
        String name = items.get(position).park.name;
        String type = items.get(position).park.type;
        String remarks = items.get(position).park.area.remarks;
        String address = items.get(position).park.address;
        String acreage = items.get(position).park.acreage+"";
        String contacts = items.get(position).park.contacts;
        String phone = items.get(position).park.phone;
        String buildDate = items.get(position).park.buildDate;
        String radiationRange = items.get(position).park.radiationRange;

        Intent intent = new Intent(this, ParkDetailsActivity.class);
        // Each key here must match the name that ParkDetailsActivity reads in its initData.
        intent.putExtra("parkId", parkId);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        intent.putExtra("remarks", remarks);
        intent.putExtra("address", address);
        intent.putExtra("acreage", acreage);
        intent.putExtra("contacts", contacts);
        intent.putExtra("phone", phone);
        intent.putExtra("buildDate", buildDate);
        intent.putExtra("radiationRange", radiationRange);
        startActivity(intent);

    }

    @Override
    public void onRestart() {
        super.onRestart();
        //获取区县编码
        String areaCode = ((MyApplication)getApplication()).getAreaCode();
        // Calling equals on the constant keeps a null area code from throwing; any value other
        // than the success text leaves the list as it is.
        if ("成功".equals(areaCode)) {

            //对数据进行初始化
            resetAndReload();
        }
    }

    public static EditText getSearchEdit(ParkActivity activity){
        return activity.searchEdit;
    }

    /**
     * Lets helper classes restart the list from page 1.
     */
    public static void reloadFirstPage(ParkActivity activity){
        activity.resetAndReload();
    }

    //上啦加载
    //当前页
    public int currentPage;
    //下一页
    public int nextPage = 2;

    public static int setCurrentPage(ParkActivity activity,int setCurrentPage){
        activity.currentPage = setCurrentPage;
        return setCurrentPage;
    }

    public static int getCurrentPage(ParkActivity activity){
        return activity.currentPage;
    }
    public static int setTotalPages(ParkActivity activity,int setTotalPages){
        activity.totalPages = setTotalPages;
        return setTotalPages;
    }

    public static int getTotalPages(ParkActivity activity){
        return activity.totalPages;
    }

    /**
     * Post-increment returns the page before raising it: after a reset the first call returns 2
     * and leaves 3, and the next call returns 3 and leaves 4.
     */
    public static int getAndIncrementNextPage(ParkActivity activity){
        return activity.nextPage++;
    }

    public static String setKeyword(ParkActivity activity,String setKeyword){
        activity.keyword = setKeyword;
        return setKeyword;
    }

    public static RefreshLayout getRefreshLayout(ParkActivity activity){
        return activity.refreshLayout;
    }

    public static List<ParksBean.ListBean> getItems(ParkActivity activity){
        return activity.items;
    }

    public static ParkAdapter getAdapter(ParkActivity activity){
        return activity.adapter;
    }

    /**
     * Lets a helper class request currentPage; that value should be set with setCurrentPage first,
     * since it defaults to 0.
     */
    public static void requestPageFromActivity(ParkActivity activity){
        activity.requestPage();
    }

    //恢复到第一页并重新加载
    public final void resetAndReload(){
        //重新计算下一页的页数
        nextPage = 2;
        //重新请求
        initData();
    }

    //上拉加载更多（请求当前页）
    public final void requestPage() {
        //设置请求参数
        Map<String, String> map = new HashMap<>();
        // currentPage is sent as it stands, so at its default of 0 the request asks for page 0.
        map.put("pageNo", currentPage + "");
        map.put("pageSize", "10");
        map.put("park.name", keyword);
        map.put("status", "待处理");

        // Unlike initData, no loading dialog is shown here, and the reply goes to the appending
        // listener instead of the first-page one.
        BigDataRequest.newInstance().postApple("a/problemComplaint/parkComplaintListData",
                map, ParksBean.class, new ParkAppendListener(this));
    }
}
