package app.talk.callback;

import android.os.Handler;
import android.os.Message;

import com.melvoto.guoxintong.activity.talkactivity.GroupChatActivity;

/**
 * Message code 1 reloads the chat; every other code is ignored.
 */
public class GroupChatHandler extends Handler {
    public final GroupChatActivity activity;

    public GroupChatHandler(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            activity.initData();
        }
    }
}
