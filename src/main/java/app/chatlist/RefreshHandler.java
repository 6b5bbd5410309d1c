/*
 * Receives the poll thread's messages on the handler's looper and, for what equal to 1, reloads
 * the message list through initData. Other message codes are ignored.
 */
package app.chatlist;

import android.os.Handler;
import android.os.Message;

public class RefreshHandler extends Handler {

    public final MessagesFragment fragment;

    public RefreshHandler(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            fragment.initData();
        }
    }
}
