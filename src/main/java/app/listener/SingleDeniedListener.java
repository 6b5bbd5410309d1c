/*
 * Denied action for the single-permission request from PermissionHelper.requestPermission; it
 * passes the denied list to the helper.
 */
package app.listener;

import android.content.Context;

import java.util.List;

public class SingleDeniedListener implements com.yanzhenjie.permission.Action {
    public final Context context;
    public final PermissionHelper permissionHelper;

    public SingleDeniedListener(PermissionHelper permissionHelper, Context context) {
        this.permissionHelper = permissionHelper;
        this.context = context;
    }

    @Override
    public void onAction(List<String> permissions) {
        // Behaves exactly like the multi-permission denied action and ends in showDeniedDialog.
        PermissionHelper.notifyDenied(permissionHelper, context, permissions);
    }
}
