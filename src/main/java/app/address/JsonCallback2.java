/*
 * OkGo string callback that turns a successful reply into an object of beanClass and reports it to
 * the OkGoListener. A failed request is reported as text through onFailure.
 */
package app.address;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.JsonUtils;

public class JsonCallback2 extends StringCallback {
    public final BigDataRequestLite owner;
    public final OkGoListener listener;
    public final Class beanClass;

    public JsonCallback2(BigDataRequestLite bigDataRequest, OkGoListener listener, Class beanClass) {
        this.owner = bigDataRequest;
        this.listener = listener;
        this.beanClass = beanClass;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // String.valueOf gives the exception's toString, or the text "null" when the response
        // carries no exception.
        listener.onFailure(String.valueOf(response.getException()));
    }

    @Override
    public void onSuccess(Response<String> response) {
        // A body that is not a JSON object produces no callback at all, so in that case the
        // listener hears neither onResponse nor onFailure.
        if (BigDataRequestLite.isJsonValid(response.body())) {
            Object entity = JsonUtils.GsonToBean(response.body(), beanClass);
            listener.onResponse(entity);
        }
    }
}
