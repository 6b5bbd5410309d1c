/*
 * Plays one video and manages its comment thread, likes and paging. The video URL is the
 * "gxt.server" system property, or a fallback base, followed by the videoPath extra. initData
 * requests page 1 of the comments (10 per page) and checks whether the user has already liked the
 * video. The heart button posts a like, the send button posts a comment, and tapping a comment
 * opens SecondComentActivity. The paging fields pageNo, nextPage and totalPages are read and
 * written only through the static helpers at the end of the class. Response, refresh and load-more
 * listeners receive this activity and use those helpers to reach its views and list.
 */
package com.melvoto.guoxintong.activity.videoactivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.video.listener.VideoDetailsCommentListListener;
import app.video.listener.VideoDetailsCommentMoreListener;
import app.video.listener.VideoDetailsCommentSaveListener;
import app.video.listener.VideoDetailsLikeStatusListener;
import app.video.listener.VideoDetailsLoadMoreListener;
import app.video.listener.VideoDetailsPraiseSaveListener;
import app.video.listener.VideoDetailsRefreshListener;
import app.adapter.CommentVideoAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.EmojiUtils;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ComentVideoBean;
import com.melvoto.guoxintong.bean.PraiseSaveBean;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.guoxintong.bean.StatusBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoDetailsActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    public JZVideoPlayerStandard videoPlayer;
    public ListViewUtils listView;
    public ImageView heartView;
    public RefreshLayout refreshLayout;
    public Button sendButton;
    public EditText contentEdit;
    public TextView listNumText;
    public List<ComentVideoBean.ListBean> commentList = new ArrayList<>();
    public CommentVideoAdapter commentAdapter;
    public String videoPath;
    public String title;
    public String itemId;
    /**
     * Defaults to 0 and changes only through setPageNo, and loadCommentPage sends whatever value
     * it holds.
     */
    public int pageNo;
    /**
     * Starts at 2 because loadComments already requests page 1 with a fixed value.
     */
    public int nextPage = 2;
    /**
     * Stays 0 until setTotalPages is called.
     */
    public int totalPages;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_videodetails;
    }

    @Override
    public void initData() {
        //获取评论列表数据
        loadComments();

        //是否点过赞
        Map<String, String> params = new HashMap<>();
        params.put("video.id", itemId);
        BigDataRequestLite.newInstance().postApple("a/videoPraise/isPraise", params, StatusBean.class, new VideoDetailsLikeStatusListener(VideoDetailsActivity.this));
    }

    @Override
    public void initListener() {
        heartView.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        contentEdit.setOnClickListener(this);
        listView.setOnItemClickListener(this);

        // The base is concatenated directly with videoPath, so with the property unset a path
        // "/v/a.mp4" becomes the fallback base followed by "/v/a.mp4".
        videoPlayer.setUp(System.getProperty("gxt.server", "http://www.media.example:8080") + videoPath, 0, title);
        //视频封面图
        GlideUtils.loadFrameCover(VideoDetailsActivity.this, videoPath, videoPlayer.thumbImageView);

        commentAdapter = new CommentVideoAdapter(VideoDetailsActivity.this, commentList);
        listView.setAdapter(commentAdapter);

        //刷新监听
        refreshLayout.setRefreshListener(new VideoDetailsRefreshListener(VideoDetailsActivity.this));

        //加载更多
        listView.setOnLoadMoreListener(new VideoDetailsLoadMoreListener(VideoDetailsActivity.this));
    }

    @Override
    public void initView() {
        videoPlayer = findViewById(R.id.videoplayer);
        listView = findViewById(R.id.lv_listview);
        heartView = findViewById(R.id.iv_heart);
        refreshLayout = findViewById(R.id.refreshLayout);
        sendButton = findViewById(R.id.btn_send);
        contentEdit = findViewById(R.id.et_content);
        listNumText = findViewById(R.id.tv_listnum);

        refreshLayout.setRefreshHeader(new MyRefreshHeader(VideoDetailsActivity.this));

        itemId = getIntent().getStringExtra("itemId");
        videoPath = getIntent().getStringExtra("videoPath");
        title = getIntent().getStringExtra("title");
        // The cursor stays hidden until the field is tapped, which is handled in the et_content
        // case.
        contentEdit.setCursorVisible(false);
    }

    //网络请求
    public final void sendPraise() {
        Map<String, String> params = new HashMap<>();
        params.put("video.id", itemId);
        // The request's outcome is handled entirely in VideoDetailsPraiseSaveListener, and this
        // method does not change heartView.
        BigDataRequest.newInstance().postApple("a/videoPraise/savePrise", params, PraiseSaveBean.class, new VideoDetailsPraiseSaveListener(VideoDetailsActivity.this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_heart:
                sendPraise();
                break;
            case R.id.et_content:
                contentEdit.setCursorVisible(true);
                break;
            case R.id.btn_send:
                // After trimming, whitespace-only input is empty and is never posted.
                String content = contentEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    //评论视频
                    sendComment(content);
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //回复这条评论
        Intent intent = new Intent(this, SecondComentActivity.class);
        // The same comment id fills both extras, so the reply screen lists replies to this comment
        // and also tags new replies with it.
        intent.putExtra("itemId", commentList.get(position).id);
        intent.putExtra("replyId", commentList.get(position).id);
        intent.putExtra("videoId", itemId);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing every player on pause stops playback whenever the screen leaves the
        // foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled the press itself, and in that case the
        // activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    //加载视频评论列表数据
    public final void loadComments() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //网络请求
        Map<String, String> params = new HashMap<>();
        // Page 1 is hard-coded with the same page size of 10 that loadCommentPage uses.
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("video.id", itemId);
        BigDataRequest.newInstance().postApple("a/videoComment/listData", params, ComentVideoBean.class, new VideoDetailsCommentListListener(VideoDetailsActivity.this));
    }

    //全量刷新
    public static void refreshComments(VideoDetailsActivity activity) {
        // Static entry point so the refresh listener can trigger a full reload.
        activity.resetAndReload();
    }

    public final void resetAndReload() {
        // Resetting to 2 before initData keeps takeNextPage in step with the fresh page 1.
        // initData then shows the loading dialog and fetches the like status again, and this
        // method does not empty commentList.
        nextPage = 2;
        initData();
    }

    //发表评论
    public final void sendComment(String content) {
        Map<String, String> params = new HashMap<>();
        params.put("video.id", itemId);
        // No replyId is sent, which makes this a top-level comment on the video.
        params.put("reviewContent", EmojiUtils.getEmojiEncode(content));
        BigDataRequestLite.newInstance().postApple("a/videoComment/save", params, SaveBean.class, new VideoDetailsCommentSaveListener(VideoDetailsActivity.this));
    }

    // 加载下一页视频评论列表数据
    public static int getPageNo(VideoDetailsActivity activity) {
        return activity.pageNo;
    }

    public static void loadNextPage(VideoDetailsActivity activity) {
        activity.loadCommentPage();
    }

    public final void loadCommentPage() {
        //网络请求
        Map<String, String> params = new HashMap<>();
        // pageNo is sent as text, for example 3 becomes "3".
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "10");
        params.put("video.id", itemId);
        BigDataRequestLite.newInstance().postApple("a/videoComment/listData", params, ComentVideoBean.class, new VideoDetailsCommentMoreListener(VideoDetailsActivity.this));
    }

    // ================= 以下是供 Listener 使用的访问器与帮助方法 =================
    public static int setPageNo(VideoDetailsActivity activity, int pageNo) {
        activity.pageNo = pageNo;
        // Returns the value that was just stored, so a caller can assign and use it in one
        // expression.
        return pageNo;
    }

    public static int takeNextPage(VideoDetailsActivity activity) {
        // Post-increment returns the current value and then advances it, so after a reset the
        // calls return 2, 3, 4 and leave nextPage one higher.
        return activity.nextPage++;
    }

    public static int setTotalPages(VideoDetailsActivity activity, int totalPages) {
        // Stores the page count from a response so a listener can compare it with pageNo through
        // getTotalPages.
        activity.totalPages = totalPages;
        return totalPages;
    }

    public static int getTotalPages(VideoDetailsActivity activity) {
        return activity.totalPages;
    }

    public static ImageView getHeartView(VideoDetailsActivity activity) {
        return activity.heartView;
    }

    public static RefreshLayout getRefreshLayout(VideoDetailsActivity activity) {
        return activity.refreshLayout;
    }

    public static EditText getContentEdit(VideoDetailsActivity activity) {
        return activity.contentEdit;
    }

    public static TextView getListNumText(VideoDetailsActivity activity) {
        return activity.listNumText;
    }

    /**
     * Returns the live list that commentAdapter wraps, not a copy.
     */
    public static List<ComentVideoBean.ListBean> getCommentList(VideoDetailsActivity activity) {
        return activity.commentList;
    }

    public static CommentVideoAdapter getCommentAdapter(VideoDetailsActivity activity) {
        return activity.commentAdapter;
    }
}
