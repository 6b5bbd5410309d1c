/*
 * Runnable that calls runBuildCityLists on the given activity, so the weather screen's city lists
 * are built wherever this task runs.
 */
package app.listeners;

import com.melvoto.guoxintong.activity.firsttabactivity.WeatherForecastActivity;

public class WeatherForecastRunnable implements Runnable {
    public final WeatherForecastActivity activity;

    public WeatherForecastRunnable(WeatherForecastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        WeatherForecastActivity.runBuildCityLists(activity);
    }
}
