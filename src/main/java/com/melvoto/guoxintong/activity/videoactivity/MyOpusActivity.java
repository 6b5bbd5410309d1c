/*
 * Shows the current user's videos in a three-column grid. initData posts empty parameters to the
 * same videoUserInfo endpoint that GardenActivity uses, but parses the reply as OpusBean.
 * MyOpusResponseListener then works on the grid, the empty layout, the list and the adapter
 * through the static getters. Tapping a cell opens MyVideoActivity with that video's URL and
 * title.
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
import app.video.listener.MyOpusResponseListener;
import app.adapter.VideoAdapter2;
import app.address.BigDataRequestLite;

import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.OpusBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyOpusActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener {

    public ImageView backButton;
    public TextView titleText;
    public GridView gridView;
    public RelativeLayout emptyLayout;

    public List<OpusBean.DataBean.VideoListBean> opusVideos = new ArrayList<>();
    public VideoAdapter2 opusAdapter;

    @SuppressLint("WrongViewCast")
    @Override
    public void initView() {

        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_centertitle);
        gridView = findViewById(R.id.gv_gridview);
        // The empty-state layout is looked up here and handed out through getEmptyLayout; this
        // class never shows or hides it itself.
        emptyLayout = findViewById(R.id.ll_empty);

        titleText.setText("我的作品");

        //设置3列
        gridView.setNumColumns(3);
    }

    @Override
    public void initData() {
        HashMap<String, String> params = new HashMap<>();
        BigDataRequestLite.newInstance().postApple("a/gxtapp/videoUserInfo", params, OpusBean.class, new MyOpusResponseListener(this));
    }

    @Override
    public void initListener() {

        backButton.setOnClickListener(this);
        gridView.setOnItemClickListener(this);

        //适配
        opusAdapter = new VideoAdapter2(this,opusVideos);
        gridView.setAdapter(opusAdapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_expertlist;
    }

    @Override
    public void onClick(View view) {
        // Any click finishes, since only the back button has this listener.
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // The position indexes opusVideos directly, because the adapter is built over that same
        // list.
        String fileUrl = opusVideos.get(i).fileUrl;
        String title = opusVideos.get(i).title;
        //跳转到详情页
        Intent intent = new Intent(MyOpusActivity.this,MyVideoActivity.class);
        intent.putExtra("videoPath",fileUrl);
        intent.putExtra("title",title);
        startActivity(intent);
    }

    public static GridView getGridView(MyOpusActivity activity) {
        return activity.gridView;
    }

    public static RelativeLayout getEmptyLayout(MyOpusActivity activity) {
        return activity.emptyLayout;
    }

    /**
     * Returns the live list backing the grid, not a copy.
     */
    public static List<OpusBean.DataBean.VideoListBean> getOpusVideos(MyOpusActivity activity) {
        return activity.opusVideos;
    }
    public static VideoAdapter2 getOpusAdapter(MyOpusActivity activity) {
        return activity.opusAdapter;
    }
}
