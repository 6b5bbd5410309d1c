/*
 * Shows a two-button confirmation dialog through NiftyDialogBuilder with a shake effect, fixed
 * colours and a 700 ms animation. The cancel button only dismisses; the confirm button dismisses
 * and then calls the listener.
 */
package com.melvoto.baselibrary.utils;

import android.content.Context;
import android.view.View;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.dialoglibrary.dialog.Effectstype;
import com.melvoto.dialoglibrary.dialog.NiftyDialogBuilder;

public class DialogUtils {
    /**
     * Returns a new instance on every call; the class holds no fields, so nothing is shared
     * between calls.
     */
    public static DialogUtils getInstance() {
        DialogUtils dialogUtils = new DialogUtils();
        return dialogUtils;
    }

    public void getMessage(Context context, String titile, String message, final ClickListener listener) {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(context);
        Effectstype effect = Effectstype.Shake;
        dialogBuilder.withTitle(titile)
                .withTitleColor("#FF0D0D0D")
                .withDividerColor("#FFFFFF")
                .withMessage(message)
                .withMessageColor("#FF333333")
                .withDialogColor("#FFFFFF")
                .isCancelableOnTouchOutside(true)
                .withDuration(700)
                .withEffect(effect)
                .withButton1Text("取消")
                .withButton2Text("确定")
                .setButton1Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogBuilder.dismiss();
                    }
                })
                .setButton2Click(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the listener runs. The listener is only
                        // used here, so a null one fails only when confirm is tapped.
                        dialogBuilder.dismiss();
                        listener.onClick();
                    }
                }).show();
    }
}
