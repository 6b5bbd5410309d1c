/*
 * Turns a current weather reply into five grid values (temperature, humidity, air quality, PM2.5
 * and PM10) and binds a new WeatherItemAdapter to the fragment's grid. It then passes the same
 * values, with the city code given at construction, to updateWeatherNetData.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.CurrentWeatherBean;

public class WeatherResponseListener extends OkGoListener {
    public final MainTabFragment fragment;
    public final String cityCode;

    public WeatherResponseListener(MainTabFragment fragment, String cityCode) {
        this.fragment = fragment;
        this.cityCode = cityCode;
    }

    @Override
    public void onResponse(Object data) {
        CurrentWeatherBean weatherBean = (CurrentWeatherBean) data;
        // The list is cleared first so repeated replies do not add extra cells; the order of the
        // five adds must match the labels in airStrings.
        fragment.certifyList.clear();
        // The degree sign is added only to the displayed value; updateWeatherNetData receives the raw
        // temperature.
        fragment.certifyList.add(weatherBean.data.wendu + "℃");
        fragment.certifyList.add(weatherBean.data.shidu);
        fragment.certifyList.add(weatherBean.data.quality);
        fragment.certifyList.add(String.valueOf(weatherBean.data.pm25));
        fragment.certifyList.add(String.valueOf(weatherBean.data.pm10));
        MainTabFragment.getWeatherGridView(fragment).setAdapter(
                new WeatherItemAdapter(WeatherResponseListener.this,
                        fragment.context, R.layout.item_qx, fragment.certifyList));
        fragment.updateWeatherNetData(cityCode, weatherBean.data.wendu, weatherBean.data.shidu,
                weatherBean.data.quality, String.valueOf(weatherBean.data.pm25),
                String.valueOf(weatherBean.data.pm10));
    }
}
