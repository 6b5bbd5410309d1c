/*
 * Callback with a single no-argument method that signals the exit succeeded.
 */
package com.melvoto.baselibrary.listenner;

/**
 * 退出成功回调
 */
public abstract class ExitListener {
    public abstract void Success();
}
