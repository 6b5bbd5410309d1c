package app.address;

import android.app.AlertDialog;
import android.content.Context;

/**
 * 应急申请：暂未开放，只作提示
 */
public class EmergencyDialog {

    public static void show(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("应急申请")
                .setMessage("应急申请暂未开放，敬请期待！")
                .setPositiveButton("确定", null)
                .show();
    }
}
