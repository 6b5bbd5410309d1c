/*
 * Confirm-button handler for the rationale dialog: it lets AndPermission go on to the system
 * permission prompt and then closes the dialog.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

public class ConfirmRationaleListener implements View.OnClickListener {

    public final com.yanzhenjie.permission.RequestExecutor request;
    public final Dialog dialog;
    public final RationaleDialog rationaleDialog;

    public ConfirmRationaleListener(RationaleDialog rationaleDialog, final com.yanzhenjie.permission.RequestExecutor request, final Dialog dialog) {
        this.rationaleDialog = rationaleDialog;
        this.request = request;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // execute() resumes the request that showRationale paused; its outcome later reaches the
        // granted or denied action.
        request.execute();
        dialog.dismiss();
    }
}
