/*
 * When GrantedCallback reports success through onSucess, opens SpeechDialog for
 * RobotAnswerActivity, handing it the content input from getContentInput.
 */
package app.activity.listener;

import app.listener.GrantedCallback;
import app.address.SpeechDialog;
import com.melvoto.guoxintong.activity.personactivity.RobotAnswerActivity;

public class RobotAnswerShareListener extends GrantedCallback {
    public final RobotAnswerActivity activity;

    public RobotAnswerShareListener(RobotAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucess() {
        SpeechDialog.show(activity,RobotAnswerActivity.getContentInput(activity));
    }
}
