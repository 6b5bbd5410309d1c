/*
 * Handles the city lookup reply for weather. A missing data object or an empty city code shows a
 * toast saying weather lookup is not yet available for this city. Otherwise, loadCurrentWeather
 * gets the city code and city name.
 */
package app.form;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.CityBean;

public class WeatherQueryListener extends OkGoListener {
    public final MainTabFragment fragment;

    public WeatherQueryListener(MainTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {
        CityBean object = (CityBean) data;
        if (object.data == null) {
            ToastUtils.show(fragment.context, "暂未开通当前城市的天气查询功能！");
        } else if (TextUtils.isEmpty(object.data.cityCode)) {
            ToastUtils.show(fragment.context, "暂未开通当前城市的天气查询功能！");
        } else {
            fragment.loadCurrentWeather(object.data.cityCode, object.data.cityName);
        }
    }
}
