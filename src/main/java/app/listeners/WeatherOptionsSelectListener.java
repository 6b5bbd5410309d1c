/*
 * Handles a choice in the three-level region picker on the weather screen. It reads the city and
 * district names from the activity's nested lists at the picked indexes and stores both. It then
 * shows the district in the location view and calls initData.
 */
package app.listeners;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.melvoto.baselibrary.jsondata.JsonBean;
import com.melvoto.guoxintong.activity.firsttabactivity.WeatherForecastActivity;

import java.util.ArrayList;

public class WeatherOptionsSelectListener implements OnOptionsSelectListener {
    public final WeatherForecastActivity activity;

    public WeatherOptionsSelectListener(WeatherForecastActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        if (WeatherForecastActivity.getProvinces(activity).size() > 0) {
            ((JsonBean) WeatherForecastActivity.getProvinces(activity).get(options1)).getPickerViewText();
        }

        // The city is cityNames[options1][option2]; it falls back to "" when there are no
        // provinces or the chosen province has no cities. For example, the picks (0, 1, 2) give
        // the second city of the first province.
        String city = WeatherForecastActivity.getCityNames(activity).size() > 0
                && ((ArrayList) WeatherForecastActivity.getCityNames(activity).get(options1)).size() > 0
                ? (String) ((ArrayList) WeatherForecastActivity.getCityNames(activity).get(options1)).get(option2) : "";
        WeatherForecastActivity.setCity(activity, city);

        // The district is areaNames[options1][option2][options3], and it becomes "" when that
        // province or city has no areas; with (0, 1, 2) it is the third area of that city.
        String district = WeatherForecastActivity.getCityNames(activity).size() > 0
                && ((ArrayList) WeatherForecastActivity.getAreaNames(activity).get(options1)).size() > 0
                && ((ArrayList) ((ArrayList) WeatherForecastActivity.getAreaNames(activity).get(options1)).get(option2)).size() > 0
                ? (String) ((ArrayList) ((ArrayList) WeatherForecastActivity.getAreaNames(activity).get(options1)).get(option2)).get(options3) : "";
        WeatherForecastActivity.setDistrict(activity, district);

        // Only the district is shown, so the view is blank when the district came back as "".
        WeatherForecastActivity.getLocationView(activity).setText(WeatherForecastActivity.getDistrict(activity));
        // setCity and setDistrict run before this call, so anything initData reads through the
        // activity's getters sees the new selection.
        activity.initData();
    }
}
