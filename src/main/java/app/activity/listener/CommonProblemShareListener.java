/*
 * When GrantedCallback reports success through onSucess, opens SpeechDialog for
 * CommonProblemActivity, handing it the content field from getEtContent.
 */
package app.activity.listener;

import app.listener.GrantedCallback;
import app.address.SpeechDialog;
import com.melvoto.guoxintong.activity.personactivity.CommonProblemActivity;

public class CommonProblemShareListener extends GrantedCallback {
    public final CommonProblemActivity activity;

    public CommonProblemShareListener(CommonProblemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucess() {
        SpeechDialog.show(activity,CommonProblemActivity.getEtContent(activity));
    }
}
