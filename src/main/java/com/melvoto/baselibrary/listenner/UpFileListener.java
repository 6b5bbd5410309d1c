package com.melvoto.baselibrary.listenner;

/**
 * 文件上传成功回调，传回服务器的响应
 */
public abstract class UpFileListener {
    /**
     * response is the server reply as a string.
     */
    public abstract void Success(String response);
}
