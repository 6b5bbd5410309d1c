/*
 * Opens a text-entry dialog from the alert_edite layout; save hands the trimmed text to a
 * MyClickListener and cancel just closes the dialog.
 */
package com.melvoto.baselibrary.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.melvoto.baselibrary.R;
import com.melvoto.baselibrary.listenner.MyClickListener;

public class EditDialogUtils {
    public static EditDialogUtils getInstance() {
        EditDialogUtils editDialogUtils = new EditDialogUtils();
        return editDialogUtils;
    }

    public void getMessage(Context context, final MyClickListener clickListener) {
        final Dialog dialog = new AlertDialog.Builder(context).create();
        dialog.setCancelable(true);
        // AlertDialog installs its own content when it is shown, so calling setContentView
        // afterwards replaces that content with the custom layout.
        dialog.show();
        View view = View.inflate(context, R.layout.alert_edite, null);
        dialog.setContentView(view);
        // A fully transparent background removes the default dialog frame around the custom
        // layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // AlertDialog sets this flag when its content has no text input, which keeps the soft
        // keyboard away; clearing it lets the EditText raise the keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        final EditText et_content = (EditText) view.findViewById(R.id.et_content);
        Button bt_cancle = (Button) view.findViewById(R.id.bt_cancle);
        Button bt_save = (Button) view.findViewById(R.id.bt_save);
        bt_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        bt_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Trimming means blank input arrives as an empty string, and the dialog is already
                // dismissed when the listener runs.
                clickListener.onClick(et_content.getText().toString().trim());

            }
        });
    }
}
