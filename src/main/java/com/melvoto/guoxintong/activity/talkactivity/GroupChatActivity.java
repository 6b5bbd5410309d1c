/*
 * Shows one group's chat: it reads the group name and id from the launching intent, asks for the
 * newest page of messages, and lets the user send text, open the group settings or start voice
 * input. Messages are kept in the messages list, which GroupChatMessageAdapter renders with a
 * received layout and a sent layout. The network listeners and GroupChatHandler are built with
 * this activity, and the static methods below read and set its fields. A PollThread posts a what=1
 * message to mHandler every second while running is true, and onDestroy clears that flag and
 * empties the handler's queue. Paging state is kept in pageNo, pageIndex and totalPage, which are
 * changed only through the static setters and incrementPageIndex, and loadNewMessages asks for the
 * page held in pageNo.
 */
package com.melvoto.guoxintong.activity.talkactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.address.BigDataRequestLite;
import app.listener.PermissionHelper;
import app.listener.PermissionNames;
import activity.base.BaseActivity;
import app.talk.callback.GroupChatFirstPageListener;
import app.talk.callback.GroupChatHandler;
import app.talk.callback.GroupChatMorePageListener;
import app.talk.callback.GroupChatMessageAdapter;
import app.talk.callback.GroupChatRefreshListener;
import app.talk.callback.GroupChatSendListener;
import app.talk.callback.GroupChatSuccessListener;

import com.melvoto.baselibrary.adapter.CommonViewHolder;
import com.melvoto.baselibrary.adapter.MultiCommonAdapter;
import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.EmojiUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.ChatMessageBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 聊天界面
 *
 */
public class GroupChatActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The same list object is passed to GroupChatMessageAdapter in setupAdapter and returned by
     * getMessages.
     */
    public List<ChatMessageBean.DataBean.ListBean> messages = new ArrayList<>();
    public String groupId;
    /**
     * Starts at 2, the page after the one that initData asks for with pageNo "1";
     * incrementPageIndex returns the current value and then advances it.
     */
    public int pageIndex = 2;
    public EditText inputEditText;
    public int totalPage;   // 新消息的页数
    public int pageNo;  // 记录首次进入客户端，页数
    public ImageView backView;
    public TextView  titleView;
    public TextView  rightView;
    public ListView  listView;
    public RefreshLayout refreshLayout;
    public Button    sendButton;
    public ImageView voiceView;
    public MultiCommonAdapter<ChatMessageBean.DataBean.ListBean> adapter;

    /**
     * Loop condition for every PollThread: each thread keeps posting while this is true; onDestroy
     * sets it to false and a send click sets it back to true.
     */
    public boolean running = true;

    /**
     * Receives the what=1 messages that PollThread posts; it is built with this activity and
     * emptied in onDestroy.
     */
    public Handler mHandler = new GroupChatHandler(this);

    /**
     * The static methods below take the activity as their first argument and read, call or assign
     * its members; each setter returns the value it stored.
     */
    public static Handler getHandler(GroupChatActivity x0) {
        return x0.mHandler;
    }

    public static boolean isRunning(GroupChatActivity x0) {
        return x0.running;
    }

    public static EditText getInputEditText(GroupChatActivity x0) {
        return x0.inputEditText;
    }

    public static int getPageNo(GroupChatActivity x0) { return x0.pageNo; }

    /**
     * Post-increment: with pageIndex at 2 the call returns 2 and leaves 3, so the next call
     * returns 3.
     */
    public static int incrementPageIndex(GroupChatActivity x0) { return x0.pageIndex++; }

    public static int getTotalPage(GroupChatActivity x0) { return x0.totalPage; }

    public static void requestNewMessages(GroupChatActivity x0) {
        x0.loadNewMessages();
    }

    public static RefreshLayout getRefreshLayout(GroupChatActivity x0) {
        return x0.refreshLayout;
    }

    public static List<ChatMessageBean.DataBean.ListBean> getMessages(GroupChatActivity x0) {
        return x0.messages;
    }

    public static MultiCommonAdapter getAdapter(GroupChatActivity x0) { return x0.adapter; }

    public static ListView getListView(GroupChatActivity x0) {
        return x0.listView;
    }

    public static void bindItem(GroupChatActivity x0, CommonViewHolder holder, ChatMessageBean.DataBean.ListBean bean) {
        x0.bindMessage(holder, bean);
    }

    public static int setPageIndex(GroupChatActivity x0, int x1) { return x0.pageIndex = x1; }

    public static int setTotalPage(GroupChatActivity x0, int x1) { return x0.totalPage = x1; }

    public static boolean setRunning(GroupChatActivity x0, boolean x1) { return x0.running = x1; }

    public static int setPageNo(GroupChatActivity x0, int x1) { return x0.pageNo = x1; }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_robot;
    }

    @Override
    public void initView() {
        // The views must be found here, because initListener and setupAdapter use them afterwards.
        backView = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        rightView = (TextView) findViewById(R.id.tv_right);
        listView = (ListView) findViewById(R.id.lv_listview);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);   // 刷新
        sendButton = (Button) findViewById(R.id.btn_send);
        inputEditText = (EditText) findViewById(R.id.et_content);
        voiceView = (ImageView) findViewById(R.id.iv_voice);

        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));
        // 光标不可见
        inputEditText.setCursorVisible(false);
        inputEditText.setHint("聊一聊……");

        // The title comes from the groupName extra; the groupId extra read just below is what
        // every request in this activity sends as groupId.id.
        String groupName = getIntent().getStringExtra("groupName");
        titleView.setText(groupName);
        rightView.setText("……");
        // 获取群聊的id
        groupId = getIntent().getStringExtra("groupId");

        // 开启线程
        PollThread pollThread = new PollThread();
        // Polling starts as soon as the views exist, with running still at its initial value of
        // true.
        pollThread.start();
    }

    @Override
    public void initData() {
        // 请求后台获取最新群聊的数据
        HashMap<String, String> param = new HashMap<>();
        // Always asks for page 1 with 10 rows; later pages go through loadNewMessages, which sends
        // pageNo instead. groupId must already hold the extra read in initView.
        param.put("pageNo", "1");
        param.put("pageSize", "10");
        param.put("groupId.id", groupId);
        param.put("messageDetail.id", "999999999999999999");
        // GroupChatFirstPageListener receives the parsed ChatMessageBean for this first page.
        BigDataRequestLite.newInstance().postApple("a/messageInfo/getNewMsgRefreshList", param, ChatMessageBean.class, new GroupChatFirstPageListener(this));
    }

    @Override
    public void initListener() {
        backView.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        inputEditText.setOnClickListener(this);
        voiceView.setOnClickListener(this);
        rightView.setOnClickListener(this);

        // Runs after initView, because setupAdapter attaches the adapter to the listView found
        // there.
        setupAdapter();

        refreshLayout.setRefreshListener(new GroupChatRefreshListener(this));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.iv_back:   // 返回
                finish();
                // Called right after finish so that closing plays the pre_in/pre_out animations
                // instead of the default ones.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.btn_send:    // 发送消息
                // Sending restarts polling: running is set back to true and another PollThread is
                // started before the text is checked, even when the text turns out to be empty.
                running = true;
                PollThread pollThread = new PollThread();
                pollThread.start();

                String content = inputEditText.getText().toString().trim();
                // The text is trimmed first, so input made only of spaces, such as "  ", becomes
                // empty and nothing is posted.
                if (!TextUtils.isEmpty(content)) {
                    sendMessage2(content);
                }
                break;
            case R.id.et_content:
                // 光标可见
                inputEditText.setCursorVisible(true);
                break;
            case R.id.tv_right:    // 点击文字跳转到群设置
                // GroupSettingActivity receives the groupId extra; when the user comes back,
                // onRestart checks whether they left the group.
                startActivityWithGroup(GroupSettingActivity.class);
                break;
            case R.id.iv_voice:    // 语音输入
                startVoiceInput();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        running = false;
        if (mHandler != null) {
            // Passing null removes every pending message and callback, so queued what=1 ticks are
            // dropped once the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);  // 清除所有待处理的消息
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // On return from settings, the marker string that ExitGroupListener writes to areaCode means
        // the user left the group; areaCode is cleared and the chat closes.
        if ("退群".equals(((MyApplication) getApplication()).getAreaCode())) {
            ((MyApplication) getApplication()).setAreaCode(null);
            finish();
        }
    }
    /**
     * 给列表项绑定数据
     *
     * @param holder
     * @param bean
     */
    public final void bindMessage(CommonViewHolder holder, ChatMessageBean.DataBean.ListBean bean) {
        // 把获取到的字符串，转成emoji表情，然后在设置给聊天内容
        holder.setText(R.id.tv_chatcontent, EmojiUtils.getEmojiDecode(this, bean.messageDetail.content));
    }

    /**
     * 发送消息
     *
     * @param content
     */
    public final void sendMessage2(final String content) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("groupId.id", groupId);
        // The content is encoded with EmojiUtils.getEmojiEncode before it is sent; bindMessage
        // applies the matching getEmojiDecode when it shows a message.
        hashMap.put("messageDetail.content", EmojiUtils.getEmojiEncode(content));
        BigDataRequestLite.newInstance().postApple("a/messageInfo/save", hashMap, SaveBean.class, new GroupChatSendListener(this));
    }

    /**
     * 设置适配器
     */
    public final void setupAdapter() {
        // Two item layouts are given, one for received messages and one for sent ones; the adapter
        // receives the activity twice along with the messages list.
        adapter = new GroupChatMessageAdapter(this, this, messages, new int[]{R.layout.item_txt_groupreceived, R.layout.item_txt_send});
        listView.setAdapter(adapter);
    }

    /**
     * 加载新消息
     */
    public final void loadNewMessages() {
        Map<String, String> map = new HashMap<>();
        // Same request as initData, except that the page number comes from pageNo, which changes
        // only through setPageNo.
        map.put("pageNo", "" + pageNo);
        map.put("pageSize", "10");
        map.put("groupId.id", groupId);
        map.put("messageDetail.id", "999999999999999999");
        // The results go to GroupChatMorePageListener rather than to the first-page listener.
        BigDataRequestLite.newInstance().postApple("a/messageInfo/getNewMsgRefreshList", map, ChatMessageBean.class, new GroupChatMorePageListener(this));
    }

    /**
     * 请求权限后进行语音输入
     */
    public final void startVoiceInput() {
        PermissionHelper helper = PermissionHelper.create2();
        // GroupChatSuccessListener is the callback for the permission request over
        // PermissionNames.voicePermissions().
        helper.requestPermission(this, PermissionNames.voicePermissions(), new GroupChatSuccessListener(this));
    }

    /**
     * 跳转页面并传递群id
     *
     * @param activityClass
     */
    public final void startActivityWithGroup(Class<? extends Activity> activityClass) {
        Intent intent = new Intent(this, activityClass);
        // The opened screen reads this groupId extra.
        intent.putExtra("groupId", groupId);
        startActivity(intent);
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    /**
     * 每秒向Handler发送一次消息的线程
     */
    public class PollThread extends Thread {
        @Override
        public void run() {
            super.run();
            // Because this is a do-while loop, the thread sleeps and posts at least once even if
            // running is already false, and it checks the flag again after each post.
            do {
                try {
                    Thread.sleep(1000);
                    // A new Message with what = 1 is sent each second; an exception thrown by the
                    // sleep or the send is printed and the loop carries on.
                    Message message = new Message();    // 实例化对象
                    message.what = 1;   // 消息类型
                    getHandler(GroupChatActivity.this).sendMessage(message);   // 向Handler发送消息
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (isRunning(GroupChatActivity.this));
        }
    }
}
