/*
 * Confirm-button handler for the permanently-denied dialog: it sends the user to this app's system
 * settings page, where permissions can be granted by hand.
 */
package app.listener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

/**
 * 打开应用设置页面并关闭对话框
 */
public class OpenSettingsListener implements View.OnClickListener {

    public final Context context;
    public final Dialog dialog;
    public final PermissionHelper permissionHelper;

    public OpenSettingsListener(final PermissionHelper permissionHelper, final Context context,
                                final Dialog dialog) {
        this.permissionHelper = permissionHelper;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI carrying the app's own package name makes
        // ACTION_APPLICATION_DETAILS_SETTINGS open this app's details page rather than a general
        // settings list.
        intent.setData(Uri.fromParts("package", context.getApplicationContext().getPackageName(), null));
        context.startActivity(intent);
        // The dialog closes only after the settings screen has been launched.
        dialog.dismiss();
    }
}
