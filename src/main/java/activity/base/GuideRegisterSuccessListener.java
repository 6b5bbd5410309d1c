/*
 * Success callback for GuideRegisterActivity. It starts RegisterActivity, applies custom enter and
 * exit animations, and finishes the guide screen.
 */
package activity.base;

import android.content.Intent;

import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firstactivity.GuideRegisterActivity;
import com.melvoto.guoxintong.activity.firstactivity.RegisterActivity;

import app.listener.GrantedCallback;

public class GuideRegisterSuccessListener extends GrantedCallback {
    public final GuideRegisterActivity activity;

    public GuideRegisterSuccessListener(GuideRegisterActivity guideRegisterActivity) {
        this.activity = guideRegisterActivity;
    }

    public void onSucess() {
        this.activity.startActivity(new Intent(this.activity, RegisterActivity.class));
        // This must follow startActivity for the next_in and next_out animations to apply to this
        // transition.
        this.activity.overridePendingTransition(R.anim.next_in, R.anim.next_out);
        // Finishing removes the guide screen from the back stack, so pressing back from
        // RegisterActivity doesn't return to it.
        this.activity.finish();
    }
}
