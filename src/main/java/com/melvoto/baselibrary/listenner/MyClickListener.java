/*
 * Callback that hands the entered text back as one string when saving.
 */
package com.melvoto.baselibrary.listenner;

/**
 * 输入框的保存按钮回调，传回输入的内容
 */
public abstract class MyClickListener {
    public abstract void onClick(String s);
}
