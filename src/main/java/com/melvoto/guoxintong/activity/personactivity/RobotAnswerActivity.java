/*
 * Runs a chat screen with an answering robot. initData posts an empty request for the answer
 * history, which RobotLoadListener handles. The send button trims the typed text and posts any
 * non-empty question through sendQuestion, which RobotSaveListener handles. The messages list
 * backs a two-layout adapter, and the public static helpers hand fields and bindChatItem to those
 * listener and adapter classes. initView must bind every view before initListener runs, because
 * initListener attaches handlers and builds the adapter over lv_listview.
 */
package com.melvoto.guoxintong.activity.personactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.activity.listener.RobotAnswerAdapter;
import app.activity.listener.RobotAnswerShareListener;
import app.activity.listener.RobotLoadListener;
import app.activity.listener.RobotRefreshListener;
import app.activity.listener.RobotSaveListener;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.listener.PermissionHelper;
import app.listener.PermissionNames;

import com.melvoto.baselibrary.adapter.CommonViewHolder;
import com.melvoto.baselibrary.adapter.MultiCommonAdapter;
import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.RobotBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 人工智能问答窗口
 */

public class RobotAnswerActivity extends BaseActivity implements View.OnClickListener {

    public ImageView iv_back, iv_voice;

    public TextView tv_centertitle;

    public ListView lv_listview;

    public RefreshLayout refreshLayout;

    public Button btn_send;

    public EditText et_content;


    /**
     * The same list instance is handed to the adapter in setupAdapter and returned by getMessages,
     * so code should change it in place rather than reassign the field.
     */
    public List<RobotBean.DataBean.ListBean> messages = new ArrayList<>();

    public MultiCommonAdapter<RobotBean.DataBean.ListBean> adapter;


    public static RefreshLayout getRefreshLayout(RobotAnswerActivity activity) {
        return activity.refreshLayout;
    }

    public static List<RobotBean.DataBean.ListBean> getMessages(RobotAnswerActivity activity) {
        return activity.messages;
    }

    /**
     * Returns the raw MultiCommonAdapter type, so callers lose the element type and must cast when
     * they need it.
     */
    public static MultiCommonAdapter getAdapter(RobotAnswerActivity activity) {
        return activity.adapter;
    }

    public static ListView getListView(RobotAnswerActivity activity) {
        return activity.lv_listview;
    }

    public static EditText getContentInput(RobotAnswerActivity activity) {
        return activity.et_content;
    }

    /**
     * Lets adapter or listener code outside the class reach the final bindChatItem through the
     * activity instance.
     */
    public static void bindItem(RobotAnswerActivity activity, CommonViewHolder holder, RobotBean.DataBean.ListBean detailBean) {
        activity.bindChatItem(holder, detailBean);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_robot;
    }

    @Override
    public void initListener() {
        iv_back.setOnClickListener(this);
        btn_send.setOnClickListener(this);
        et_content.setOnClickListener(this);
        iv_voice.setOnClickListener(this);

        // Needs lv_listview and messages to be in place already, so this call must stay after
        // initView has run.
        setupAdapter();

        refreshLayout.setRefreshListener(new RobotRefreshListener(this));
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_centertitle = findViewById(R.id.tv_centertitle);
        lv_listview = findViewById(R.id.lv_listview);
        refreshLayout = findViewById(R.id.refreshLayout);
        btn_send = findViewById(R.id.btn_send);
        et_content = findViewById(R.id.et_content);
        iv_voice = findViewById(R.id.iv_voice);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        tv_centertitle.setText("人工智能问答窗口");
        // The cursor stays hidden until the user taps the field, and the et_content case in
        // onClick turns it back on.
        et_content.setCursorVisible(false);
    }

    @Override
    public void initData() {
        LoadingUtils.show(this, "数据加载中，请稍候……");

        // The history request is sent with an empty parameter map, so no field filters it here.
        Map<String, String> params = new HashMap<>();

        BigDataRequest.newInstance().postApple("a/questionAnswer/answerHistoryList", params, RobotBean.class, new RobotLoadListener(this));
    }

    /*
     * 点击事件
     * */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                //添加退出动画效果
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.btn_send:
                // The text is trimmed before the check, so input of only spaces such as "   "
                // becomes "" and nothing is sent.
                String question = et_content.getText().toString().trim();

                if (!TextUtils.isEmpty(question)) {
                    // The input box is not cleared here, so the typed text stays visible after
                    // sending.
                    sendQuestion(question);
                }
                break;
            case R.id.et_content:
                et_content.setCursorVisible(true);
                break;
            case R.id.iv_voice:
                openVoiceInput();
                break;
            default:
                break;
        }

    }


    public final void setupAdapter() {

        // The layout array lists the received-message layout first and the sent-message layout
        // second; RobotAnswerAdapter chooses between them for each row.
        adapter = new RobotAnswerAdapter(this, this, messages, new int[]{R.layout.item_txt_received, R.layout.item_txt_send});

        lv_listview.setAdapter(adapter);
    }

    /*
     * 打开语音输入
     *
     * */
    public final void openVoiceInput() {

        // Asks for the voice permission set from PermissionNames, and RobotAnswerShareListener
        // receives the result.
        PermissionHelper.create2().requestPermission(this, PermissionNames.voicePermissions(), new RobotAnswerShareListener(this));
    }

    /*
     * 绑定聊天条目内容，问题为空时显示默认提示
     * */
    public final void bindChatItem(CommonViewHolder holder, RobotBean.DataBean.ListBean detailBean) {

        // Every row shows the item's question field; TextUtils.isEmpty is also true for null, so
        // both a null and an empty question show the fallback text.
        if (TextUtils.isEmpty(detailBean.question)) {
            holder.setText(R.id.tv_chatcontent, "暂时没有该问题的答案，我正在学习中……");
        } else {
            holder.setText(R.id.tv_chatcontent, detailBean.question);

        }

    }

    /*
     * 对客服机器人发送问题
     * */
    public final void sendQuestion(String question) {

        Map<String, String> params = new HashMap<>();
        // The only parameter is the trimmed question, and unlike initData the request goes through
        // BigDataRequestLite.
        params.put("question", question);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/question/save", params, SaveBean.class, new RobotSaveListener(this));
    }


}
