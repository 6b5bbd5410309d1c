/*
 * On click, opens LoginActivity and finishes VisitActivity. Because VisitActivity is finished,
 * going back from the login screen does not return to it.
 */
package app.visit;

import android.content.Intent;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.firstactivity.LoginActivity;
import com.melvoto.guoxintong.activity.visitactivity.VisitActivity;

/**
 * 登录跳转
 */
public class VisitLoginRedirectListener extends ClickListener {
    public final VisitActivity visitActivity;

    public VisitLoginRedirectListener(VisitActivity activity) {
        visitActivity = activity;
    }
    @Override
    public void onClick() {
        visitActivity.startActivity(new Intent(visitActivity, LoginActivity.class));
        visitActivity.finish();
    }
}
