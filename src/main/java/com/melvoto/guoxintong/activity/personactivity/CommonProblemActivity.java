/*
 * Runs a question-and-answer chat screen. initData loads the past conversation, the send button
 * posts the typed question, and the voice icon requests voice permissions before any voice input.
 * Results arrive in separate listener classes that receive this activity. The static accessors
 * expose the list, adapter, list view, input box and refresh layout to those classes. currData is
 * the list given to the adapter, whose rows use one layout for received messages and one for sent
 * messages.
 */
package com.melvoto.guoxintong.activity.personactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.activity.listener.CommonProblemAdapter;
import app.activity.listener.CommonProblemLoadListener;
import app.activity.listener.CommonProblemRefreshListener;
import app.activity.listener.CommonProblemSaveListener;
import app.activity.listener.CommonProblemShareListener;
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

import activity.base.BaseActivity;

public class CommonProblemActivity extends BaseActivity implements View.OnClickListener {

    public TextView mTitle;
    public ImageView iv_back;
    public ListView listView;
    public RefreshLayout refreshLayout;
    public Button btn_send;
    public EditText et_content;
    public ImageView iv_voice;
    /**
     * Built in setupAdapter, so it is null until initListener has run.
     */
    public MultiCommonAdapter<RobotBean.DataBean.ListBean> adapter;
    /**
     * Message list handed to the adapter in setupAdapter.
     */
    public List<RobotBean.DataBean.ListBean> currData = new ArrayList<>();

    //供回调类访问
    public static RefreshLayout getRefreshLayout(CommonProblemActivity activity) {
        return activity.refreshLayout;
    }

    public static List<RobotBean.DataBean.ListBean> getCurrData(CommonProblemActivity activity) {
        return activity.currData;
    }

    public static MultiCommonAdapter getAdapter(CommonProblemActivity activity) {
        return activity.adapter;
    }

    public static ListView getListView(CommonProblemActivity activity) {
        return activity.listView;
    }

    public static EditText getEtContent(CommonProblemActivity activity) {
        return activity.et_content;
    }

    /**
     * Lets the adapter class fill a row's text with the same empty-question fallback that
     * setChatText applies.
     */
    public static void applyChatText(CommonProblemActivity activity, CommonViewHolder holder, RobotBean.DataBean.ListBean content) {
        activity.setChatText(holder, content);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_robot;
    }

    @Override
    public void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        mTitle = (TextView) findViewById(R.id.tv_centertitle);
        listView = (ListView) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        btn_send = (Button) findViewById(R.id.btn_send);
        et_content = (EditText) findViewById(R.id.et_content);
        iv_voice = (ImageView) findViewById(R.id.iv_voice);

        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        mTitle.setText("操作助手");
        // The cursor stays hidden until the box is tapped; the et_content case in onClick turns it
        // on.
        et_content.setCursorVisible(false);

    }

    @Override
    public void initData() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // The history request is sent with an empty parameter map, and the loading dialog is shown
        // before posting.
        BigDataRequest.newInstance().postApple("a/helpAnswer/helpHistoryList", params, RobotBean.class, new CommonProblemLoadListener(this));
    }

    @Override
    public void initListener() {
        iv_back.setOnClickListener(this);
        btn_send.setOnClickListener(this);
        et_content.setOnClickListener(this);
        iv_voice.setOnClickListener(this);
        setupAdapter();
        refreshLayout.setRefreshListener(new CommonProblemRefreshListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.btn_send:
                // Because of the trim, input made only of spaces counts as empty and no request is
                // sent.
                String question = et_content.getText().toString().trim();
                if (!TextUtils.isEmpty(question)) {
                    sendQuestion(question);
                }
                break;
            case R.id.et_content:
                et_content.setCursorVisible(true);
                break;
            case R.id.iv_voice:
                startVoiceInput();
                break;
        }
    }

    public final void setupAdapter() {
        // Two row layouts are given, received first and sent second; which one a row uses is
        // decided by CommonProblemAdapter.
        adapter = new CommonProblemAdapter(this, this, currData, new int[]{R.layout.item_txt_received, R.layout.item_txt_send});
        listView.setAdapter(adapter);
    }

    public final void startVoiceInput() {
        // This method only asks for permissions; any voice input starts from
        // CommonProblemShareListener after the request returns.
        PermissionHelper.create2().requestPermission(this, PermissionNames.voicePermissions(), new CommonProblemShareListener(this));
    }

    public final void setChatText(CommonViewHolder holder, RobotBean.DataBean.ListBean content) {
        // isEmpty is true for both null and "", so an entry without a question shows the fixed
        // placeholder text instead of an empty bubble.
        if (TextUtils.isEmpty(content.question)) {
            holder.setText(R.id.tv_chatcontent, "暂时没有该问题的答案，我正在学习中……");
        } else {
            holder.setText(R.id.tv_chatcontent, content.question);
        }
    }

    public final void sendQuestion(String question) {
        Map<String, String> params = new HashMap<>();
        params.put("question", question);
        // The question goes through BigDataRequestLite with no loading dialog, unlike the history
        // load in initData.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/questionHelp/save", params, SaveBean.class, new CommonProblemSaveListener(this));
    }
}
