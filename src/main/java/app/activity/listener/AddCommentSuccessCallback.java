/*
 * When the granted callback fires, opens SpeechDialog for AddComentActivity's content field, which
 * is fetched at that moment rather than stored in the callback.
 */
package app.activity.listener;

import app.address.SpeechDialog;
import app.listener.GrantedCallback;
import com.melvoto.guoxintong.activity.personactivity.AddComentActivity;

public class AddCommentSuccessCallback extends GrantedCallback {
    public final AddComentActivity activity;

    public AddCommentSuccessCallback(AddComentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucess() {
        SpeechDialog.show(activity, AddComentActivity.getContentEdit(activity));
    }
}
