/*
 * Click handler that leaves LorreRia1Activity for the login screen.
 */
package app.lorreria.listeners;

import android.content.Intent;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firstactivity.LoginActivity;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRia1Activity;

public class Fruit1LoginClickListener extends ClickListener {
    public final LorreRia1Activity activity;

    public Fruit1LoginClickListener(LorreRia1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // Finishing right after starting LoginActivity takes this activity off the back stack, so
        // pressing back from login does not return here.
        activity.finish();
    }
}
