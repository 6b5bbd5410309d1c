/*
 * Shows a cancelable LoadingDialog with a message and keeps it in a static field so that a later
 * dismis call can close it.
 */
package com.melvoto.baselibrary.utils;

import android.content.Context;

import com.melvoto.baselibrary.view.LoadingDialog;

public class LoadingUtils {
    public static LoadingDialog dialog;

    public static void show(Context context, String msg) {
        // Each call replaces the stored reference, so dismis reaches only the most recently shown
        // dialog.
        dialog = new LoadingDialog.Builder(context)
                .setMessage(msg)
                .setCancelable(true)
                .setCancelOutside(true)
                .create();
        dialog.show();
    }

    /**
     * Does nothing if no dialog was shown yet.
     */
    public static void dismis() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
