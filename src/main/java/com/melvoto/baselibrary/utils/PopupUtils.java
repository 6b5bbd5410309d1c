/*
 * Shows a plain AlertDialog list and reports the tapped entry.
 */
package com.melvoto.baselibrary.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.PopItemListener;

public class PopupUtils {
    /**
     * Returns a new instance on each call; the class holds no state.
     */
    public static PopupUtils getInstance() {
        return new PopupUtils();
    }

    /**
     * 弹出选项列表，选中一项后关闭并回调位置和文字；标题为空时不显示标题
     */
    public void getData(Context context, String title, final String[] items, final PopItemListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // which is the index into items, so the listener gets the matching string; the
                // dialog is dismissed before the callback runs.
                listener.onSelected(which, items[which]);
            }
        }).show();
    }
}
