/*
 * Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core.BasePopupView), written for this project: a view
 * laid over the activity's content; on the first show() it builds its content and calls onCreate().
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** 弹窗内容的布局 */
    protected abstract int getImplLayoutId();

    /** 内容布局已加载 */
    protected void onCreate() {
    }

    /** 把内容布局放进弹窗 */
    protected abstract void initPopupContent();

    public BasePopupView show() {
        if (getParent() != null) {
            return this;
        }
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        ViewGroup content = (ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    /**
     * Removes at once, with no exit animation, unlike XPopup.
     */
    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
