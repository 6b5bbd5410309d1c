/*
 * Fills the weather screen from a current-weather response. It sets the temperature and
 * air-quality labels, then replaces the forecast list and tells the adapter to redraw. The first
 * forecast entry, when one exists, supplies the weather-type text and the icon.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.WeatherForecastActivity;
import com.melvoto.guoxintong.bean.CurrentWeatherBean;

public class CurrentWeatherListener extends OkGoListener {
    public final WeatherForecastActivity activity;

    public CurrentWeatherListener(WeatherForecastActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        CurrentWeatherBean weatherBean = (CurrentWeatherBean) response;

        WeatherForecastActivity.getTemperatureView(activity).setText(weatherBean.data.wendu + "\u2103");
        WeatherForecastActivity.getQualityView(activity).setText("空气：" + weatherBean.data.quality);

        // The shared forecast list is cleared and refilled before notifyDataSetChanged, so the
        // adapter never shows old and new days mixed together.
        WeatherForecastActivity.getForecasts(activity).clear();
        WeatherForecastActivity.getForecasts(activity).addAll(weatherBean.data.forecast);
        WeatherForecastActivity.getAdapter(activity).notifyDataSetChanged();

        // An empty forecast leaves the type label and icon unchanged and only shows a toast.
        if (WeatherForecastActivity.getForecasts(activity).size() == 0) {
            ToastUtils.show(activity, "暂无天气预报信息!");
        } else {
            // Entry 0 drives both the label and the icon, so the two always match.
            WeatherForecastActivity.getWeatherTypeView(activity).setText(((CurrentWeatherBean.DataBean.ForecastBean) WeatherForecastActivity.getForecasts(activity).get(0)).type);
            WeatherForecastActivity.runSetWeatherIcon(activity, ((CurrentWeatherBean.DataBean.ForecastBean) WeatherForecastActivity.getForecasts(activity).get(0)).type);
        }
    }
}
