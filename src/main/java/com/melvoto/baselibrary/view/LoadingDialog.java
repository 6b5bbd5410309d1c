/*
 * Builder that assembles, in code, a centered spinner with a message below it and wraps them in a
 * LoadingDialog. Message, back-key cancel and outside-touch cancel are collected first and applied
 * only in create, so later builder calls don't change a dialog already created.
 */
package com.melvoto.baselibrary.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈加一行提示文字
 */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final Context context;
        public String message;
        /**
         * Both flags default to false, so without their setters the dialog can't be dismissed by
         * the back key or by an outside tap.
         */
        public boolean cancelable;
        public boolean cancelOutside;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public LoadingDialog create() {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            // 20dp of padding, for example 60px at density 3.
            int padding = (int) (20 * context.getResources().getDisplayMetrics().density);
            layout.setPadding(padding, padding, padding, padding);
            layout.addView(new ProgressBar(context));
            TextView messageView = new TextView(context);
            // A null message leaves the text view empty.
            messageView.setText(message);
            messageView.setGravity(Gravity.CENTER);
            layout.addView(messageView);

            LoadingDialog dialog = new LoadingDialog(context);
            // The title feature must be requested before setContentView, or the framework throws.
            dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
