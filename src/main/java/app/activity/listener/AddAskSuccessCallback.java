/*
 * When the granted callback fires, opens SpeechDialog on AddAskActivity bound to the EditText
 * given at construction, so each instance may target its own field.
 */
package app.activity.listener;

import android.widget.EditText;

import app.address.SpeechDialog;
import app.listener.GrantedCallback;
import com.melvoto.guoxintong.activity.personactivity.AddAskActivity;

public class AddAskSuccessCallback extends GrantedCallback {
    public final EditText text;
    public final AddAskActivity activity;

    public AddAskSuccessCallback(AddAskActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onSucess() {
        SpeechDialog.show(activity, text);
    }
}
