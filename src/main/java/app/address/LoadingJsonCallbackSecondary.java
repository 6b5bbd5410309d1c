/*
 * Follows the same flow as the other loading callback: it dismisses the loading dialog on either
 * outcome, reports errors as exception text, and delivers a parsed beanClass entity only when the
 * body passes the JSON check.
 */
package app.address;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.JsonUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;

public class LoadingJsonCallbackSecondary extends StringCallback {
    public final BigDataRequest owner;
    public final OkGoListener listener;
    public final Class beanClass;

    public LoadingJsonCallbackSecondary(BigDataRequest bigDataRequest, OkGoListener listener, Class beanClass) {
        this.owner = bigDataRequest;
        this.listener = listener;
        this.beanClass = beanClass;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        LoadingUtils.dismis();
        // A missing exception is passed as the string "null", since String.valueOf accepts null.
        listener.onFailure(String.valueOf(response.getException()));
    }

    @Override
    public void onSuccess(Response<String> response) {
        LoadingUtils.dismis();
        // When the check fails, the listener is never called, so the caller gets no result.
        if (BigDataRequest.isJsonValid(response.body())) {
            Object entity = JsonUtils.GsonToBean(response.body(), beanClass);
            listener.onResponse(entity);
        }
    }
}
