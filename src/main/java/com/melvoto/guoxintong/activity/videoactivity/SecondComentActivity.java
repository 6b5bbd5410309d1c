/*
 * A reply screen for a single comment. It loads the comment's replies by posting itemId to the
 * comment list endpoint, and shows them through ReplyAdapter in a pull-to-refresh list. It also
 * posts new replies tagged with videoId and replyId to the save endpoint. When
 * VideoDetailsActivity opens this screen, itemId and replyId both carry the id of the tapped
 * comment. The refresh layout and the input field are reachable through static getters, so the
 * refresh and save listeners that receive this activity can use them.
 */
package com.melvoto.guoxintong.activity.videoactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.video.listener.SecondComentRefreshListener;
import app.video.listener.SecondComentResponseListener;
import app.video.listener.SecondComentSaveListener;
import app.adapter.ReplyAdapter;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.EmojiUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ReplyBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SecondComentActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backView;
    public TextView titleText;
    public TextView listNumText;
    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    public Button sendButton;
    public EditText contentEdit;
    public List<ReplyBean> replyList = new ArrayList<>();
    public ReplyAdapter adapter;
    /**
     * Identifies the comment whose replies are listed, and is sent as "id" in initData.
     */
    public String itemId;
    /**
     * Sent with each new reply so the server can attach it to the parent comment.
     */
    public String replyId;
    public String videoId;

    /**
     * Static accessor for code that holds the activity, such as the listeners constructed with it.
     */
    public static RefreshLayout getRefreshLayout(SecondComentActivity activity) {
        return activity.refreshLayout;
    }

    public static EditText getContentEdit(SecondComentActivity activity) {
        return activity.contentEdit;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_coments;
    }

    @Override
    public void initData() {
        // The dialog is shown before the request is sent, and no code in this class hides it.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //网络请求
        Map<String, String> params = new HashMap<>();
        params.put("id", itemId);
        BigDataRequest.newInstance().postApple("a/videoComment/listData", params, ReplyBean.class, new SecondComentResponseListener(SecondComentActivity.this));
    }

    @Override
    public void initListener() {
        backView.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        // A tap on the field comes back to onClick, where the cursor is made visible.
        contentEdit.setOnClickListener(this);

        // The adapter wraps replyList, so changes to that list appear once the adapter is
        // notified.
        adapter = new ReplyAdapter(SecondComentActivity.this, replyList);
        listView.setAdapter(adapter);

        //刷新监听
        refreshLayout.setRefreshListener(new SecondComentRefreshListener(SecondComentActivity.this));
    }

    @Override
    public void initView() {
        backView = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_centertitle);
        listNumText = findViewById(R.id.tv_listnum);
        listView = findViewById(R.id.lv_listview);
        refreshLayout = findViewById(R.id.refreshLayout);
        sendButton = findViewById(R.id.btn_send);
        contentEdit = findViewById(R.id.et_content);

        refreshLayout.setRefreshHeader(new MyRefreshHeader(SecondComentActivity.this));
        // The cursor stays hidden until the first tap on the field, which is handled in the
        // et_content case.
        contentEdit.setCursorVisible(false);

        // Each extra is null if the launching intent did not supply it.
        itemId = getIntent().getStringExtra("itemId");
        replyId = getIntent().getStringExtra("replyId");
        videoId = getIntent().getStringExtra("videoId");

        titleText.setText("回复");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_content:
                contentEdit.setCursorVisible(true);
                break;
            case R.id.btn_send:
                // Input is trimmed first, so "   " becomes "" and nothing is sent, while "  hi "
                // is sent as "hi".
                String content = contentEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    sendComment(content);
                }
                break;
        }
    }

    //发表评论
    public final void sendComment(String content) {
        Map<String, String> params = new HashMap<>();
        // Without videoId the server could not link the reply to its video.
        params.put("video.id", videoId);
        params.put("replyId", replyId);
        // Emoji in the text are encoded before the post, using the same helper as the video-level
        // comment.
        params.put("reviewContent", EmojiUtils.getEmojiEncode(content));
        BigDataRequestLite.newInstance().postApple("a/videoComment/save", params, SaveBean.class, new SecondComentSaveListener(SecondComentActivity.this));
    }
}
