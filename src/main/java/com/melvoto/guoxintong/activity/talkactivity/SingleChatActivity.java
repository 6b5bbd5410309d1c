/*
 * Runs a one-to-one chat screen that polls once per second. initView reads the partner's name,
 * userId and photo from the launching intent and starts a ChatPollThread, which posts a message
 * with what = 1 to mHandler each second while running is true. initData asks for page 1 of the
 * conversation. Server replies, handler ticks, refresh gestures and permission results are handled
 * by separate listener classes that are given this activity. The static accessors at the end are
 * how those classes read and change the shared state: message list, page counters, the running
 * flag, adapter and views.
 */
package com.melvoto.guoxintong.activity.talkactivity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.talk.callback.ChatMessageAdapter;
import app.talk.callback.ChatSendListener;
import app.talk.callback.SingleChatFirstPageListener;
import app.talk.callback.SingleChatHandler;
import app.talk.callback.SingleChatOlderMessagesListener;
import app.talk.callback.SingleChatRefreshListener;
import app.talk.callback.SingleChatSuccessListener;
import app.address.BigDataRequestLite;
import app.listener.PermissionHelper;
import app.listener.PermissionNames;

import com.melvoto.baselibrary.adapter.CommonViewHolder;
import com.melvoto.baselibrary.adapter.MultiCommonAdapter;
import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.EmojiUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ChatMessageBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 单人聊天界面
 * 跟服务端进行简单的点对点的聊天（一对一聊天）
 * 轮询
 */


public class SingleChatActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView titleText;
    public ListView listView;
    public RefreshLayout refreshLayout;
    /**
     * Built in initAdapter over the messages list, so it stays null until initListener has run.
     */
    public MultiCommonAdapter<ChatMessageBean.DataBean.ListBean> adapter;
    public EditText inputEdit;
    public Button sendButton;
    public ImageView voiceButton;

    /**
     * The same list instance is passed to ChatMessageAdapter and returned by getMessages, so it
     * must be changed in place, never replaced, or the list view and the listeners would hold
     * different lists.
     */
    public List<ChatMessageBean.DataBean.ListBean> messages = new ArrayList<>();//所有的聊天消息内容

    public String userId;//聊天对象的Id
    public String photo;//聊天对象的头像

    /**
     * Starts at 0 until set through setPageNo; loadMessages sends whatever value it holds at that
     * moment.
     */
    public int pageNo;//当前页码
    public int maxPage;//最大页数


    /**
     * Starts at 2 because initData already asks for page 1; nextPageIndex returns the value and
     * then increments it, so successive calls give 2, 3, 4.
     */
    public int nextPage = 2;
    //标志位
    //控制线程是否运行，如果为false，则线程停止运行，如果是true线程会一直运行
    public boolean running = true;
    // 创建handler对象
    public Handler mHandler =new SingleChatHandler(this);

    /**
     * userId and photo are set here and read later by the request methods and getPhoto, so the
     * intent extras must be present before any request goes out.
     */
    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_centertitle);
        listView = findViewById(R.id.lv_listview);
        refreshLayout = findViewById(R.id.refreshLayout);
        sendButton = findViewById(R.id.btn_send);
        inputEdit = findViewById(R.id.et_content);
        voiceButton = findViewById(R.id.iv_voice);

        refreshLayout.setRefreshHeader(new MyRefreshHeader(this));

        // The cursor stays hidden until the edit box itself is tapped, which onClick handles.
        inputEdit.setCursorVisible(false);
        inputEdit.setHint("聊一聊……");

        //获得传递的数据
        String name = getIntent().getStringExtra("name");
        titleText.setText(name);
        userId = getIntent().getStringExtra("userId");
        photo = getIntent().getStringExtra("photo");
        // 创建并启动线程
        new ChatPollThread().start();
    }

    /**
     * 轮询访问后台
     */
    public class ChatPollThread extends Thread{
        @Override
        public void run() {
            super.run();
            // The body runs before the flag is checked, so the first tick arrives about one second
            // after start, and a thread always posts at least one tick even if running is already
            // false.
            do {
                try {
                    // 调用sleep()让线程休眠1s
                    Thread.sleep(1000);
                    // 创建Message对象
                    Message msg = new Message();
                    // 为msg.what赋值
                    msg.what = 1;
                    // 发送消息
                    mHandler.sendMessage(msg);
                } catch (Exception e) {
                    // An interrupted sleep or any other exception is printed and the loop goes on
                    // to the running check, so an exception alone does not end the thread.
                    e.printStackTrace();
                }
            // 判断标志位的值
            } while (running);
        }
    }

    /**
     * Asks for page 1 with page size 10 for the current partner. Apart from the fixed page number,
     * the parameters match loadMessages, but the reply goes to SingleChatFirstPageListener instead
     * of the older-messages listener.
     */
    @Override
    public void initData() {

        //获得聊天数据
        Map<String, String> params = new HashMap<>();
        params.put("pageNo","1");
        params.put("pageSize","10");
        params.put("accepter.userId",userId);
        params.put("messageDetail.id","999999999999999999");
        BigDataRequestLite.newInstance().postApple("a/messageInfo/getNewMsgRefreshList", params, ChatMessageBean.class, new SingleChatFirstPageListener(this));
    }

    /**
     * The adapter is attached here rather than in initView, so the list view has no adapter until
     * this method runs.
     */
    @Override
    public void initListener() {

        //返回
        backButton.setOnClickListener(this);
        //发送
        sendButton.setOnClickListener(this);
        //编辑框
        inputEdit.setOnClickListener(this);
        //语音
        voiceButton.setOnClickListener(this);

        //列表适配
        initAdapter();

        //设置刷新监听器
        refreshLayout.setRefreshListener(new SingleChatRefreshListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_robot;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                //设置页面切换动画
                overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
                break;
            //编辑框，点击后显示光标
            case R.id.et_content:
                inputEdit.setCursorVisible(true);
                break;
            //发送
            case R.id.btn_send:
                // Each send tap sets the flag and starts one more poll thread, even if earlier
                // threads are still looping. Every live thread posts its own tick each second
                // until running is cleared.
                running = true;
                new ChatPollThread().start();
                //调用发送消息的方法，消息为空则不发送
                String question = inputEdit.getText().toString().trim();
                // Input that is only whitespace trims to empty and is not sent, but the poll
                // thread above has already been started.
                if (!TextUtils.isEmpty(question)){
                    sendMessage3(question);
                }
                break;
            case R.id.iv_voice:
                recordVoice();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag ends every poll thread after its current sleep. Removing pending
        // callbacks drops ticks already queued. A thread still in its sleep may post one more tick
        // after this, which the handler drops because running is false.
        running = false;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /*************************开始录音************************/
    /**
     * 开始录音
     */
    public final void recordVoice(){

        // Asks for the voice permissions. What happens once they are granted is decided by
        // SingleChatSuccessListener.
        PermissionHelper.create2().requestPermission(this, PermissionNames.voicePermissions(),new SingleChatSuccessListener(this));
    }

    /**
     * Fills only the content text, decoding it with EmojiUtils.getEmojiDecode to match the
     * getEmojiEncode applied in sendMessage3. Outside classes reach this method through bindItem.
     */
    public final void bindMessage(CommonViewHolder holder, ChatMessageBean.DataBean.ListBean listBean){
        //内容
        holder.setText(R.id.tv_chatcontent, EmojiUtils.getEmojiDecode(this,listBean.messageDetail.content));

    }


    /***************************加载和设置数据*****************************/
    /**
     * 加载聊天消息
     */
    public final void loadMessages(){
        //获得聊天数据
        Map<String, String> params = new HashMap<>();
        // Sends the current pageNo, so callers set it with setPageNo first. The reply is handled
        // by SingleChatOlderMessagesListener.
        params.put("pageNo",pageNo+"");
        params.put("pageSize","10");
        params.put("accepter.userId",userId);
        params.put("messageDetail.id","999999999999999999");
        BigDataRequestLite.newInstance().postApple("a/messageInfo/getNewMsgRefreshList", params, ChatMessageBean.class, new SingleChatOlderMessagesListener(this));
    }

    /**
     * 设置消息适配器
     */
    public final void initAdapter() {

        //设置消息内容适配器
        adapter = new ChatMessageAdapter(this, this, messages,
                new int[]{R.layout.item_txt_received, R.layout.item_txt_send});
        // ChatMessageAdapter receives two item layouts, received first and sent second, and
        // chooses between them per message.
        listView.setAdapter(adapter);
    }

    /**
     * 发送消息
     * @param message
     */
    public final void sendMessage3(String message) {
        // The text is emoji-encoded before posting, and groupId.id is sent as an empty string. The
        // SaveBean reply goes to ChatSendListener.
        Map<String, String> params = new HashMap<>();
        //用户Id
        params.put("accepter.userId",userId);
        params.put("groupId.id","");
        //内容
        params.put("messageDetail.content", EmojiUtils.getEmojiEncode(message));
        BigDataRequestLite.newInstance().postApple("a/messageInfo/save", params, SaveBean.class, new ChatSendListener(this));
    }

    /**
     * These static accessors let handler and listener classes outside this package read and change
     * the activity's state. Each setter returns the value it stored.
     */
    public static Handler getHandler(SingleChatActivity activity) {
        return activity.mHandler;
    }

    public static boolean isRunning(SingleChatActivity activity) {
        return activity.running;
    }

    public static boolean setRunning(SingleChatActivity activity, boolean running) {
        activity.running = running;
        return running;
    }

    public static String getPhoto(SingleChatActivity activity) {
        return activity.photo;
    }

    public static EditText getInputEdit(SingleChatActivity activity) {
        return activity.inputEdit;
    }

    public static int getPageNo(SingleChatActivity activity) {
        return activity.pageNo;
    }

    public static int setPageNo(SingleChatActivity activity, int pageNo) {
        activity.pageNo = pageNo;
        return pageNo;
    }

    /**
     * Post-increment, so the caller gets the current value and the field moves on by one.
     */
    public static int nextPageIndex(SingleChatActivity activity) {
        return activity.nextPage++;
    }

    public static int setNextPage(SingleChatActivity activity, int nextPage) {
        activity.nextPage = nextPage;
        return nextPage;
    }

    public static int getMaxPage(SingleChatActivity activity) {
        return activity.maxPage;
    }

    public static int setMaxPage(SingleChatActivity activity, int maxPage) {
        activity.maxPage = maxPage;
        return maxPage;
    }

    public static void loadMore(SingleChatActivity activity) {
        activity.loadMessages();
    }

    public static RefreshLayout getRefreshLayout(SingleChatActivity activity) {
        return activity.refreshLayout;
    }

    public static List<ChatMessageBean.DataBean.ListBean> getMessages(SingleChatActivity activity) {
        return activity.messages;
    }

    public static MultiCommonAdapter getAdapter(SingleChatActivity activity) {
        return activity.adapter;
    }

    public static ListView getListView(SingleChatActivity activity) {
        return activity.listView;
    }

    public static void bindItem(SingleChatActivity activity, CommonViewHolder holder, ChatMessageBean.DataBean.ListBean listBean) {
        activity.bindMessage(holder, listBean);
    }

}
