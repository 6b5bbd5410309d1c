/*
 * Shows an alert titled 应急申请 whose only content is an ImageView that GlideUtils.showEmergencyImage
 * fills, and its single button just closes the dialog.
 */
package app.address;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ImageView;

import com.melvoto.baselibrary.utils.GlideUtils;

/**
 * 应急申请：显示应急群的图片（GlideUtils.showEmergencyImage）
 */
public class EmergencyDialog {

    public static void show(Context context) {
        ImageView imageView = new ImageView(context);
        GlideUtils.showEmergencyImage(context, imageView);
        new AlertDialog.Builder(context)
                .setTitle("应急申请")
                .setView(imageView)
                .setPositiveButton("确定", null)
                .show();
    }
}
