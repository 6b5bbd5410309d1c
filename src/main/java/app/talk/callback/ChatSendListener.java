/*
 * Handles the server reply to sending a chat message. On success it empties the input box and
 * reloads the conversation; on failure it shows the server's message as a toast.
 */
package app.talk.callback;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.talkactivity.SingleChatActivity;
import com.melvoto.guoxintong.bean.SaveBean;

public class ChatSendListener extends OkGoListener {

    public final SingleChatActivity activity;

    public ChatSendListener(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean bean = (SaveBean) response;
        // The input is cleared only on success, so a failed send leaves the typed text in the box.
        if (bean.status) {
            //清空已输入内容
            SingleChatActivity.getInputEdit(activity).setText("");
            //刷新列表
            activity.initData();
        } else {
            ToastUtils.show(activity, bean.message);
        }
    }
}
