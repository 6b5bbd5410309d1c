/*
 * Shows a searchable, pull-to-refresh list of orchard-technique guidance items and opens the
 * detail screen for a tapped row. initData posts a single page-1 request for 20 items, filtered by
 * the current keyword, and passes the response to a listener object built with this activity. That
 * listener, and the search, refresh, load-more and login-dialog listeners, live outside this class
 * and reach its state through the static accessors at the end. initListener uses the views that
 * initView assigns, so initView has to run first.
 */
package com.melvoto.guoxintong.activity.fruitguidancactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firsttabactivity.DetailsActivity;
import com.melvoto.guoxintong.bean.GuidanceBean;
import activity.base.BaseActivity;
import app.adapter.GuidanceAdapter;
import app.address.BigDataRequest;
import app.lorreria.listeners.Fruit1LoadMoreListener;
import app.lorreria.listeners.Fruit1LoginClickListener;
import app.lorreria.listeners.Fruit1RefreshListener;
import app.lorreria.listeners.Fruit1ResponseListener;
import app.lorreria.listeners.Fruit1SearchWatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LorreRia1Activity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    public ImageView backButton;
    public TextView titleView;
    public EditText searchEdit;
    public ImageView deleteButton;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public GuidanceAdapter adapter;
    /**
     * Shared list: the listeners reach it through getDataList, and onItemClick reads it by row
     * position.
     */
    public List<GuidanceBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Sent as the title filter. It starts empty, so the first request has an empty title, and it
     * changes only through setKeyword.
     */
    public String keyword = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fruit;
    }

    @Override
    public void initData() {
        //初始化数据
        LoadingUtils.show(this, "数据加载中，请稍候……");
        // Every request from this activity asks for page 1 with 20 items, because the class keeps
        // no page counter.
        Map<String, String> param = new HashMap<>();
        param.put("pageNo", "1");
        param.put("pageSize", "20");
        param.put("title", keyword);
        param.put("type", "orchardTech");

        // This request goes to the "f/" path, while LorreRiaActivity uses the "a/" path for
        // the same list.
        BigDataRequest.newInstance().postApple("f/gxtapp/mainIndex/listData", param, GuidanceBean.class, new Fruit1ResponseListener(this));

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

        // The watcher is given this activity and works on it only through the public fields and
        // static accessors.
        searchEdit.addTextChangedListener(new Fruit1SearchWatcher(this));

        //下拉刷新监听
        refreshLayout.setRefreshListener(new Fruit1RefreshListener(this));
        //加载更多监听
        listView.setOnLoadMoreListener(new Fruit1LoadMoreListener(this));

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

            // Tapping the field only shows the cursor that initView hid.
            case R.id.et_search:
                searchEdit.setCursorVisible(true);
                break;

            case R.id.iv_delete:
                // Setting the text fires the TextWatcher added in initListener, just as typing
                // does.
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

        // createBy may be null. In that case a fixed placeholder is sent as the author name
        // instead of dereferencing it.
        if (dataList.get(i).createBy == null) {
            intent.putExtra("name", "暂无");// 创建人
        } else {
            intent.putExtra("name", dataList.get(i).createBy.name);// 创建人


        }

        intent.putExtra("centerTitle", "指导详情");
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);



    }

    //    游客登录弹框
    public final void showGuestDialog() {
        // Button presses in the dialog go to a listener that holds this activity.
        DialogUtils.getInstance().getMessage(this, "温馨提示", "您是游客身份，请先注册登录后浏览!", new Fruit1LoginClickListener(this));

    }

    /**
     * These static accessors give listener classes in another package access to this activity's
     * views, list and adapter.
     */
    public static EditText getSearchEdit(LorreRia1Activity activity) {
        return activity.searchEdit;
    }

    public static List<GuidanceBean.DataBean.ListBean> getDataList(LorreRia1Activity activity) {
        return activity.dataList;
    }

    public static GuidanceAdapter getAdapter(LorreRia1Activity activity) {
        return activity.adapter;
    }

    /**
     * Stores the keyword and returns it unchanged, so a caller can assign and use it in one
     * expression.
     */
    public static String setKeyword(LorreRia1Activity activity, String keyword) {
        activity.keyword = keyword;
        return keyword;
    }

    /**
     * Only forwards to showGuestDialog.
     */
    public static void showGuestTip(LorreRia1Activity activity) {
        activity.showGuestDialog();
    }


    public static RefreshLayout getRefreshLayout(LorreRia1Activity activity) {
        return activity.refreshLayout;
    }
}
