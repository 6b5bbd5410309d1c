/*
 * Conversation list that keeps itself current by polling. initView starts a MessagePollThread that
 * sleeps one second, then posts a message with what 1 to the RefreshHandler. The handler calls
 * initData, which posts a request whose reply MessageListResponse uses to replace the messages
 * list. onResume also shows a loading dialog and reloads, and pull-to-refresh reloads directly.
 * onDestroy clears running to end the loop and drops queued handler messages. Tapping an entry
 * opens a group chat when it has no sender, and a single chat otherwise.
 */
package app.chatlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import app.adapter.MessageAdapter;
import app.address.BigDataRequest;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

import com.melvoto.baselibrary.pulltorefresh.MyRefreshHeader;
import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.talkactivity.GroupChatActivity;
import com.melvoto.guoxintong.activity.talkactivity.SingleChatActivity;
import com.melvoto.guoxintong.bean.MessageListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessagesFragment extends BaseFragment implements AdapterView.OnItemClickListener {

    public ListViewUtils listView;
    public RefreshLayout refreshLayout;
    /**
     * Backing list for the adapter, replaced in place by MessageListResponse.
     */
    public List<MessageListBean.DataBean> messages = new ArrayList<>();
    public MessageAdapter adapter;
    /**
     * Created with the fragment. The Handler base constructor binds it to the looper of the
     * constructing thread, and handleMessage runs there, not on the poll thread.
     */
    public Handler handler = new RefreshHandler(this);
    /**
     * Loop condition for MessagePollThread. It is set to false only in onDestroy, so the thread
     * keeps polling while the fragment is alive, even when it is not visible.
     */
    public boolean running = true;
    /**
     * The selected* fields are all written into every chat intent. A group click does not clear
     * the user fields, nor the reverse, so each intent also carries values left from earlier
     * clicks.
     */
    public String selectedUserId;
    public String selectedUserName;
    public String selectedPhoto;
    public String selectedGroupId;
    public String selectedGroupName;
    private MessagePollThread pollThread;

    @Override
    public void initData() {
        Map<String, String> params = new HashMap<>();
        // Every request sends this same fixed id value.
        params.put("id", "999999999999999999");
        BigDataRequest.newInstance().postApple("a/messageInfo/getAllMsgRefresh", params, MessageListBean.class, new MessageListResponse(this));
    }

    @Override
    public void initListener() {
        listView.setOnItemClickListener(this);
        // The adapter wraps the messages list itself, so the response only needs to mutate it and
        // notify.
        adapter = new MessageAdapter(context, messages);
        listView.setAdapter(adapter);
        refreshLayout.setRefreshListener(new MessageRefreshListener(this));
    }

    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_talkmessage);
        listView = view.findViewById(R.id.lv_listview);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHeader(context));
        // A poll thread starts when the view is created unless one is already running; it runs
        // until onDestroy.
        if (pollThread == null || !pollThread.isAlive()) {
            pollThread = new MessagePollThread();
            pollThread.start();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The poll loop checks this after each sleep and send, so the thread ends within about one
        // more cycle.
        running = false;
        if (handler != null) {
            // Drops refresh messages already queued, so they do not reach initData after
            // destruction.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Entries without a sender are group messages
        if (messages.get(position).sender == null) {
            // Group entries are read through groupId, which is expected to be non-null when sender
            // is null.
            selectedGroupId = messages.get(position).groupId.id;
            selectedGroupName = messages.get(position).groupId.name;
            openChat(GroupChatActivity.class);
        } else {
            selectedUserId = messages.get(position).sender.userId;
            selectedUserName = messages.get(position).sender.name;
            selectedPhoto = messages.get(position).sender.photo;
            openChat(SingleChatActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the loading dialog before the request; closing it is not done in this class.
        LoadingUtils.show(context, "数据加载中，请稍候……");
        initData();
    }

    public final void openChat(Class<? extends Activity> cls) {
        Intent i = new Intent(context, cls);
        i.putExtra("userId", selectedUserId);
        i.putExtra("name", selectedUserName);
        i.putExtra("photo", selectedPhoto);
        i.putExtra("groupId", selectedGroupId);
        i.putExtra("groupName", selectedGroupName);
        startActivity(i);
        activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    public static Handler getHandler(MessagesFragment fragment) {
        return fragment.handler;
    }

    public static boolean isRunning(MessagesFragment fragment) {
        return fragment.running;
    }

    public static RefreshLayout getRefreshLayout(MessagesFragment fragment) {
        return fragment.refreshLayout;
    }

    public static List<MessageListBean.DataBean> getMessages(MessagesFragment fragment) {
        return fragment.messages;
    }

    public static MessageAdapter getAdapter(MessagesFragment fragment) {
        return fragment.adapter;
    }

    // Asks the handler to reload the message list once a second until the fragment is destroyed
    public class MessagePollThread extends Thread {
        @Override
        public void run() {
            // The loop is do-while, so at least one refresh message is sent even if running is
            // already false when the thread starts.
            super.run();
            do {
                try {
                    // Sleeping before sending spaces the refreshes about one second apart, plus
                    // the time to send.
                    Thread.sleep(1000);
                    Message msg = new Message();
                    msg.what = 1;
                    getHandler(MessagesFragment.this).sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } while (isRunning(MessagesFragment.this));
        }
    }
}
