/*
 * Callback that gives both the index and the text of the chosen entry.
 */
package com.melvoto.baselibrary.listenner;

/**
 * 弹出列表的选中回调
 */
public abstract class PopItemListener {
    public abstract void onSelected(int position, String text);
}
