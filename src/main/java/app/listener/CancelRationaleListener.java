/*
 * Cancel-button handler for the rationale dialog: it ends the pending AndPermission request and
 * closes the dialog.
 */
package app.listener;

import android.app.Dialog;
import android.view.View;

/**
 * 取消权限请求并关闭对话框
 */
public class CancelRationaleListener implements View.OnClickListener {

    public final com.yanzhenjie.permission.RequestExecutor request;
    public final Dialog dialog;
    public final RationaleDialog rationaleDialog;

    public CancelRationaleListener(RationaleDialog rationaleDialog, final com.yanzhenjie.permission.RequestExecutor request, final Dialog dialog) {
        this.rationaleDialog = rationaleDialog;
        this.request = request;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The rationale dialog cannot be dismissed by back or by an outside touch, so this button
        // and the confirm button are the only ways the pending request is settled.
        request.cancel();
        dialog.dismiss();
    }
}
