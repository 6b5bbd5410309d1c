/*
 * Dialog that builds its own vertical panel: a title, a thin divider, a message and a
 * right-aligned row of two buttons. Chainable with* setters write straight to those views, so they
 * can be called in any order, even after show. The window background is made transparent, so only
 * the panel's own color, set by withDialogColor, is visible. When the dialog is shown, the chosen
 * effect plays on the panel with the current duration.
 */
package com.melvoto.dialoglibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 带标题、分隔线、内容和两个按钮的对话框，各部分的文字和颜色由with*方法设置，显示时播放动画
 */
public class NiftyDialogBuilder extends Dialog {
    public final LinearLayout parentPanel;
    public final TextView titleView;
    public final View divider;
    public final TextView messageView;
    public final Button button1;
    public final Button button2;
    /**
     * Null by default, in which case showing the dialog plays no animation.
     */
    public Effectstype effect;
    /**
     * Milliseconds passed to the effect; 700 unless withDuration changes it.
     */
    public int duration = 700;

    public NiftyDialogBuilder(Context context) {
        super(context);
        // Must come before setContentView, as the framework requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 16dp, for example 32px at density 2; half of it spaces the divider above and below.
        int padding = dp(16);
        parentPanel = new LinearLayout(context);
        parentPanel.setOrientation(LinearLayout.VERTICAL);
        parentPanel.setPadding(padding, padding, padding, padding);

        titleView = new TextView(context);
        titleView.setTextSize(18);
        parentPanel.addView(titleView);

        divider = new View(context);
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(1));
        dividerParams.setMargins(0, padding / 2, 0, padding / 2);
        parentPanel.addView(divider, dividerParams);

        messageView = new TextView(context);
        messageView.setTextSize(15);
        parentPanel.addView(messageView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, padding, 0, 0);
        button1 = new Button(context);
        // Both buttons stay hidden until their text is set, so a dialog given only withButton1Text
        // shows a single button.
        button1.setVisibility(View.GONE);
        buttons.addView(button1);
        button2 = new Button(context);
        button2.setVisibility(View.GONE);
        buttons.addView(button2);
        parentPanel.addView(buttons);

        setContentView(parentPanel);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Reads effect and duration at show time, so with* calls made after construction still
        // take effect.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(android.content.DialogInterface dialogInterface) {
                if (effect != null) {
                    effect.start(parentPanel, duration);
                }
            }
        });
    }

    public static NiftyDialogBuilder getInstance(Context context) {
        return new NiftyDialogBuilder(context);
    }

    /**
     * Converts dp to pixels by truncating: 5 at density 1.5 gives 7.
     */
    public int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density);
    }

    public NiftyDialogBuilder withTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
     * IllegalArgumentException for an unknown string; the same holds for the other color setters.
     */
    public NiftyDialogBuilder withTitleColor(String colorString) {
        titleView.setTextColor(Color.parseColor(colorString));
        return this;
    }

    public NiftyDialogBuilder withDividerColor(String colorString) {
        divider.setBackgroundColor(Color.parseColor(colorString));
        return this;
    }

    public NiftyDialogBuilder withMessage(CharSequence msg) {
        messageView.setText(msg);
        return this;
    }

    public NiftyDialogBuilder withMessageColor(String colorString) {
        messageView.setTextColor(Color.parseColor(colorString));
        return this;
    }

    public NiftyDialogBuilder withDialogColor(String colorString) {
        parentPanel.setBackgroundColor(Color.parseColor(colorString));
        return this;
    }

    /**
     * Applies to the dialog itself rather than to one of its views.
     */
    public NiftyDialogBuilder isCancelableOnTouchOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public NiftyDialogBuilder withDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public NiftyDialogBuilder withEffect(Effectstype type) {
        this.effect = type;
        return this;
    }

    public NiftyDialogBuilder withButton1Text(CharSequence text) {
        button1.setVisibility(View.VISIBLE);
        button1.setText(text);
        return this;
    }

    public NiftyDialogBuilder withButton2Text(CharSequence text) {
        button2.setVisibility(View.VISIBLE);
        button2.setText(text);
        return this;
    }

    /**
     * The listener replaces any earlier one and does not dismiss the dialog itself, so the caller
     * must do that.
     */
    public NiftyDialogBuilder setButton1Click(View.OnClickListener click) {
        button1.setOnClickListener(click);
        return this;
    }

    public NiftyDialogBuilder setButton2Click(View.OnClickListener click) {
        button2.setOnClickListener(click);
        return this;
    }
}
