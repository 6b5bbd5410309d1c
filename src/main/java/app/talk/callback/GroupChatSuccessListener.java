/*
 * On the granted callback's success, this opens SpeechDialog with the group chat's input box, so
 * the dialog has that box to work with.
 */
package app.talk.callback;

import com.melvoto.guoxintong.activity.talkactivity.GroupChatActivity;

import app.address.SpeechDialog;
import app.listener.GrantedCallback;

public class GroupChatSuccessListener extends GrantedCallback {
    public final GroupChatActivity activity;

    public GroupChatSuccessListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucess() {
        SpeechDialog.show(activity, GroupChatActivity.getInputEditText(activity));
    }
}
