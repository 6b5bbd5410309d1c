/*
 * Callback with one no-argument method, run when a confirm button is pressed.
 */
package com.melvoto.baselibrary.listenner;

/**
 * 确认框的确定按钮回调
 */
public abstract class ClickListener {
    public abstract void onClick();
}
