/*
 * Plays one video with a JZVideoPlayer, taking its path, title, date and summary from intent
 * extras. Back presses go to the player first, and all players are released when the screen
 * pauses.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.widget.TextView;

import activity.base.BaseActivity;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;

public class PlayVideoActivity extends BaseActivity {

    public JZVideoPlayerStandard videoPlayer;
    public TextView titleView;
    public TextView dateView;
    public TextView contentView;

    public String videoPath;
    public String title;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_playvideo;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        // Runs here rather than in the empty initData and needs videoPath and title from initView.
        // The stream address is the gxt.server base plus videoPath, while the cover frame is
        // loaded from videoPath alone.
        videoPlayer.setUp(System.getProperty("gxt.server", "http://www.orchard-data.example:8080") + videoPath, 0, title);
        GlideUtils.loadFrameCover(this, videoPath, videoPlayer.thumbImageView);

    }

    @Override
    public void initView() {

        videoPlayer = findViewById(R.id.videoplayer);
        titleView = findViewById(R.id.tv_title);
        dateView = findViewById(R.id.tv_date);
        contentView = findViewById(R.id.tv_content);

        videoPath = getIntent().getStringExtra("videoPath");
        title = getIntent().getStringExtra("title");
        String date = getIntent().getStringExtra("date");
        String content = getIntent().getStringExtra("summary");

        titleView.setText(title);
        // Keeps the first ten characters of the date extra, so that extra must be at least ten
        // characters long.
        dateView.setText(date.substring(0, 10));
        contentView.setText(content);
    }

    /**
     * 页面回退
     */
    @Override
    public void onBackPressed() {
        // backPress returns true when the player itself handled the press, in which case the
        // activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }

}
