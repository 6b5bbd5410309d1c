/*
 * Grant action for the multi-permission request in PermissionHelper.requestPermissions; it
 * forwards success to the caller's GrantedCallback.
 */
package app.listener;

import java.util.List;

public class ArrayGrantedListener implements com.yanzhenjie.permission.Action {
    public final GrantedCallback callback;
    public final PermissionHelper permissionHelper;

    public ArrayGrantedListener(PermissionHelper permissionHelper, GrantedCallback callback) {
        this.permissionHelper = permissionHelper;
        this.callback = callback;
    }

    @Override
    public void onAction(List<String> permissions) {
        // The granted list is ignored, so the callback learns only that the request succeeded and
        // gets no permission names.
        callback.onSucess();
    }
}
