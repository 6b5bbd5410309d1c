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
        // The poll loop posts once more after running is cleared (pulling for older messages clears
        // it); that last tick is dropped so the older page stays.
        if (msg.what == 1 && GroupChatActivity.isRunning(activity)) {
            activity.initData();
        }
    }
}
