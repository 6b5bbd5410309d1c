/*
 * Shows a full-screen launch screen, requests the startup permissions and hands the outcome to
 * SplashReadyCallback, which receives this activity. A launch that only brings an existing task to
 * the front finishes at once and skips the permission request. Messages posted to SplashHandler
 * are dropped when the activity is destroyed.
 */
package com.melvoto.guoxintong.activity.firstactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import activity.base.SplashHandler;
import activity.base.SplashReadyCallback;
import app.listener.PermissionHelper;
import app.listener.PermissionNames;

import com.melvoto.guoxintong.R;

/**
 * 启动界面
 */
public class SplashActivity extends Activity {

    public Handler splashHandler = new SplashHandler(this);

    public static void startActivityAndFinish(SplashActivity activity, Class cls) {
        activity.openActivityAndFinish(cls);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //无标题
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //全屏
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The title and fullscreen window settings are made before setContentView, which Android
        // requires for requestWindowFeature.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
//        已被带到前台时不再重复启动
        boolean isFlag = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
        if (isFlag) {
//结束此界面
            finish();
            return;
        }
        PermissionHelper.create2()
                .requestPermissions(this, PermissionNames.getStartupPermissions(),
                        new SplashReadyCallback(this));
    }

    public static Handler getHandler(SplashActivity activity) {
        return activity.splashHandler;
    }

    public final void openActivityAndFinish(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so nothing queued on the
        // handler runs after destroy.
        if (splashHandler != null)
            splashHandler.removeCallbacksAndMessages(null);
    }
}
