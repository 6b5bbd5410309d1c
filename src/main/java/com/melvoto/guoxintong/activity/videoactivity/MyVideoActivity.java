package com.melvoto.guoxintong.activity.videoactivity;

import cn.jzvd.JZVideoPlayerStandard;

import activity.base.BaseActivity;

import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;

public class MyVideoActivity extends BaseActivity {


    public JZVideoPlayerStandard videoPlayer;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_myvideo;
    }

    @Override
    public void initView() {
        videoPlayer = (JZVideoPlayerStandard) findViewById(R.id.videoplayer);
    }


    @Override
    public void initData() {

        String videoPath = getIntent().getStringExtra("videoPath");
        String title = getIntent().getStringExtra("title");

        // videoPath is used as a path that gets appended to the server base. It must begin
        // with whatever separator the base needs.
        videoPlayer.setUp(System.getProperty("gxt.server", "http://media.example:8080")+videoPath
                , 0, new Object[]{title});
        // The cover frame is loaded from the relative videoPath without the server base added.
        GlideUtils.loadFrameCover(this,videoPath,videoPlayer.thumbImageView);
    }

    @Override
    public void initListener() {

    }
}
