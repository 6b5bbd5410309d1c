/*
 * Shows the comments on one news item with pull-to-refresh and load-more paging, lets the user
 * post a comment, and fetches like details. initData loads page 1 and posts a "suppleDetail" query
 * handled by PraiseResultListener. initListener builds the adapter over commentList and attaches
 * refresh and load-more listeners that receive this activity. The static accessors expose the
 * list, adapter, views and paging counters to code outside the class.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.adapter.CommentAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.listeners.CommentListAppendListener;
import app.listeners.CommentListRefreshListener;
import app.listeners.CommentLoadMoreListener;
import app.listeners.CommentRefreshListener;
import app.listeners.CommentSaveListener;
import app.listeners.PraiseResultListener;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.EmojiUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ComentListBean;
import com.melvoto.guoxintong.bean.PraiseBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComentActivity extends BaseActivity implements View.OnClickListener {
    public ImageView ivBack;
    public ImageView ivHeart;
    public TextView tvTitle;
    public TextView tvListNum;
    public TextView tvNum;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public Button sendButton;
    public EditText contentEdit;
    /**
     * Filled from the intent's "id" extra in initView and sent with every request.
     */
    public String newsId;
    /**
     * Starts at 0 and changes only through setPageNo; loadMoreComments sends it as is.
     */
    public int pageNo;
    /**
     * The adapter is built over this same list object, so changes to it show after the adapter is
     * notified.
     */
    public List<ComentListBean.ListBean> commentList = new ArrayList<>();
    public CommentAdapter commentAdapter;
    /**
     * Only stored and returned through the accessors; nothing in this class reads it.
     */
    public int loadedCount;
    public String commentType;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_coment;
    }


    @Override
    public void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivHeart = (ImageView) findViewById(R.id.iv_heart);
        tvTitle = (TextView) findViewById(R.id.tv_centertitle);
        tvListNum = (TextView) findViewById(R.id.tv_listnum);
        tvNum = (TextView) findViewById(R.id.tv_num);
        listView = (ListViewUtils) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        sendButton = (Button) findViewById(R.id.btn_send);
        contentEdit = (EditText) findViewById(R.id.et_content);

        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        newsId = getIntent().getStringExtra("id");//获取对应的资讯id
        commentType = getIntent().getStringExtra("type");
        tvTitle.setText("评论中心");
        // The cursor stays hidden until the input is clicked, where onClick turns it on.
        contentEdit.setCursorVisible(false);

    }

    @Override
    public void initData() {
        //资讯评论列表
        loadComments();
        //点赞结果
        Map<String, String> params = new HashMap<>();
        // "amp" and "op" are sent as empty strings; "type" comes from the intent's "type" extra.
        params.put("id", newsId);
        params.put("amp", "");
        params.put("op", "");
        params.put("type", commentType);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/suppleDetail", params, PraiseBean.class, new PraiseResultListener(this));
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        contentEdit.setOnClickListener(this);
        commentAdapter = new CommentAdapter(this, commentList);
        listView.setAdapter(commentAdapter);
        refreshLayout.setRefreshListener(new CommentRefreshListener(this));
        listView.setOnLoadMoreListener(new CommentLoadMoreListener(this));


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;

            case R.id.btn_send:
                // Blank or whitespace-only input is ignored without any message.
                String content = contentEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    sendComment(content);
                }
                break;

            case R.id.et_content:
                contentEdit.setCursorVisible(true);
                break;
        }
    }


    /**
     * 查询资讯的评论列表
     */
    public final void loadComments() {
        // Always requests page 1 of size 10 with status "发布" and shows a loading dialog; loading
        // more uses the lite request without a dialog.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "10");
        params.put("news.id", newsId);
        params.put("commentStatus", "发布");
        BigDataRequest.newInstance().postApple("a/newscomment/commentListData", params, ComentListBean.class,
                new CommentListRefreshListener(this));

    }

    public final void resetPaging() {

        // Resets pageIndex to 2 and reruns initData, which reloads page 1 and the like details;
        // pageNo is left unchanged.
        pageIndex = 2;
        initData();
    }

    /**
     * Starts at 2, one past the page loaded by loadComments.
     */
    public int pageIndex = 2;

    /**
     * 发送评论
     *
     * @param content
     */
    public final void sendComment(String content) {
        Map<String, String> params = new HashMap<>();
        params.put("news.id", newsId);
        // The text is emoji-encoded by EmojiUtils before sending; no loading dialog is shown.
        params.put("paramContent", EmojiUtils.getEmojiEncode(content));
        BigDataRequestLite.newInstance().postApple("a/newscomment/save", params, SaveBean.class, new CommentSaveListener(this));

    }

    /**
     * 加载更多的评论列表
     */
    public final void loadMoreComments() {
        Map<String, String> params = new HashMap<>();
        // Sends pageNo, not pageIndex, so the requested page is whatever setPageNo last stored.
        params.put("pageNo", pageNo + "");
        params.put("pageSize", "10");
        params.put("news.id", newsId);
        params.put("commentStatus", "发布");
        BigDataRequestLite.newInstance().postApple("a/newscomment/commentListData", params, ComentListBean.class,
                new CommentListAppendListener(this));
    }

    // 供外部监听器访问的方法
    public static List<ComentListBean.ListBean> getCommentList(ComentActivity activity) {
        return activity.commentList;
    }

    public static CommentAdapter getCommentAdapter(ComentActivity activity) {
        return activity.commentAdapter;
    }

    public static RefreshLayout getRefreshLayout(ComentActivity activity) {
        return activity.refreshLayout;
    }

    public static TextView getTvListNum(ComentActivity activity) {
        return activity.tvListNum;
    }

    public static void setLoadedCount(ComentActivity activity, int loadedCount) {
        activity.loadedCount = loadedCount;
    }

    public static void setPageNo(ComentActivity activity, int pageNo) {
        activity.pageNo = pageNo;
    }

    public static int getPageNo(ComentActivity activity) {
        return activity.pageNo;
    }

    public static int getLoadedCount(ComentActivity activity) {
        return activity.loadedCount;
    }

    public static EditText getContentEdit(ComentActivity activity) {
        return activity.contentEdit;
    }

    public static TextView getTvNum(ComentActivity activity) {
        return activity.tvNum;
    }

    public static ImageView getIvHeart(ComentActivity activity) {
        return activity.ivHeart;
    }

    public static int incrementPageIndex(ComentActivity activity) {
        // Post-increment: the first call returns 2 and leaves pageIndex at 3.
        return activity.pageIndex++;
    }
}
