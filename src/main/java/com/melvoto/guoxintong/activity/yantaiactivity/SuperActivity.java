/*
 * Shows the supervision items with status 待督导 in pages of ten and opens an approval screen for a
 * chosen row. initData requests page 1 through a SuperPageListener, and pull-to-refresh and
 * load-more are handed to SuperRefreshListener and SuperLoadMoreListener. loadNextPage asks for
 * the page held in pageNo through a SuperAppendListener. pageNo, pageCount and the nextPage
 * counter are shared state handled by the static helpers, and reloadFirstPage resets the counter
 * before page 1 is fetched again. A row click copies that row's fields into instance fields, and
 * openActivity sends them as extras.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.adapter.SuperviseAdapter;
import app.address.BigDataRequest;
import app.daldevo.SuperAppendListener;
import app.daldevo.SuperLoadMoreListener;
import app.daldevo.SuperPageListener;
import app.daldevo.SuperRefreshListener;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.SuperviseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//督导管理页面
public class SuperActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    public ImageView iv_back;
    public TextView tv_centertitle;
    public ListViewUtils lv_listview;
    public RefreshLayout refreshLayout;
    public Button btn_add;
    /**
     * 当前页数
     */
    public int pageNo;
    /**
     * 总页数
     */
    public int pageCount;

    /**
     * Shared with the adapter created in initListener; onItemClick reads the clicked row from it
     * by position.
     */
    public List<SuperviseBean.ListBean> items = new ArrayList<SuperviseBean.ListBean>();
    /**
     * 督导列表适配器
     */
    public SuperviseAdapter adapter;
    /**
     * 专家部门
     */
    public  String name;

    /**
     * The fields from task down to typeValue, plus itemId, hold the last clicked row and are
     * copied into extras by openActivity. They stay null until a row is clicked.
     */
    public String task;
    public  String lead;
    public  String cooperate;
    public String deadline;
    public  String pace;
    public String content;
    public  String remarks;
    public  String suggestion;
    public String typeValue;
    /**
     * 初始化布局
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_storelist;
    }
    /**
     *初始化view
     */
    @Override
    public void initView() {
        //返回
        iv_back = findViewById(R.id.iv_back);
        //抬头
        tv_centertitle = findViewById(R.id.tv_centertitle);
        //列表
        lv_listview = findViewById(R.id.lv_listview);
        //刷新
        refreshLayout = findViewById(R.id.refreshLayout);
        //使用自定义的刷新头
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        //添加
        btn_add = findViewById(R.id.btn_add);
        //标题内容
        tv_centertitle.setText("督导管理");
        //添加
        btn_add.setVisibility(View.INVISIBLE);

    }
    /**
     * 设置数据
     */
    @Override
    public void initData() {
        //加载提示
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //参数
        Map<String,String> params = new HashMap<>();
        // The first page asks for 10 rows like later pages, so page numbers for later
        // requests line up with the rows already shown.
        params.put("pageNo","1");
        params.put("pageSize","10");
        // Only rows with status 待督导 are requested. loadNextPage sends the same filter and page
        // size, so appended pages continue this same list.
        params.put("status","待督导");
        BigDataRequest.newInstance().postApple("a/highquality/listData2",params,SuperviseBean.class,new SuperPageListener(this));
    }

    /**
     * 设置监听器
     */
    @Override
    public void initListener() {
        //返回点击
        iv_back.setOnClickListener(this);
        //设置列表视图条目点击器
        lv_listview.setOnItemClickListener(this);
        //适配器
        adapter = new SuperviseAdapter(this,items);
        lv_listview.setAdapter(adapter);
        //刷新
        refreshLayout.setRefreshListener(new SuperRefreshListener(this));
        //底部加载
        lv_listview.setOnLoadMoreListener(new SuperLoadMoreListener(this));
    }
    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // btn_add is hidden with INVISIBLE and never given this listener, so only the back arrow
        // reaches this switch and the screen has no add action.
        switch (v.getId()){
            case R.id.iv_back://返回
                finish();
                break;
        }
    }

    /**
     * 条目点击事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        itemId=items.get(position).id;
        typeValue=items.get(position).type.value;
        name=items.get(position).name;
        task=items.get(position).task;
        lead=items.get(position).lead;
        cooperate=items.get(position).cooperate;
        deadline=items.get(position).deadline;
        pace=items.get(position).pace;
        content=items.get(position).content;
        // The row's measures value is stored as remarks and leaves under the remarks extra.
        remarks=items.get(position).measures;
        suggestion=items.get(position).suggestion;
        //页面跳转
        openActivity(ApprovalActivity.class);
    }

    public String itemId;
    /**
     * Sends eleven extras under fixed keys, including suggestion. The row id goes out as itemId
     * and the type value as value.
     */
    public final void openActivity(Class<? extends Activity> activity){
        //意图
        Intent intent = new Intent(this,activity);
        intent.putExtra("itemId",itemId);
        intent.putExtra("value",typeValue);
        intent.putExtra("name",name);
        intent.putExtra("task",task);
        intent.putExtra("lead",lead);
        intent.putExtra("cooperate",cooperate);
        intent.putExtra("deadline",deadline);
        intent.putExtra("pace",pace);
        intent.putExtra("content",content);
        intent.putExtra("remarks",remarks);
        intent.putExtra("suggestion",suggestion);
        startActivity(intent);
    }
    /**
     * 页面重新显示到最前面调用
     */
    @Override
    public void onRestart() {
        super.onRestart();
        MyApplication application = (MyApplication) getApplication();
        String areaCode = application.getAreaCode();
        //状态为成功时重新加载
        if ("成功".equals(areaCode)){
            //重新加载第一页
            reloadFirstPage();
        }
    }
    /**
     * Value handed out by nextPageNo. It starts at 2 because initData already requests page 1.
     */
    public int nextPage = 2;

    public static void resetAndReload(SuperActivity activity) {
        activity.reloadFirstPage();
    }

    public static int getPageNo(SuperActivity activity) {
        return activity.pageNo;
    }

    /**
     * Post-increment: with nextPage at 2 this returns 2 and leaves 3 for the next call. It does
     * not change pageNo; that only happens through setPageNo.
     */
    public static int nextPageNo(SuperActivity activity) {
        return activity.nextPage++;
    }

    /**
     * In this class, this is the only place that assigns pageNo, which is the page loadNextPage
     * will request.
     */
    public static int setPageNo(SuperActivity activity, int pageNo) {
        activity.pageNo = pageNo;
        return pageNo;
    }

    /**
     * pageCount is stored and read through setPageCount and getPageCount; this class never
     * compares pageNo against it.
     */
    public static int getPageCount(SuperActivity activity) {
        return activity.pageCount;
    }

    public static int setPageCount(SuperActivity activity, int pageCount) {
        activity.pageCount = pageCount;
        return pageCount;
    }

    /**
     * Requests the page currently in pageNo by calling loadNextPage.
     */
    public static void loadCurrentPage(SuperActivity activity) {
        activity.loadNextPage();
    }

    public static RefreshLayout getRefreshLayout(SuperActivity activity) {
        return activity.refreshLayout;
    }

    public static List<SuperviseBean.ListBean> getItems(SuperActivity activity) {
        return activity.items;
    }

    public static SuperviseAdapter getAdapter(SuperActivity activity) {
        return activity.adapter;
    }

    public final void loadNextPage() {
        Map<String,String> next=new HashMap<>();
        // Reads pageNo, not nextPage, so the wanted page must be stored with setPageNo first. If
        // pageNo was never set, it is still 0 and the request asks for page 0.
        next.put("pageNo",""+pageNo);
        next.put("pageSize","10");
        next.put("status","待督导");
        BigDataRequest.newInstance().postApple("a/highquality/listData2",next, SuperviseBean.class,new SuperAppendListener(this));
    }
    public final void reloadFirstPage() {
        // Resetting to 2 before initData makes the first nextPageNo call after a reload return 2
        // again instead of continuing from the old count.
        nextPage = 2;
        initData();
    }
}
