/*
 * GrantedCallback hook that, in onSucess, opens SpeechDialog on the chat screen and hands it the
 * message input box.
 */
package app.talk.callback;

import app.address.SpeechDialog;
import app.listener.GrantedCallback;
import com.melvoto.guoxintong.activity.talkactivity.SingleChatActivity;

public class SingleChatSuccessListener extends GrantedCallback {

    public final SingleChatActivity activity;

    public SingleChatSuccessListener(SingleChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucess() {
        SpeechDialog.show(activity, SingleChatActivity.getInputEdit(activity));
    }
}
