/*
 * Implements press-back-twice-to-exit with static fields, so every caller in the process shares
 * one state.
 */
package com.melvoto.baselibrary.utils;

import android.content.Context;

import com.melvoto.baselibrary.R;

public class AgainClickExitUtils {
    /**
     * The flag stays true from the first press until a second press exits; the two times are
     * compared in milliseconds.
     */
    public static boolean isPressedBackOnce;
    public static long firstPressTime;
    public static long secondPressTime;

    public static void getClickExitAgain(Context context) {
        if (isPressedBackOnce) {
            secondPressTime = System.currentTimeMillis();
            // Example: a first press at 0 ms and a second at 1500 ms exits, but a second at 2500
            // ms shows the hint again and restarts the 2000 ms window from 2500.
            if (secondPressTime - firstPressTime > 2000) {
                ToastUtils.show(context, R.string.back);
                firstPressTime = System.currentTimeMillis();
                isPressedBackOnce = true;
            } else {
                isPressedBackOnce = false;
                firstPressTime = 0;
                secondPressTime = 0;
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                System.gc();
            }
        } else {
            firstPressTime = System.currentTimeMillis();
            isPressedBackOnce = true;
            ToastUtils.show(context, R.string.back);
        }
    }
}
