/*
 * Grant action for PermissionHelper.requestPermission; it signals success to the caller through
 * GrantedCallback.
 */
package app.listener;

import java.util.List;

public class SingleGrantedListener implements com.yanzhenjie.permission.Action {

    public final GrantedCallback callback;
    public final PermissionHelper permissionHelper;

    public SingleGrantedListener(PermissionHelper permissionHelper, GrantedCallback callback) {
        this.permissionHelper = permissionHelper;
        this.callback = callback;
    }

    @Override
    public void onAction(List<String> permissions) {
        // The permission list is not passed on, so callers only learn that the request succeeded.
        callback.onSucess();
    }
}
