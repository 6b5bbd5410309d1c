/*
 * Posts to the apple_bigdata path with the access token as cookie, as BigDataRequest.postApple
 * does. Replies go through JsonCallback2, which converts a JSON-object body to beanClass and
 * reports request errors to the listener.
 */
package app.address;

import com.lzy.okgo.OkGo;
import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.application.MyApplication;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 带cookie的POST请求封装（不显示加载框）
 */
public class BigDataRequestLite<T> {

    public static BigDataRequestLite newInstance() {
        return new BigDataRequestLite();
    }

    public void postApple(String method, Map<String, String> content, final Class<T> beanClass,
                          final OkGoListener<T> okGoListener) {
        // With the method "f/gxtapp/findId" that SureClickListener passes, the URL is the
        // gxt.server base plus "/apple_bigdata/f/gxtapp/findId".
        String url = System.getProperty("gxt.server", "http://api.example:8080") + "/apple_bigdata/";
        String cookieValue =
                ((MyApplication) MyApplication.appContext.getApplicationContext()).getAccessToken();
        OkGo.<String>post(url + method).headers("cookie",
                cookieValue).params(content).execute(new JsonCallback2(this,
                okGoListener, beanClass));
    }

    /**
     * 判断是否是json结构
     */
    public static boolean isJsonValid(String test) {
        // JsonCallback2 relies on this check: a body that is not a JSON object, such as a JSON
        // array, returns false and the reply is dropped.
        try {
            new JSONObject(test);
        } catch (JSONException ex) {
            return false;
        }

        return true;
    }
}
