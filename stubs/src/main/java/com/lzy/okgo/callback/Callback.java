/*
 * Stand-in for OkGo's Callback (com.lzy.okgo.callback.Callback), written for this project: the callback
 * contract; every method but convertResponse runs on the main looper.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public interface Callback<T> {
    void onStart(Request<T, ? extends Request> request);

    void onSuccess(Response<T> response);

    void onError(Response<T> response);

    void onFinish();

    void uploadProgress(Progress progress);

    void downloadProgress(Progress progress);

    /** 在子线程中把原始响应转成结果 */
    T convertResponse(okhttp3.Response response) throws Throwable;
}
