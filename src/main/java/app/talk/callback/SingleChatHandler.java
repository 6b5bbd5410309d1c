package app.talk.callback;

import android.os.Handler;
import android.os.Message;

import com.melvoto.guoxintong.activity.talkactivity.SingleChatActivity;

/**
 * Runs on the thread of the handler's looper; a message with what equal to 1 reloads the chat, and
 * other values are ignored.
 */
public class SingleChatHandler extends Handler{

    public final SingleChatActivity activity;

    public SingleChatHandler(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The poll loop posts once more after running is cleared (pulling for older messages clears
        // it); that last tick is dropped so the older page stays.
        if (msg.what == 1 && SingleChatActivity.isRunning(activity)) {
            activity.initData();
        }
    }
}
