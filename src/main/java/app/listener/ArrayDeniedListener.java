/*
 * Receives the denied-permission list from the AndPermission request built by
 * PermissionHelper.requestPermissions and routes it back to the helper.
 */
package app.listener;

import android.content.Context;

import java.util.List;

public class ArrayDeniedListener implements com.yanzhenjie.permission.Action {
    public final Context context;
    public final PermissionHelper permissionHelper;

    public ArrayDeniedListener(PermissionHelper permissionHelper, Context context) {
        this.permissionHelper = permissionHelper;
        this.context = context;
    }

    @Override
    public void onAction(List<String> permissions) {
        // The helper chooses between a dialog pointing to settings and a toast that finishes the
        // Activity.
        PermissionHelper.notifyDenied(permissionHelper, context, permissions);
    }
}
