/*
 * Shows one user's videos in a three-column grid and opens the detail screen for the one tapped.
 * It posts the user id from the launching intent's "id" extra to the user-video endpoint and hands
 * the reply to PeopleOpusResponseListener. initView must run before initListener and initData,
 * because those methods read the views and userId that initView assigns. The static getters expose
 * the grid, the empty layout, the list and the adapter to code outside the class that holds this
 * activity.
 */
package com.melvoto.guoxintong.activity.videoactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.video.listener.PeopleOpusResponseListener;
import app.adapter.VideoAdapter2;
import app.address.BigDataRequestLite;

import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.OpusBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PeopleOpusActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    public ImageView backView;
    public TextView titleText;
    public GridView gridView;
    public RelativeLayout emptyLayout;
    /**
     * The same list instance is passed to the adapter in initListener, and onItemClick reads it by
     * grid position.
     */
    public List<OpusBean.DataBean.VideoListBean> opusList = new ArrayList<>();
    public VideoAdapter2 adapter;
    public String userId;

    public static GridView getGridView(PeopleOpusActivity activity) {
        return activity.gridView;
    }

    public static RelativeLayout getEmptyLayout(PeopleOpusActivity activity) {
        return activity.emptyLayout;
    }

    public static List<OpusBean.DataBean.VideoListBean> getOpusList(PeopleOpusActivity activity) {
        return activity.opusList;
    }

    public static VideoAdapter2 getAdapter(PeopleOpusActivity activity) {
        return activity.adapter;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_expertlist;
    }

    @Override
    public void initData() {
        //网络请求
        Map<String, String> params = new HashMap<>();
        // userId is null when the intent had no "id" extra, and HashMap stores that null without
        // complaint.
        params.put("createBy.id", userId);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/videoUserInfo", params, OpusBean.class, new PeopleOpusResponseListener(PeopleOpusActivity.this));
    }

    @Override
    public void initListener() {
        backView.setOnClickListener(this);
        gridView.setOnItemClickListener(this);
        // The adapter exists only after this line, so getAdapter returns null until initListener
        // has run.
        adapter = new VideoAdapter2(PeopleOpusActivity.this, opusList);
        gridView.setAdapter(adapter);
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void initView() {
        backView = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_centertitle);
        gridView = findViewById(R.id.gv_gridview);
        emptyLayout = findViewById(R.id.ll_empty);

        titleText.setText("作品");
        // Three columns, so with 7 videos the grid has rows of 3, 3 and 1.
        gridView.setNumColumns(3);

        userId = getIntent().getStringExtra("id");
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid position indexes opusList directly, so rows must stay in list order.
        String itemId = opusList.get(position).id;
        String videoPath = opusList.get(position).fileUrl;
        String title = opusList.get(position).title;
        Intent intent = new Intent(PeopleOpusActivity.this, VideoDetailsActivity.class);
        // These three extra keys are the ones VideoDetailsActivity.initView reads.
        intent.putExtra("itemId", itemId);
        intent.putExtra("videoPath", videoPath);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
