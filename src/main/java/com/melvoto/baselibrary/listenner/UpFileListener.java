/*
 * Upload callback: Success must be implemented, and onFailure may be overridden.
 */
package com.melvoto.baselibrary.listenner;

/**
 * 文件上传回调：成功时传回服务器的响应
 */
public abstract class UpFileListener {
    public abstract void Success(String response);

    /** 上传失败（连不上、服务端出错）时调用，默认不做什么 */
    public void onFailure(String error) {
    }
}
