/*
 * Shows a one-button alert saying the QR code feature is not open yet, and 确定 just closes it.
 */
package app.address;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 二维码：暂未开放，只作提示
 */
public class QrCodeDialog {

    public static void show(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("二维码")
                .setMessage("二维码暂未开放，敬请期待！")
                .setPositiveButton("确定", null)
                .show();
    }
}
