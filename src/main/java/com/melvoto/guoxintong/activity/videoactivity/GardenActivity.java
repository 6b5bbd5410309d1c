/*
 * Shows the current user's videos in a VideoPlayRecyclerView. initData posts empty parameters to
 * videoUserInfo, and GardenVideoListResponseListener fills the list through getVideos and
 * getVideoAdapter. The adapter is released in onDestroy. onRestart repeats the request when the
 * application's area code equals "成功". The menu button opens the drawer.
 */
package com.melvoto.guoxintong.activity.videoactivity;

import android.view.View;
import android.widget.ImageView;

import activity.base.BaseActivity;
import app.video.listener.GardenVideoListResponseListener;
import app.address.BigDataRequestLite;
import app.address.DrawerMenu;
import app.video.player.VideoListAdapter;

import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.VideoBean;
import com.melvoto.guoxintong.video.VideoPlayRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 果园视频列表
 */
public class GardenActivity extends BaseActivity implements View.OnClickListener {

    public VideoPlayRecyclerView videoRecyclerView;
    public ImageView menuButton;
    public List<VideoBean.DataBean.VideoListBean> videos = new ArrayList<>();

    public VideoListAdapter videoAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video;
    }

    @Override
    public void initView() {

        videoRecyclerView = findViewById(R.id.rvVideo);
        menuButton = findViewById(R.id.iv_menu);
    }

    @Override
    public void initData() {
        // No parameters are sent; the request is identified by its path alone.
        HashMap<String, String> params = new HashMap<>();
        BigDataRequestLite.newInstance().postApple("a/gxtapp/videoUserInfo", params, VideoBean.class, new GardenVideoListResponseListener(this));
    }

    @Override
    public void initListener() {
        menuButton.setOnClickListener(this);

        // The adapter wraps the same videos list returned by getVideos, so the response listener
        // changes that list in place.
        videoAdapter = new VideoListAdapter(this, videos);
        videoRecyclerView.setAdapter(videoAdapter);
    }

    @Override
    public void onClick(View view) {
        DrawerMenu.show(this);
    }

    /**
     * The release call assumes initListener has run; otherwise videoAdapter is still null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //页面销毁时释放
        videoAdapter.release();
    }

    /**
     * 页面重启
     */
    @Override
    public void onRestart() {
        super.onRestart();

        String areaCode = ((MyApplication)getApplication()).getAreaCode();
        // The literal is on the left, so a null area code skips the reload instead of throwing.
        if ("成功".equals(areaCode)){
            //重新加载
            initData();
        }
    }

    public static List<VideoBean.DataBean.VideoListBean> getVideos(GardenActivity activity){
        return activity.videos;
    }

    public static VideoListAdapter getVideoAdapter(GardenActivity activity){
        return activity.videoAdapter;
    }
}
