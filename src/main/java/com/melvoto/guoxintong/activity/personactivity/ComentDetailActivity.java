/*
 * Shows one comment in detail. initData reads the text, picture and video values from the
 * launching Intent and fills the text view. It shows the image and the video player only when
 * their value is non-empty, and hides them otherwise. When the screen leaves the foreground,
 * onPause stops all players, and the back key is offered to the player before the activity handles
 * it.
 */
package com.melvoto.guoxintong.activity.personactivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;

import activity.base.BaseActivity;

public class ComentDetailActivity extends BaseActivity implements View.OnClickListener{

    public TextView mTitle;
    public ImageView iv_back;
    public TextView mContent;
    public ImageView mPicture;
    public JZVideoPlayerStandard mVideo;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_details;
    }

    @Override
    public void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        mTitle = (TextView) findViewById(R.id.tv_centertitle);
        mContent = (TextView) findViewById(R.id.tv_content);
        mPicture = (ImageView) findViewById(R.id.iv_image);
        mVideo = (JZVideoPlayerStandard) findViewById(R.id.videoplayer);
        mTitle.setText("详情");
    }

    @Override
    public void initData() {

        // These extra keys match the ones CommentListActivity.startActivityWithItem puts; a
        // missing extra gives null, which isEmpty treats like "", so that view is hidden.
        Intent intent = getIntent();
        String content = intent.getStringExtra("content");
        mContent.setText(content);

        String photo = intent.getStringExtra("picture");
        if(TextUtils.isEmpty(photo)){
            mPicture.setVisibility(View.GONE);
        }else {
            mPicture.setVisibility(View.VISIBLE);
            GlideUtils.showImage(this, photo, mPicture);
        }

        String videoUrl = intent.getStringExtra("video");
        if(TextUtils.isEmpty(videoUrl)){
            mVideo.setVisibility(View.GONE);
        }else {
            mVideo.setVisibility(View.VISIBLE);
            // The playable address is the "gxt.server" system property, or the built-in default
            // when it is unset, followed by the relative video path; the thumbnail below is given
            // the path alone.
            mVideo.setUp(System.getProperty("gxt.server", "http://www.video-host.example:8080") + videoUrl, 0, "");
            //加载视频的缩略图
            GlideUtils.loadFrameCover(this, videoUrl, mVideo.thumbImageView);
        }
    }

    @Override
    public void initListener() {
        iv_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing every player here stops playback whenever this screen is paused, not only when
        // it closes.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player consumed the key, for example to leave full
        // screen, and in that case the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
