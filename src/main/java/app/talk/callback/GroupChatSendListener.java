/*
 * Handles the send-message response in the group chat. On a true status it empties the input box
 * and reloads messages through initData; otherwise it toasts the returned message and keeps the
 * typed text.
 */
package app.talk.callback;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.talkactivity.GroupChatActivity;
import com.melvoto.guoxintong.bean.SaveBean;

public class GroupChatSendListener extends OkGoListener {
    public final GroupChatActivity activity;

    public GroupChatSendListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean saveBean = (SaveBean) response;
        if (saveBean.status) {
            GroupChatActivity.getInputEditText(activity).setText("");
            activity.initData();
        } else {
            ToastUtils.show(activity, saveBean.message);
        }
    }
}
