package com.melvoto.baselibrary.listenner;

/**
 * 网络请求回调：响应解析成实体后交给onResponse
 */
public abstract class OkGoListener<T> {
    public abstract void onResponse(T t);
}
