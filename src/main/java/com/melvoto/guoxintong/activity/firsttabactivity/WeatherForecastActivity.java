/*
 * Shows the weather forecast for a district handed in through the intent, with a three-level
 * province, city and district picker for choosing another place. initView binds the views, reads
 * the "City" and "district" extras and starts a background thread that parses the bundled
 * province.json. initData posts a city-name lookup whose reply goes to a WeatherCityListener
 * holding this activity. The static accessors read, set or invoke members of a given activity
 * instance for such listener and runnable classes. The picker's lists are built by buildCityLists
 * and passed to showCityPicker when the location text is clicked.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.adapter.WeatherForecastAdapter;
import app.address.BigDataRequestLite;
import app.address.WeatherRequester;
import app.listeners.CurrentWeatherListener;
import app.listeners.WeatherCityListener;
import app.listeners.WeatherForecastRunnable;
import app.listeners.WeatherOptionsSelectListener;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.melvoto.baselibrary.jsondata.GetJsonDataUtils;
import com.melvoto.baselibrary.jsondata.JsonBean;
import com.melvoto.baselibrary.view.MyListView;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.CityBean;
import com.melvoto.guoxintong.bean.CurrentWeatherBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 天气预报
 */
public class WeatherForecastActivity extends BaseActivity implements View.OnClickListener {
    public ImageView weatherIcon;
    public TextView locationView;
    public TextView temperatureView;
    public TextView weatherTypeView;
    public TextView qualityView;
    public MyListView listView;

    public WeatherForecastAdapter adapter;
    /**
     * The adapter is built over this same list instance, so entries must be changed in place and
     * the adapter notified; assigning a new list would leave the adapter showing the old one.
     */
    public List<CurrentWeatherBean.DataBean.ForecastBean> forecasts = new ArrayList<>(); //预测数据

    /**
     * The three lists are index-aligned: cityNames.get(i) holds the cities of provinces.get(i),
     * and areaNames.get(i).get(j) holds the districts of city j in province i; the picker depends
     * on this alignment.
     */
    public List<JsonBean> provinces = new ArrayList<>(); //省列表数据
    public ArrayList<ArrayList<String>> cityNames = new ArrayList<>(); //城市列表数据
    public ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>(); //区列表数据
    public String city;
    public String district;

    /**
     * Static wrappers that take the activity explicitly, so code holding only the instance can
     * reach its fields and methods.
     */
    public static void runBuildCityLists(WeatherForecastActivity activity) {
        activity.buildCityLists();
    }

    public static ArrayList getCityNames(WeatherForecastActivity activity) {
        return activity.cityNames;
    }

    public static String getDistrict(WeatherForecastActivity activity) {
        return activity.district;
    }

    public static ArrayList getAreaNames(WeatherForecastActivity activity) {
        return activity.areaNames;
    }

    public static TextView getLocationView(WeatherForecastActivity activity) {
        return activity.locationView;
    }

    public static TextView getTemperatureView(WeatherForecastActivity activity) {
        return activity.temperatureView;
    }

    public static TextView getQualityView(WeatherForecastActivity activity) {
        return activity.qualityView;
    }

    public static List<CurrentWeatherBean.DataBean.ForecastBean> getForecasts(WeatherForecastActivity activity) {
        return activity.forecasts;
    }

    public static WeatherForecastAdapter getAdapter(WeatherForecastActivity activity) {
        return activity.adapter;
    }

    public static TextView getWeatherTypeView(WeatherForecastActivity activity) {
        return activity.weatherTypeView;
    }

    public static List<JsonBean> getProvinces(WeatherForecastActivity activity) {
        return activity.provinces;
    }

    public static void runFetchWeather(WeatherForecastActivity activity, String id) {
        activity.fetchWeather(id);
    }

    /**
     * Stores the value and returns it unchanged, so a caller can assign and use it in one
     * expression.
     */
    public static String setDistrict(WeatherForecastActivity activity, String district) {
        activity.district = district;
        return district;
    }

    public static void runSetWeatherIcon(WeatherForecastActivity activity, String weatherType) {
        activity.setWeatherIcon(weatherType);
    }

    public static String setCity(WeatherForecastActivity activity, String city) {
        activity.city = city;
        return city;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_forecast;
    }

    @Override
    public void initView() {
        weatherIcon = findViewById(R.id.iv_weather);
        locationView = findViewById(R.id.tv_location);
        temperatureView = findViewById(R.id.tv_temperature);
        weatherTypeView = findViewById(R.id.tv_weathertype);
        qualityView = findViewById(R.id.tv_quality);
        listView = findViewById(R.id.lv_listview);

        // initData calls contains on both values without a null check, so both extras must be
        // supplied.
        city = getIntent().getStringExtra("City");
        district = getIntent().getStringExtra("district");

        locationView.setText(district);

        // Parsing runs off the main thread, so the picker lists can still be empty when the
        // activity first shows.
        loadCityDataInBackground();
    }

    @Override
    public void initData() {
        Map<String, String> params = new HashMap<>();
        // For example, district "朝阳区" with city "北京市" sends cityName "北京" and also overwrites the
        // city field. A district without 区, such as "昌平县", is sent as is.
        if (district.contains("区")) {
            //地区是加上城市来查询
            if (city.contains("市")) {
                city = city.replace("市", "");
                params.put("cityName", city);
            } else {
                params.put("cityName", city);
            }
        } else {
            //地区直接查询
            params.put("cityName", district);
        }

        BigDataRequestLite.newInstance().postApple("a/gxtapp/getWeatherNetData", params, CityBean.class, new WeatherCityListener(this));
    }

    @Override
    public void initListener() {
        locationView.setOnClickListener(this);

        listView.setFocusable(false);
        adapter = new WeatherForecastAdapter(WeatherForecastActivity.this, forecasts);
        listView.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        showCityPicker();
    }

    /**
     * 子线程解析数据
     */
    public final void loadCityDataInBackground() {
        // The runnable receives this activity, so it can reach the activity's members while the
        // screen is open.
        new Thread(new WeatherForecastRunnable(this)).start();
    }

    /**
     * 解析数据的方法，外面会调用
     */
    public ArrayList<JsonBean> parseJsonBeans(String result) {
        // On malformed input, the exception is printed and the entries parsed before the failure
        // are returned. A non-object element gives null from optJSONObject, and the resulting
        // exception is caught the same way.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * 组装数据
     */
    public final synchronized void buildCityLists() {
        // Synchronized on the activity, the same lock as showCityPicker, so a picker cannot be
        // built while these lists are still being filled. provinces is replaced, but cityNames and
        // areaNames are only appended to, so this should run once per activity to keep the indices
        // aligned.
        GetJsonDataUtils getJsonDataUtils = new GetJsonDataUtils();
        String JsonData = getJsonDataUtils.getJson(this, "province.json");//获取json文件数据

        provinces = parseJsonBeans(JsonData);

        //显示区或县，需要加载三级联动的方式，否则只需加载两级联动的方式
        for (int i = 0; i < provinces.size(); i++) {//遍历省
            ArrayList<String> cityNameList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> areaNameList = new ArrayList<>();//该城市的区列表（第三级）
            for (int j = 0; j < provinces.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                cityNameList.add(provinces.get(i).getCityList().get(j).getName());
                //遍历该城市的所有区
                ArrayList<String> areaList = new ArrayList<>();
                // A city with a null or empty area list gets a single empty string, so the third
                // column still has an entry at every city index.
                if (provinces.get(i).getCityList().get(j).getArea() == null || provinces.get(i).getCityList().get(j).getArea().size() == 0) {
                    areaList.add("");
                } else {
                    areaList.addAll(provinces.get(i).getCityList().get(j).getArea());
                }
                areaNameList.add(areaList);
            }

            cityNames.add(cityNameList);
            areaNames.add(areaNameList);
        }
    }

    /**
     * 城市选择器(省市区三级联动)
     */
    public final synchronized void showCityPicker() {
        // The chosen option indices go to WeatherOptionsSelectListener, which is given this
        // activity.
        OptionsPickerView cityPicker = new OptionsPickerBuilder(WeatherForecastActivity.this, new WeatherOptionsSelectListener(this))
                .setTitleText("城市选择")
                .setDividerColor(Color.parseColor("#ACACAD"))
                .setTextColorCenter(Color.parseColor("#00a99d"))
                .setContentTextSize(18)
                .build();

        // The lists are passed by reference, so the picker shows whatever they hold at this
        // moment.
        cityPicker.setPicker(provinces, cityNames, areaNames);
        cityPicker.show();
    }

    /**
     * 获取天气预报
     */
    public final void fetchWeather(String id) {
        // The response is parsed as CurrentWeatherBean and delivered to a CurrentWeatherListener
        // bound to this activity.
        WeatherRequester.create().fetchWeather(id, CurrentWeatherBean.class, new CurrentWeatherListener(this));
    }

    /**
     * 设置天气图片
     */
    public final void setWeatherIcon(String weatherType) {
        // The checks run in order and the first match wins. "多云转晴" shows the sun because 晴 is
        // tested first, and "阵雨转多云" shows clouds because 多云 comes before 雨. Any text matching none
        // of them falls back to the overcast image.
        if (weatherType.contains("晴")) {
            weatherIcon.setImageResource(R.mipmap.weather_sun);
        } else if (weatherType.contains("多云")) {
            weatherIcon.setImageResource(R.mipmap.weather_cloud);
        } else if (weatherType.contains("雨")) {
            weatherIcon.setImageResource(R.mipmap.weather_rain);
        } else if (weatherType.contains("阴")) {
            weatherIcon.setImageResource(R.mipmap.weather_overcast);
        } else if (weatherType.contains("风")) {
            weatherIcon.setImageResource(R.mipmap.weather_wind);
        } else {
            weatherIcon.setImageResource(R.mipmap.weather_overcast);
        }
    }
}
