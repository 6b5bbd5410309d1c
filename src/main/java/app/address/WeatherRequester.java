/*
 * Fetches weather for a city code with a GET to the weather path of the gxt.server host, or of a
 * fixed default when that property is unset, and hands the parsed bean to the listener.
 */
package app.address;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.JsonUtils;

/**
 * 按城市编码查询网络天气（实况和预报），响应为json时解析成实体
 */
public class WeatherRequester<T> {

    public static WeatherRequester create() {
        return new WeatherRequester();
    }

    public void fetchWeather(String cityCode, final Class<T> beanClass, final OkGoListener<T> okGoListener) {
        String url = System.getProperty("gxt.server", "http://weather.example") + "/api/weather/city/";
        OkGo.<String>get(url + cityCode).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only a body that BigDataRequest.isJsonValid accepts is parsed with Gson into
                // beanClass; on any other body or a request error the listener is never called.
                if (BigDataRequest.isJsonValid(response.body())) {
                    okGoListener.onResponse(JsonUtils.GsonToBean(response.body(), beanClass));
                }
            }
        });
    }
}
