/*
 * Generic request callback: onResponse must be implemented, while onFailure is optional.
 */
package com.melvoto.baselibrary.listenner;

/**
 * 网络请求回调：响应解析成实体后交给onResponse
 */
public abstract class OkGoListener<T> {
    public abstract void onResponse(T t);

    /** 请求失败（连不上、服务端出错）时调用，默认不做什么 */
    public void onFailure(String error) {
    }
}
