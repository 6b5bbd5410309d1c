/*
 * Click handler for the cancel button of the permanently-denied dialog; it only closes the dialog
 * and leaves permissions as they are.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭对话框监听
 */
public class DismissDialogListener implements View.OnClickListener {

    public final PermissionHelper permissionHelper;
    public final Dialog dialog;

    public DismissDialogListener(final PermissionHelper permissionHelper, final Dialog dialog) {
        this.permissionHelper = permissionHelper;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
