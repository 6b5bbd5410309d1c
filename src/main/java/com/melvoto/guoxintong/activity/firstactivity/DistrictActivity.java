/*
 * Lets the user pick a region through five levels whose popups are titled province, city, county,
 * town and village, then saves the chosen names and the deepest id to the "district" preferences.
 * A row click first checks that the level above already shows text. A load method then shows a
 * loading dialog and posts the parent id as "pid" to f/gxtapp/subTree, handing the result to a
 * callback object built with this activity. The id and list fields are shared state: initView
 * seeds the ids from the incoming districtIds, the static accessors expose lists, views, id
 * setters and popup openers to outside classes, and saveDistrict reads the ids back.
 */
package com.melvoto.guoxintong.activity.firstactivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import activity.base.DistrictCityListener;
import activity.base.DistrictCitySelectListener;
import activity.base.DistrictClearAllWatcher;
import activity.base.DistrictClearLastWatcher;
import activity.base.DistrictClearPartialWatcher;
import activity.base.DistrictClearTailWatcher;
import activity.base.DistrictCountyListener;
import activity.base.DistrictProvincePopListener;
import activity.base.DistrictProvinceListener;
import activity.base.DistrictProvinceSelectListener;
import activity.base.DistrictCityCallback;
import activity.base.DistrictCityPopListener;
import activity.base.DistrictVillageCallback;
import activity.base.DistrictVillagePopListener;
import app.address.BigDataRequest;
import app.address.PrefsUtils;

import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DistrictActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public TextView titleView;
    public TextView saveButton;
    public RelativeLayout provinceLayout;
    public RelativeLayout cityLayout;
    public RelativeLayout countyLayout;
    public RelativeLayout townLayout;
    public RelativeLayout villageLayout;
    public TextView provinceView;
    public TextView cityView;
    public TextView countyView;
    public TextView townView;
    public TextView villageView;

    public String mark;
    /**
     * Each level has a bean list and a name list. Nothing inside this class fills them; the static
     * getters below hand out these same list instances, so outside code that changes them changes
     * what this activity holds.
     */
    public List<ProvinceBean.DataBean> provinces = new ArrayList<>();
    public List<String> provinceNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> cities = new ArrayList<>();
    public List<String> cityNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> counties = new ArrayList<>();
    public List<String> countyNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> towns = new ArrayList<>();
    public List<String> townNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> villages = new ArrayList<>();
    public List<String> villageNames = new ArrayList<>();
    /**
     * As initView slices them, each id is a prefix of the next deeper one: province 2 characters,
     * city 4, county 6, town 8, village 10. An empty string means that level has no id.
     */
    public String provinceId = "";
    public String cityId = "";
    public String countyId = "";
    public String townId = "";
    public String villageId = "";
    /**
     * Starts as the intent's id. saveDistrict overwrites it with the deepest non-empty id before
     * storing it, and keeps the incoming value when the village, town and county ids are all
     * empty.
     */
    public String districtIds = ""; //用来接收用户信息传过来的Id编号

    // 供外部监听器访问的方法
    public static TextView getCityView(DistrictActivity activity) {
        return activity.cityView;
    }

    public static String setProvinceId(DistrictActivity activity, String provinceId) {
        activity.provinceId = provinceId;
        return provinceId;
    }

    public static List<String> getCityNames(DistrictActivity activity) {
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCities(DistrictActivity activity) {
        return activity.cities;
    }

    public static List<String> getCountyNames(DistrictActivity activity) {
        return activity.countyNames;
    }

    public static List<ProvinceBean.DataBean> getCounties(DistrictActivity activity) {
        return activity.counties;
    }

    public static List<String> getTownNames(DistrictActivity activity) {
        return activity.townNames;
    }

    public static TextView getCountyView(DistrictActivity activity) {
        return activity.countyView;
    }

    public static List<ProvinceBean.DataBean> getTowns(DistrictActivity activity) {
        return activity.towns;
    }

    public static List<String> getVillageNames(DistrictActivity activity) {
        return activity.villageNames;
    }

    public static List<ProvinceBean.DataBean> getVillages(DistrictActivity activity) {
        return activity.villages;
    }

    public static TextView getTownView(DistrictActivity activity) {
        return activity.townView;
    }

    public static TextView getVillageView(DistrictActivity activity) {
        return activity.villageView;
    }

    public static List<String> getProvinceNames(DistrictActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinces(DistrictActivity activity) {
        return activity.provinces;
    }

    /**
     * Forwards to showProvincePopup, which shows data as the selectable items under the province
     * title.
     */
    public static void openProvincePopup(DistrictActivity activity, String[] data) {
        activity.showProvincePopup(data);
    }

    public static TextView getProvinceView(DistrictActivity activity) {
        return activity.provinceView;
    }

    public static void openCountyPopup(DistrictActivity activity, String[] data) {
        activity.showCountyPopup(data);
    }

    public static void openTownPopup(DistrictActivity activity, String[] data) {
        activity.showTownPopup(data);
    }

    public static void openVillagePopup(DistrictActivity activity, String[] data) {
        activity.showVillagePopup(data);
    }

    public static String setCityId(DistrictActivity activity, String cityId) {
        activity.cityId = cityId;
        return cityId;
    }

    public static void openCityPopup(DistrictActivity activity, String[] data) {
        activity.showCityPopup(data);
    }

    public static String setCountyId(DistrictActivity activity, String countyId) {
        activity.countyId = countyId;
        return countyId;
    }

    public static String setTownId(DistrictActivity activity, String townId) {
        activity.townId = townId;
        return townId;
    }

    public static String setVillageId(DistrictActivity activity, String villageId) {
        activity.villageId = villageId;
        return villageId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_area;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_centertitle);
        saveButton = findViewById(R.id.tv_right);
        provinceLayout = findViewById(R.id.rl_provience);
        cityLayout = findViewById(R.id.rl_city);
        countyLayout = findViewById(R.id.rl_county);
        townLayout = findViewById(R.id.rl_town);
        villageLayout = findViewById(R.id.rl_village);
        provinceView = findViewById(R.id.tv_provience);
        cityView = findViewById(R.id.tv_city);
        countyView = findViewById(R.id.tv_county);
        townView = findViewById(R.id.tv_town);
        villageView = findViewById(R.id.tv_village);

        titleView.setText("地区");
        saveButton.setText("保存");

        // Read again in saveDistrict: only the value "0" makes saving continue to
        // RegisterActivity.
        mark = getIntent().getStringExtra("mark");

        districtIds = getIntent().getStringExtra("districtIds");

        // The id's length tells how deep the incoming selection goes, and each shallower id is a
        // prefix of it. For example, 1234567890 gives province 12, city 1234, county 123456, town
        // 12345678 and the full string as village. An 8-character id stops at town and a
        // 6-character one at county, leaving the deeper ids empty.
        if (districtIds.length() == 10) {
            provinceId = districtIds.substring(0, 2);
            cityId = districtIds.substring(0, 4);
            countyId = districtIds.substring(0, 6);
            townId = districtIds.substring(0, 8);
            villageId = districtIds;
        } else if (districtIds.length() == 8) {
            provinceId = districtIds.substring(0, 2);
            cityId = districtIds.substring(0, 4);
            countyId = districtIds.substring(0, 6);
            townId = districtIds;
        } else if (districtIds.length() == 6) {
            provinceId = districtIds.substring(0, 2);
            cityId = districtIds.substring(0, 4);
            countyId = districtIds;
        } else {
            // Any other length, including an empty id, leaves all five ids as empty strings and
            // only shows a toast; the screen stays usable.
            ToastUtils.show(DistrictActivity.this, "地区id异常!");
        }

        // Display names come from separate extras and are not matched against the ids derived
        // above.
        String provience = getIntent().getStringExtra("province");
        provinceView.setText(provience);
        String city = getIntent().getStringExtra("city");
        cityView.setText(city);
        String district = getIntent().getStringExtra("district");
        countyView.setText(district);

        String townName = getIntent().getStringExtra("townName");
        townView.setText(townName);
        String villageName = getIntent().getStringExtra("villageName");
        villageView.setText(villageName);
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        // Watchers sit only on the province, city, county and town views; the village view, the
        // last level, gets none.
        provinceView.addTextChangedListener(new DistrictClearAllWatcher(this));
        cityView.addTextChangedListener(new DistrictClearPartialWatcher(this));
        countyView.addTextChangedListener(new DistrictClearTailWatcher(this));
        townView.addTextChangedListener(new DistrictClearLastWatcher(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                //保存地址
                saveDistrict();
                break;
            case R.id.rl_provience:
                //省份列表
                loadProvinces();
                break;
            case R.id.rl_city:
                //城市列表
                if (TextUtils.isEmpty(provinceView.getText().toString().trim())) {
                    ToastUtils.show(DistrictActivity.this, "请先选择省份!");
                } else {
                    loadCities();
                }
                break;
            case R.id.rl_county:
                //区县列表
                if (TextUtils.isEmpty(cityView.getText().toString().trim())) {
                    ToastUtils.show(DistrictActivity.this, "请先选择城市!");
                } else {
                    loadCounties();
                }
                break;
            case R.id.rl_town:
                //乡镇列表
                if (TextUtils.isEmpty(countyView.getText().toString().trim())) {
                    ToastUtils.show(DistrictActivity.this, "请先选择区县!");
                } else {
                    loadTowns();
                }
                break;
            case R.id.rl_village:
                //村庄列表
                if (TextUtils.isEmpty(townView.getText().toString().trim())) {
                    ToastUtils.show(DistrictActivity.this, "请先选择乡镇!");
                } else {
                    loadVillages();
                }
                break;
            default:
                break;
        }
    }

    //加载村庄数据
    public final void loadVillages() {

        LoadingUtils.show(DistrictActivity.this, "数据加载中，请稍候……");

        // All five load methods share this shape and differ only in pid and callback: villages use
        // townId, towns use countyId, counties use cityId and cities use provinceId.
        Map<String, String> params = new HashMap<>();
        params.put("pid", townId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new DistrictVillageCallback(this));
    }

    //保存所选地区
    public final void saveDistrict() {
        String provinceName = provinceView.getText().toString().trim();
        String cityName = cityView.getText().toString().trim();
        String countyName = countyView.getText().toString().trim();
        String townName = townView.getText().toString().trim();
        String villageName = villageView.getText().toString().trim();
        // Province, city and county are required; town and village may be empty, and then they add
        // nothing to districtNames.
        if (TextUtils.isEmpty(provinceName)) {
            ToastUtils.show(DistrictActivity.this, "请先选择省份!");
            return;
        }
        if (TextUtils.isEmpty(cityName)) {
            ToastUtils.show(DistrictActivity.this, "请先选择城市!");
            return;
        }
        if (TextUtils.isEmpty(countyName)) {
            ToastUtils.show(DistrictActivity.this, "请先选择区县!");
            return;
        }
        // Names are joined without separators: A, B and C with an empty town and village give ABC.
        String districtNames = provinceName + cityName + countyName + townName + villageName;
        //取最细一级的地区id
        if (!TextUtils.isEmpty(villageId)) {
            districtIds = villageId;
        } else if (!TextUtils.isEmpty(townId)) {
            districtIds = townId;
        } else if (!TextUtils.isEmpty(countyId)) {
            districtIds = countyId;
        }
        // This can only be empty when the incoming id was empty and no county, town or village id
        // was set afterwards.
        if (TextUtils.isEmpty(districtIds)) {
            ToastUtils.show(DistrictActivity.this, "所选地区id为空!");
            return;
        }
        // Every value goes to the "district" store under fixed keys, and saveMark is always
        // written as "0".
        PrefsUtils.put("district", "districtIds", districtIds);
        PrefsUtils.put("district", "districtNames", districtNames);
        PrefsUtils.put("district", "provienceName", provinceName);
        PrefsUtils.put("district", "cityName", cityName);
        PrefsUtils.put("district", "countyName", countyName);
        PrefsUtils.put("district", "townName", townName);
        PrefsUtils.put("district", "villageName", villageName);
        PrefsUtils.put("district", "saveMark", "0");
        // With any mark other than "0", the data is saved and the screen stays open.
        if (mark.equals("0")) {
            jumpToActivity(RegisterActivity.class);
        }
    }

    //显示城市列表
    public final void showCityPopup(String[] data) {

        // The popup title is the level name. The popup receives a DistrictCitySelectListener that
        // holds this activity.
        PopupUtils.getInstance().getData(DistrictActivity.this, "城市", data, new DistrictCitySelectListener(this));
    }

    //加载城市数据
    public final void loadCities() {

        LoadingUtils.show(DistrictActivity.this, "数据加载中，请稍候……");

        Map<String, String> params = new HashMap<>();
        params.put("pid", provinceId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new DistrictCityListener(this));
    }

    //显示省份列表
    public final void showProvincePopup(String[] data) {

        PopupUtils.getInstance().getData(DistrictActivity.this, "省份", data, new DistrictProvinceSelectListener(this));
    }

    //加载省份数据
    public final void loadProvinces() {

        LoadingUtils.show(DistrictActivity.this, "数据加载中，请稍候……");

        Map<String, String> params = new HashMap<>();
        // Provinces have no parent id, so the fixed string CHINA is sent as pid.
        params.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new DistrictProvinceListener(this));
    }

    //加载乡镇数据
    public final void loadTowns() {

        LoadingUtils.show(DistrictActivity.this, "数据加载中，请稍候……");

        Map<String, String> params = new HashMap<>();
        params.put("pid", countyId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new DistrictCityCallback(this));
    }

    /**
     * Finishes this screen after starting the target and uses the pre_in/pre_out pair, the same
     * transition used when going back.
     */
    public final void jumpToActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    //加载区县数据
    public final void loadCounties() {

        LoadingUtils.show(DistrictActivity.this, "数据加载中，请稍候……");

        Map<String, String> params = new HashMap<>();
        params.put("pid", cityId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new DistrictCountyListener(this));
    }

    //显示区县列表
    public final void showCountyPopup(String[] data) {

        PopupUtils.getInstance().getData(DistrictActivity.this, "区县", data, new DistrictProvincePopListener(this));
    }

    //显示乡镇列表
    public final void showTownPopup(String[] data) {

        PopupUtils.getInstance().getData(DistrictActivity.this, "乡镇", data, new DistrictCityPopListener(this));
    }

    //显示村庄列表
    public final void showVillagePopup(String[] data) {

        PopupUtils.getInstance().getData(DistrictActivity.this, "村庄", data, new DistrictVillagePopListener(this));
    }

}
