/*
 * Lists complaint results from the problemComplaint list endpoint and opens detail or add screens
 * from that list. initView binds the views and lets SessionRoleUtils hide the add button by role.
 * initData shows a loading dialog and posts the request with a ResultPageListener, and
 * initListener attaches the adapter and a ResultRefreshListener for pull-to-refresh. A clicked
 * row's title and replyContent are stored in fields, which openActivity then passes as extras. The
 * static getters hand the refresh layout, items and adapter to code that holds an instance.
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

import app.adapter.ResultAdapter;
import app.address.BigDataRequest;
import app.address.SessionRoleUtils;
import app.daldevo.ResultPageListener;
import app.daldevo.ResultRefreshListener;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.ResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//投诉结果页面
public class ResultActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {

    public ImageView iv_back;
    public TextView tv_centertitle;
    public ListViewUtils lv_listview;
    public Button btn_add;
    public RefreshLayout refreshLayout;

    /**
     * Row data behind the list. The same list instance is given to the adapter in initListener,
     * and onItemClick reads the row at the clicked position from it.
     */
    public List<ResultBean.ListBean> items = new ArrayList<>();
    /**
     * 投诉列表适配器
     */
    public ResultAdapter adapter;
    /**
     * 投诉标题
     */
    public String title;
    /**
     * 投诉内容
     */
    public String content;

    /** 初始化布局
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_storelist;
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        //返回
        iv_back = findViewById(R.id.iv_back);
        //标题
        tv_centertitle = findViewById(R.id.tv_centertitle);
        //列表
        lv_listview = findViewById(R.id.lv_listview);
        //添加
        btn_add = findViewById(R.id.btn_add);
        //刷新
        refreshLayout = findViewById(R.id.refreshLayout);
        //使用自定义的刷新头
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        //标题
        tv_centertitle.setText("投诉结果");
        //添加
        btn_add.setText("添加");
        // The label is set before the role check, so when the button stays visible it already
        // reads 添加.
        SessionRoleUtils.hideIfNotCaiji(btn_add);
    }

    /** 设置数据
     */
    @Override
    public void initData() {
        // Shows the loading dialog, then posts with an empty parameter map, so no paging or filter
        // is asked for. The response goes to a ResultPageListener.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //参数
        HashMap<String,String> params = new HashMap<>();
        //发送请求
        BigDataRequest.newInstance().postApple("a/problemComplaint/listData",params,
                ResultBean.class,new ResultPageListener(this));
    }

    /** 设置监听器
     */
    @Override
    public void initListener() {
        //点击事件
        iv_back.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        //条目点击事件
        lv_listview.setOnItemClickListener(this);
        //适配器
        adapter = new ResultAdapter(this,items);
        lv_listview.setAdapter(adapter);
        //刷新
        refreshLayout.setRefreshListener(new ResultRefreshListener(this));
    }
    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.btn_add://添加投诉
                // Add also goes through openActivity, so it passes whatever title and content the
                // last row click left behind, or null if no row has been clicked yet.
                openActivity(AddComplainActivity.class);
                break;
        }
    }

    /**
     * 条目点击
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //标题
        title = items.get(position).title;
        //内容
        content = items.get(position).replyContent;
        //页面跳转
        openActivity(DealDetailActivity.class);
    }
    /**
     * 页面跳转
     */
    public final void openActivity(Class<? extends Activity> activity){
        //意图
        Intent intent = new Intent(this,activity);
        //传过去投诉标题
        intent.putExtra("title",title);
        //传过去投诉内容
        intent.putExtra("content",content);
        //跳转
        startActivity(intent);
        //动画
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
    /**
     * 页面重新显示到最前面调用
     */
    @Override
    public void onRestart() {
        super.onRestart();
        MyApplication application = (MyApplication) getApplication();
        // The literal comes first in equals, so a null area code simply skips the reload. On a
        // match, initData runs again and shows the loading dialog before requesting the list.
        String areaCode = application.getAreaCode();
        //状态为成功时重新加载
        if ("成功".equals(areaCode)){
            //加载数据
            initData();
        }
    }
    /**
     * These static accessors let code that holds this activity reach its refresh layout, row list
     * and adapter.
     */
    public static RefreshLayout getRefreshLayout(ResultActivity activity) {
        return activity.refreshLayout;
    }

    public static List<ResultBean.ListBean> getItems(ResultActivity activity) {
        return activity.items;
    }

    public static ResultAdapter getAdapter(ResultActivity activity) {
        return activity.adapter;
    }
}
