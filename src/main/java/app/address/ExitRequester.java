/*
 * Posts a request to the apple_bigdata path on the server and reports the outcome through
 * ExitListener. post appends the method name to the base url and sends the application's access
 * token as the cookie header. It then forwards either the response body or the exception text to
 * the listener.
 */
package app.address;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.melvoto.guoxintong.application.MyApplication;

/**
 * 退出登录请求：带cookie向服务器发送退出
 */
public class ExitRequester {

    public static ExitRequester create() {
        return new ExitRequester();
    }

    public void post(String method, final ExitListener listener) {
        String url = System.getProperty("gxt.server", "http://api.example:8080") + "/apple_bigdata/";
        String cookieValue = ((MyApplication) MyApplication.appContext.getApplicationContext()).getAccessToken();
        OkGo.<String>post(url + method).headers("cookie", cookieValue).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The exception is turned into text with String.valueOf, so a missing exception
                // reaches the listener as the string null.
                listener.onError(String.valueOf(response.getException()));
            }
        });
    }

    /**
     * 退出请求的结果
     */
    public abstract static class ExitListener {
        public abstract void onSuccess(String body);

        public abstract void onError(String error);
    }
}
