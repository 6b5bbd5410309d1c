/*
 * Sends the user to the login screen when clicked, then finishes the current news activity so
 * pressing back does not return to it.
 */
package app.listeners;

import android.content.Intent;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firstactivity.LoginActivity;
import com.melvoto.guoxintong.activity.firsttabactivity.MoreNews1Activity;

public class LoginClickListener extends ClickListener {

    public final MoreNews1Activity activity;

    public LoginClickListener(MoreNews1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }

}
