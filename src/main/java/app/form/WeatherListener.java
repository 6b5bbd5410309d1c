/*
 * Handles a weather response. It rebuilds MainTabFragment's role list with six readings in a fixed
 * order and installs a new WeatherInfoAdapter over that list in the weather grid.
 */
package app.form;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.WeatherBean;

public class WeatherListener extends OkGoListener {
        public final MainTabFragment activity;

        public WeatherListener(MainTabFragment activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(Object bean) {
            WeatherBean weatherBean = (WeatherBean) bean;
            // The list is cleared first, so each response replaces the six values instead of
            // adding to them.
            MainTabFragment.getRoleList(activity).clear();
            MainTabFragment.getRoleList(activity).add(weatherBean.风向);
            MainTabFragment.getRoleList(activity).add(weatherBean.大气压力);
            // Only the temperature gets a unit: the ℃ suffix is added here.
            MainTabFragment.getRoleList(activity).add(weatherBean.气温 + "℃");
            MainTabFragment.getRoleList(activity).add(weatherBean.雨量);
            MainTabFragment.getRoleList(activity).add(weatherBean.土温);
            MainTabFragment.getRoleList(activity).add(weatherBean.土湿);
            // A new adapter is created on each response. The row order follows the order of the
            // adds above and must line up with the label array by position.
            MainTabFragment.getWeatherGridView(activity).setAdapter(new WeatherInfoAdapter(this, activity.context, R.layout.item_qx, MainTabFragment.getRoleList(activity)));
        }
    }
