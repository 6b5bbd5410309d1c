/*
 * Ends the app by killing its own process and then calling System.exit.
 */
package com.melvoto.baselibrary.utils;

public class ExitUtils {
    /**
     * 退出应用
     */
    public static void getExit() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
