/*
 * Runs a keyword search and lists the hits; tapping a hit opens NewsDetailsActivity with that
 * hit's title, content and image. initData posts the current keyword to the search endpoint and
 * hands the reply to MultiplePageListener. initListener wires a text watcher and a pull-to-refresh
 * listener, both built around this activity. Those helper classes reach the activity's state
 * through the static getters and setKeyword, and they share one items list that CreditAdapter
 * renders.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.daldevo.MultiplePageListener;
import app.daldevo.MultipleRefreshListener;
import app.daldevo.MultipleSearchWatcher;
import app.adapter.CreditAdapter;
import app.address.BigDataRequest;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.MultipleBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MultipleActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public ImageView backButton, clearButton;
    public TextView titleView;
    public EditText searchEdit;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;

    //查询结果集合
    public List<MultipleBean.DataBean> items = new ArrayList<>();
    //适配器
    public CreditAdapter adapter;

    //关键字
    public String keyword = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fruit;
    }

    @Override
    public void initData() {

        //获取数据
        Map<String, String> map = new HashMap<>();
        //关键字
        map.put("title", keyword);

        //请求网络
        String url = "a/seo/search";
        // The keyword starts empty, so the search made on launch sends an empty title.
        BigDataRequest.newInstance().postApple(url, map, MultipleBean.class,
                new MultiplePageListener(this));

    }

    /**
     * The adapter is built over the items list object itself, so results must be added to that
     * same list, not assigned to the field as a new list, for the ListView to show them.
     */
    @Override
    public void initListener() {

        //给返回键设置监听
        backButton.setOnClickListener(this);
        //删除键
        clearButton.setOnClickListener(this);
        //listView的item
        listView.setOnItemClickListener(this);

        //创建适配器对象
        adapter = new CreditAdapter(this, items);
        //给listView设置适配器
        listView.setAdapter(adapter);

        //搜索文本内容监听
        searchEdit.addTextChangedListener(new MultipleSearchWatcher(this));

        //下拉刷新
        refreshLayout.setRefreshListener(new MultipleRefreshListener(this));

    }

    @Override
    public void initView() {

        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        searchEdit = (EditText) findViewById(R.id.et_search);
        clearButton = (ImageView) findViewById(R.id.iv_delete);
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);

        //Header提示
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));

        titleView.setText("综合查询");
    }

    //点击事件监听
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            //返回键
            case R.id.iv_back:

                // Calling overridePendingTransition right after finish applies the exit animation
                // to this screen's close.
                finish();

                //Activity过渡动画
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);

                break;

            //删除图标
            case R.id.iv_delete:
                //清空文本内容
                searchEdit.setText("");
                // Changing the text this way fires the TextWatcher added in initListener, just as
                // typing would.
                break;
        }
    }

    public static List<MultipleBean.DataBean> getItems(MultipleActivity activity){
        return activity.items;
    }

    public static CreditAdapter getAdapter(MultipleActivity activity){
        return activity.adapter;
    }

    public static RefreshLayout getRefreshLayout(MultipleActivity activity){
        return activity.refreshLayout;
    }

    //item监听
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        //获取标题
        String title = items.get(position).title;
        //获取内容
        String content = items.get(position).content;
        //获取图片
        String img = items.get(position).img;

        //跳转
        Intent intent = new Intent(this, NewsDetailsActivity.class);
        // These extra keys must match the names that NewsDetailsActivity reads back in its
        // initData.
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("img", img);
        startActivity(intent);
    }

    public static EditText  getSearchEdit(MultipleActivity activity){
        return activity.searchEdit;
    }

    /**
     * Only stores the keyword and returns it; no request is sent here, so a new search needs a
     * separate call.
     */
    public static String setKeyword(MultipleActivity activity,String setKeyword){
        activity.keyword = setKeyword;
        return setKeyword;
    }

}
