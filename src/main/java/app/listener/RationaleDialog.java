/*
 * AndPermission calls showRationale before asking the system again, and this dialog lists the
 * needed permissions by label. Its two buttons hold the RequestExecutor: confirm executes the
 * request, cancel cancels it, and both close the dialog.
 */
package app.listener;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.guoxintong.R;

import java.util.List;

/**
 * 申请权限前向用户说明所需权限的对话框
 */
public class RationaleDialog implements com.yanzhenjie.permission.Rationale {

    @Override
    public void showRationale(final Context context, final List<String> permission, final com.yanzhenjie.permission.RequestExecutor request) {
        StringBuilder builder = new StringBuilder();
        String permissionStr;
        // Uses the same label mapping as PermissionHelper.showDeniedDialog, with the cases in a
        // different order; unknown names are kept as they are. For [RECORD_AUDIO] the builder
        // holds one label line ending in \r\n.
        for (int i = 0; i < permission.size(); i++) {
            permissionStr = permission.get(i);
            switch (permissionStr) {
                case Manifest.permission.ACCESS_FINE_LOCATION:
                    permissionStr = "地理位置限权";
                    break;
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    permissionStr = "文件读取限权";
                    break;
                case Manifest.permission.CAMERA:
                    permissionStr = "相机限权";
                    break;
                case Manifest.permission.RECORD_AUDIO:
                    permissionStr = "录音限权";
                    break;
                case Manifest.permission.ACCESS_COARSE_LOCATION:
                    permissionStr = "获取当前位置限权";
                    break;
                case Manifest.permission.CALL_PHONE:
                    permissionStr = "拨打电话限权";
                    break;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    permissionStr = "文件写入限权";
                    break;
            }
            builder.append(permissionStr + "\r\n");
        }

        AlertDialog.Builder dialog1 = new AlertDialog.Builder(context);
        final AlertDialog dialog = dialog1.create();
        // The dialog is not cancelable, so one of the two buttons always settles the pending
        // request instead of leaving it waiting.
        dialog.setCancelable(false);
        // Shown before setContentView so that the custom layout replaces AlertDialog's own
        // content.
        dialog.show();
        // This uses alert_permission, which is a different layout from the denied dialog's
        // alert_permissions.
        View layoutView = ViewInflater.inflate(R.layout.alert_permission);
        dialog.setContentView(layoutView);//加载xml布局
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView tv_message = layoutView.findViewById(R.id.tv_message);
        tv_message.setText("需要获取以下权限：\r\n" + builder + "请您允许！否则将影响该功能的正常使用！");
        TextView cancle = (TextView) layoutView.findViewById(R.id.tv_cancle);
        TextView sure = (TextView) layoutView.findViewById(R.id.tv_sure);
        // Both listeners receive the same request and dialog, so whichever button is pressed
        // settles the request and dismisses the dialog.
        cancle.setOnClickListener(new CancelRationaleListener(this, request, dialog));
        sure.setOnClickListener(new ConfirmRationaleListener(this, request, dialog));
    }
}
