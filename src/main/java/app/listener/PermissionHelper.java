/*
 * Entry point for runtime permission requests through AndPermission. Each request uses a
 * RationaleDialog, a granted action that runs the caller's GrantedCallback, and a denied action
 * that calls notifyDenied. showDeniedDialog then either offers the settings page, when a
 * permission is always denied, or shows a toast and finishes the calling Activity.
 */
package app.listener;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import app.address.ViewInflater;

import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;

import java.util.List;

public class PermissionHelper {

    /**
     * Returns a new helper on every call; an instance holds no fields of its own.
     */
    public static PermissionHelper create2() {
        return new PermissionHelper();
    }

    /**
     * Builds and starts one AndPermission request for all of needPermissions; the rationale dialog
     * may appear first, then either the granted action runs callback or the denied action reaches
     * showDeniedDialog.
     */
    public void requestPermissions(Context context, String[] needPermissions, GrantedCallback callback) {
        com.yanzhenjie.permission.AndPermission.with(context)
                .permission(needPermissions)
                .rationale(new RationaleDialog())
                .onGranted(new ArrayGrantedListener(this, callback))
                .onDenied(new ArrayDeniedListener(this, context))
                .start();
    }

    /**
     * Same flow for a single permission, using the single-permission listener classes.
     */
    public void requestPermission(final Context context, final String needPermission, final GrantedCallback callback) {
        com.yanzhenjie.permission.AndPermission.with(context)
                .permission(needPermission)
                .rationale(new RationaleDialog())
                .onGranted(new SingleGrantedListener(this, callback))
                .onDenied(new SingleDeniedListener(this, context))
                .start();
    }

    /**
     * 通知用户权限被拒绝，需要手动去打开
     *
     * @param context    上下文
     * @param permission 被拒绝的权限
     */
    public static void notifyDenied(final PermissionHelper permissionHelper, final Context context, final List permission) {
        // Static bridge that both denied actions go through.
        permissionHelper.showDeniedDialog(context, permission);
    }

    //当权限被彻底拒绝，给用户弹框提示，并提供跳转去设置
    public final void showDeniedDialog(final Context context, final List<String> permissions) {
        // If the library reports a permission in the list as always denied, the dialog points to
        // settings; otherwise the toast branch runs.
        if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
            StringBuilder builder = new StringBuilder();
            String permission;
            for (int i = 0; i < permissions.size(); i++) {
                permission = permissions.get(i);
                // Maps known permission constants to display labels; any other name falls through
                // the switch and is shown as the raw permission string. For example, [CAMERA,
                // CALL_PHONE] yields two label lines, each ending in \r\n.
                switch (permission) {
                    case Manifest.permission.ACCESS_FINE_LOCATION:
                        permission = "地理位置限权";
                        break;
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        permission = "文件读取限权";
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        permission = "文件写入限权";
                        break;
                    case Manifest.permission.CAMERA:
                        permission = "相机限权";
                        break;
                    case Manifest.permission.RECORD_AUDIO:
                        permission = "录音限权";
                        break;
                    case Manifest.permission.ACCESS_COARSE_LOCATION:
                        permission = "获取当前位置限权";
                        break;
                    case Manifest.permission.CALL_PHONE:
                        permission = "拨打电话限权";
                        break;
                }
                builder.append(permission + "\r\n");
            }
            AlertDialog.Builder dialog1 = new AlertDialog.Builder(context);
            final AlertDialog dialog = dialog1.create();
            // The dialog is not cancelable, so the user must press one of its two buttons.
            dialog.setCancelable(false);
            // show() runs before setContentView so the custom layout replaces the content that
            // AlertDialog installs when it is first shown.
            dialog.show();
            View layoutView = ViewInflater.inflate(R.layout.alert_permissions);
            dialog.setContentView(layoutView);
            // A transparent window background lets the layout's own background define the dialog's
            // look.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView tv_message = layoutView.findViewById(R.id.tv_message);
            tv_message.setText("获取以下权限失败：\r\n" + builder + "将导致该功能无法正常使用！请到设置页面手动授权！");
            TextView cancle = (TextView) layoutView.findViewById(R.id.tv_cancle);
            TextView sure = (TextView) layoutView.findViewById(R.id.tv_sure);
            cancle.setOnClickListener(new DismissDialogListener(this, dialog));
            sure.setOnClickListener(new OpenSettingsListener(this, context, dialog));
        } else {
            // This path requires context to be an Activity, because it is cast in order to finish
            // the screen that asked for the permission.
            ToastUtils.show(context, "您拒绝了该权限，导致该功能无法正常使用！");
            ((Activity) context).finish();

        }
    }
}
