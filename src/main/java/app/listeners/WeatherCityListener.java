/*
 * Handles the city lookup for the weather screen. When the city has a code, the weather fetch for
 * that code starts. Otherwise, a toast says that weather is not yet available for the city.
 */
package app.listeners;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.WeatherForecastActivity;
import com.melvoto.guoxintong.bean.CityBean;

public class WeatherCityListener extends OkGoListener {
    public final WeatherForecastActivity activity;

    public WeatherCityListener(WeatherForecastActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        CityBean cityBean = (CityBean) response;
        // A null data object and an empty cityCode give the same toast, so the user cannot tell
        // them apart.
        if (cityBean.data == null) {
            ToastUtils.show(activity, "暂未开通当前城市的天气查询功能！");
        } else {
            if (TextUtils.isEmpty(cityBean.data.cityCode)) {
                ToastUtils.show(activity, "暂未开通当前城市的天气查询功能！");
            } else {
                // Only a non-empty cityCode gets this far, so runFetchWeather never receives null
                // or "".
                WeatherForecastActivity.runFetchWeather(activity, cityBean.data.cityCode);
            }
        }
    }
}
