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
        if (msg.what == 1) {
            activity.initData();
        }
    }
}
