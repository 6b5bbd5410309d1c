/*
 * Stand-in for OkGo's Callback (com.lzy.okgo.callback.Callback), written for this project: the callback
 * contract; every method but convertResponse runs on the main looper.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

public interface Callback<T> {
    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void downloadProgress(Progress progress);

    /** 在子线程中把原始响应转成结果 */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
