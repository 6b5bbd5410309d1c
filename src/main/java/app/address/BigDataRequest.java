/*
 * Sends form-encoded POST requests to one of two service paths, with the application's access
 * token as the cookie header. A callback turns the reply string into beanClass for the given
 * listener. The base address comes from the system property gxt.server, with a fixed fallback
 * host, and the method argument is appended after the path segment.
 */
package app.address;

import com.lzy.okgo.OkGo;
import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.application.MyApplication;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 带cookie的POST请求封装
 */
public class BigDataRequest<T> {

    public static BigDataRequest newInstance() {
        return new BigDataRequest();
    }

    public void postSeedling(String method, Map<String, String> content, Class<T> beanClass,
                             OkGoListener<T> okGoListener) {
        String seedlingUrl = System.getProperty("gxt.server", "http://203.0.113.10") + "/seedling_bigdata/";
        String cookieValue =
                ((MyApplication) MyApplication.appContext.getApplicationContext()).getAccessToken();
        // Each call builds a new request: content becomes form parameters and the token is read at
        // call time, so a token changed between calls is picked up.
        OkGo.<String>post(seedlingUrl + method).headers("cookie",
                cookieValue).params(content).execute(new LoadingJsonCallbackSecondary(this, okGoListener,
                beanClass));
    }

    public void postApple(String method, Map<String, String> content, final Class<T> beanClass,
                          final OkGoListener<T> okGoListener) {
        String url = System.getProperty("gxt.server", "http://api.example:8080") + "/apple_bigdata/";
        String cookieValue =
                ((com.melvoto.guoxintong.application.MyApplication) com.melvoto.guoxintong.application.MyApplication.appContext.getApplicationContext())
                        .getAccessToken();
        // For method "f/gxtapp/findId" the request goes to the base address followed by
        // "/apple_bigdata/f/gxtapp/findId".
        OkGo.<String>post(url + method).headers("cookie",
                cookieValue).params(content).execute(new LoadingJsonCallback(this, okGoListener, beanClass));
    }

    /**
     * 判断是否是json结构
     */
    public static boolean isJsonValid(String test) {
        // Only text that parses as a JSON object passes. For example "{}" returns true, while an
        // array such as "[1]" or plain text returns false.
        try {
            new JSONObject(test);
        } catch (JSONException ex) {
            return false;
        }

        return true;
    }
}
