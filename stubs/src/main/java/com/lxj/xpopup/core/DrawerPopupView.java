/*
 * Stand-in for XPopup's DrawerPopupView (com.lxj.xpopup.core.DrawerPopupView), written for this project: a
 * drawer at the left edge over a dimmed shade; tapping the shade closes it.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class DrawerPopupView extends BasePopupView {
    protected final FrameLayout drawerContentContainer;

    public DrawerPopupView(Context context) {
        super(context);
        setBackgroundColor(0x7F000000);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        drawerContentContainer = new FrameLayout(context);
        drawerContentContainer.setClickable(true);
        // Appears at once; XPopup slides its drawer in.
        addView(drawerContentContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START));
    }

    @Override
    protected void initPopupContent() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), drawerContentContainer, true);
    }
}
