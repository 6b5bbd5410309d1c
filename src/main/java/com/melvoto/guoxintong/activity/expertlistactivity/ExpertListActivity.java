/*
 * Lists every expert in a grid and opens a detail screen for the tapped one. initData asks for
 * page 1 with a page size of Integer.MAX_VALUE. ExpertListLoadListener gets this activity and
 * reaches the grid, the shared expertList and the adapter through the static accessors.
 * initListener builds that adapter over the same list. onItemClick copies the chosen entry into
 * intent extras whose keys match what ExpertDetailActivity reads.
 */
package com.melvoto.guoxintong.activity.expertlistactivity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ExpertAdapter;
import app.address.BigDataRequest;
import app.expert.callback.ExpertListLoadListener;

import activity.base.BaseActivity;

import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ExpertListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * 专家集Activity类
 *
 */
public class ExpertListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    public TextView titleView;
    public ImageView backButton;
    public GridView gridView;

    /**
     * The adapter is built over this same list object, and onItemClick indexes it by grid
     * position, so its order is the order the grid items map to.
     */
    public List<ExpertListBean.ListBean> expertList = new ArrayList<>();
    public ExpertAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_expertlist;
    }

    @Override
    public void initData() {
        LoadingUtils.show(this,"数据加载中，请稍候……");

        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("pageNo","1");
        // Integer.MAX_VALUE becomes the string 2147483647, so the single page 1 is meant to cover
        // the whole list.
        paramsMap.put("pageSize", Integer.toString(Integer.MAX_VALUE));

        BigDataRequest.newInstance().postApple("a/gxtapp/mavin/mavinListDataS", paramsMap, ExpertListBean.class, new ExpertListLoadListener(ExpertListActivity.this));
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        gridView.setOnItemClickListener(this);
        // The adapter is built here over expertList, the same object getExpertList hands to the
        // load listener.
        adapter = new ExpertAdapter(ExpertListActivity.this, expertList);
        gridView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_centertitle);
        gridView = findViewById(R.id.gv_gridview);

        titleView.setText("专家集");
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this handler, so every click that reaches it
        // closes the screen without an id check.
        this.finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent intent = new Intent(this,ExpertDetailActivity.class);
        intent.putExtra("id",expertList.get(position).id);
        intent.putExtra("name",expertList.get(position).name);
        intent.putExtra("sex",expertList.get(position).sex);
        intent.putExtra("photo",expertList.get(position).photo);
        intent.putExtra("positionalTitle",expertList.get(position).positionalTitle);
        intent.putExtra("field",expertList.get(position).field);
        // A null mavinLevel is sent as an empty label, which ExpertDetailActivity shows as 暂无;
        // otherwise its label field is passed.
        if (expertList.get(position).mavinLevel == null) {
            intent.putExtra("label","");
        } else {
            intent.putExtra("label",expertList.get(position).mavinLevel.label);
        }
        intent.putExtra("position",expertList.get(position).position);
        intent.putExtra("honor",expertList.get(position).honor);
        startActivity(intent);
    }

    // 供外部监听器访问的方法
    public static GridView getGridView(ExpertListActivity activity) {
        return activity.gridView;
    }

    public static List<ExpertListBean.ListBean> getExpertList(ExpertListActivity activity) {
        return activity.expertList;
    }

    public static ExpertAdapter getAdapter(ExpertListActivity activity) {
        return activity.adapter;
    }
}
