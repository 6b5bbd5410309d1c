/*
 * Screen for entering or editing one sale record: a five-level region (province down to village),
 * a sale type, a variety and a quantity, posted to the server on save. initView fills the form and
 * the region ids from intent extras, initListener wires clicks and text watchers, and onClick
 * dispatches to the loaders. Every loader shows a loading dialog and posts to a server path with a
 * response listener object built from this activity. Those listener classes, in another package,
 * reach the public lists, views and ids through the static accessors at the bottom and open
 * pickers through the show*Options methods. The region ids are shared state: the city, county,
 * town and village loads send the id of the level above as pid, and submitSale sends the deepest
 * non-empty one.
 */
package com.melvoto.guoxintong.activity.coperativactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.lormevia.listener.AddSelledCityListener;
import app.lormevia.listener.AddSelledCityPopListener;
import app.lormevia.listener.AddSelledCityResponseListener;
import app.lormevia.listener.AddSelledCountyResetWatcher;
import app.lormevia.listener.AddSelledProvinceListener;
import app.lormevia.listener.AddSelledProvinceResponse;
import app.lormevia.listener.AddSelledResetWatcher;
import app.lormevia.listener.AddSelledSaveResponse;
import app.lormevia.listener.AddSelledTownResetWatcher;
import app.lormevia.listener.AddSelledTypeListener;
import app.lormevia.listener.AddSelledVillageResetWatcher;
import app.lormevia.listener.AddSelledVillageResponse;
import app.lormevia.listener.JobTypeResponse;
import app.lormevia.listener.SelledDistrictCallback;
import app.lormevia.listener.SelledDistrictPopListener;
import app.lormevia.listener.SelledProvincePopListener;
import app.lormevia.listener.TownListListener;
import activity.base.BaseActivity;
import app.address.BigDataRequest;

import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.ProvinceBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售界面
 */

public class AddSelledActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView titleView, saveView;
    /**
     * Sale quantity; initView puts a money-style input filter on it and hides the cursor until the
     * field is tapped (see the et_xsl case in onClick).
     */
    public EditText quantityEdit;

    // 地址选择
    public RelativeLayout provinceLayout, cityLayout, countyLayout, townLayout, villageLayout, typeLayout, varietyLayout;
    /**
     * Labels showing the chosen names; their text, not the ids, is what onClick and submitSale
     * check to decide whether a level has been chosen.
     */
    public TextView provinceView, cityView, countyView, townView, villageView, typeView, varietyView;
    /** 省份 */
    public List<ProvinceBean.DataBean> provinces = new ArrayList<>();
    /**
     * Parallel lists per level: the bean list holds what the server returned and the name list
     * holds the strings shown in the popup. This class never writes them itself; listener classes
     * reach them through getProvinces, getProvinceNames and the matching getters.
     */
    public List<String> provinceNames = new ArrayList<>();
    /** 城市 */
    public List<ProvinceBean.DataBean> cities = new ArrayList<>();
    public List<String> cityNames = new ArrayList<>();

    /** 区县 */
    public List<ProvinceBean.DataBean> counties = new ArrayList<>();
    public List<String> countyNames = new ArrayList<>();

    /** 乡镇 */
    public List<ProvinceBean.DataBean> towns = new ArrayList<>();
    public List<String> townNames = new ArrayList<>();

    /** 村庄 */
    public List<ProvinceBean.DataBean> villages = new ArrayList<>();
    public List<String> villageNames = new ArrayList<>();

    /** 字典类型 */
    public List<JobTypeBean.DataBean> typeItems = new ArrayList<>();
    /**
     * Same bean/name pairing for dictionary entries; one pair serves both the sale-type and the
     * variety lookups, since loadDictType uses the same response class for both.
     */
    public List<String> typeNames = new ArrayList<>();

    /**
     * Region codes by level, empty meaning not chosen. They are set from districtIds in initView
     * and later through setProvinceId and the other setters; as initView derives them, each code
     * is a prefix of the one below it.
     */
    public String provinceId = "", cityId = "", countyId = "", townId = "", villageId = "";
    /**
     * districtIds holds first the code from the intent and, after submitSale, the code actually
     * sent. cooperateId and itemId come straight from the intent and are null when the extra is
     * missing.
     */
    public String districtIds = "", cooperateId, itemId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_selled;
    }

    /**
     * Nothing to prepare here; all setup reads the intent in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        saveView = (TextView) findViewById(R.id.tv_right);

        provinceView = (TextView) findViewById(R.id.tv_provience);
        provinceLayout = (RelativeLayout) findViewById(R.id.rl_provience);

        cityView = (TextView) findViewById(R.id.tv_city);
        cityLayout = (RelativeLayout) findViewById(R.id.rl_city);

        countyView = (TextView) findViewById(R.id.tv_county);
        countyLayout = (RelativeLayout) findViewById(R.id.rl_county);

        townView = (TextView) findViewById(R.id.tv_town);
        townLayout = (RelativeLayout) findViewById(R.id.rl_town);

        villageView = (TextView) findViewById(R.id.tv_village);
        villageLayout = (RelativeLayout) findViewById(R.id.rl_village);

        typeView = (TextView) findViewById(R.id.tv_type);
        typeLayout = (RelativeLayout) findViewById(R.id.rl_type);

        varietyView = (TextView) findViewById(R.id.tv_varity);
        varietyLayout = (RelativeLayout) findViewById(R.id.rl_varity);

        quantityEdit = (EditText) findViewById(R.id.et_xsl);

        // 按金额格式限制输入
        MoneyInputUtils.getMoney(quantityEdit);
        // 光标不可见
        quantityEdit.setCursorVisible(false);

        titleView.setText("销售信息");

        saveView.setText("保存");
        // 合作id
        cooperateId = getIntent().getStringExtra("coprateId");
        // 销售的id
        itemId = getIntent().getStringExtra("itemId");

        // 地区id
        districtIds = getIntent().getStringExtra("districtIds");

        // Splits one region code into a code per level by taking prefixes whose lengths depend on
        // the total length. When the extra is missing or empty, every id stays "".
        if (!TextUtils.isEmpty(districtIds)) {
            // A 12-character code, e.g. 110101001001, yields province 11, city 1101, county
            // 110101, town 110101001 (9 characters) and village as the whole code.
            if (districtIds.length() == 12) {// 村
                provinceId = districtIds.substring(0, 2);
                cityId = districtIds.substring(0, 4);
                countyId = districtIds.substring(0, 6);
                townId = districtIds.substring(0, 9);
                villageId = districtIds;
            } else if (districtIds.length() == 10) {
                provinceId = districtIds.substring(0, 2);
                cityId = districtIds.substring(0, 4);
                countyId = districtIds.substring(0, 6);
                townId = districtIds.substring(0, 8);
                villageId = districtIds;
            } else if (districtIds.length() == 8 || districtIds.length() == 9) {// 乡镇
                provinceId = districtIds.substring(0, 2);
                cityId = districtIds.substring(0, 4);
                countyId = districtIds.substring(0, 6);
                townId = districtIds;
            } else if (districtIds.length() == 6) {// 区县
                provinceId = districtIds.substring(0, 2);
                cityId = districtIds.substring(0, 4);
                countyId = districtIds;
            } else if (districtIds.length() == 4) {// 城市
                provinceId = districtIds.substring(0, 2);
                cityId = districtIds;
            } else if (districtIds.length() == 2) {// 省份
                provinceId = districtIds;
            } else {
                ToastUtils.show(this, "地区id异常!");
            }
        }

        // 省份
        String province = getIntent().getStringExtra("province");
        // Labels are filled independently of the id parse above; each comes from its own extra.
        provinceView.setText(province);

        // 城市
        String city = getIntent().getStringExtra("city");
        cityView.setText(city);

        // 区县
        String county = getIntent().getStringExtra("county");
        countyView.setText(county);

        // 乡镇
        String town = getIntent().getStringExtra("town");
        townView.setText(town);

        // 村
        String village = getIntent().getStringExtra("village");
        villageView.setText(village);

        // 销售种类
        String type = getIntent().getStringExtra("typeValue");
        typeView.setText(type);

        // 品种
        String variety = getIntent().getStringExtra("variety");
        varietyView.setText(variety);

        // 数量
        String quanlity = getIntent().getStringExtra("quantity");
        // A prefilled quantity keeps the edit form populated when an existing sale is reopened
        // with itemId.
        quantityEdit.setText(quanlity);

    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);

        quantityEdit.setOnClickListener(this);

        saveView.setOnClickListener(this);

        provinceLayout.setOnClickListener(this);

        cityLayout.setOnClickListener(this);

        countyLayout.setOnClickListener(this);

        townLayout.setOnClickListener(this);

        villageLayout.setOnClickListener(this);

        typeLayout.setOnClickListener(this);

        varietyLayout.setOnClickListener(this);

        // Text watchers sit on the province, city, county and town labels, each built with this
        // activity. The village label has none because no level lies below it.
        provinceView.addTextChangedListener(new AddSelledResetWatcher(this));

        cityView.addTextChangedListener(new AddSelledCountyResetWatcher(this));

        countyView.addTextChangedListener(new AddSelledTownResetWatcher(this));

        townView.addTextChangedListener(new AddSelledVillageResetWatcher(this));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                // Closing uses custom enter and exit animations; overridePendingTransition is
                // called right after finish so the pair replaces the default transition.
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                submitSale();
                break;

            case R.id.rl_provience:
                loadProvinces();
                break;

            case R.id.rl_city:
                // The guard tests the label text, not provinceId. A label prefilled from the
                // intent therefore passes even when the id parse failed, and loadCities then sends
                // an empty pid.
                String province = provinceView.getText().toString().trim();
                if (TextUtils.isEmpty(province)) {
                    ToastUtils.show(this, "请先选择省份!");
                    return;
                }
                loadCities();
                break;

            case R.id.rl_county:
                String city = cityView.getText().toString().trim();
                if (TextUtils.isEmpty(city)) {
                    ToastUtils.show(this, "请先选择城市!");
                    return;
                }
                loadCounties();
                break;

            case R.id.rl_town:
                String county = countyView.getText().toString().trim();
                if (TextUtils.isEmpty(county)) {
                    ToastUtils.show(this, "请先选择区县!");
                    return;
                }
                loadTowns();
                break;

            case R.id.rl_village:
                String town = townView.getText().toString().trim();
                if (TextUtils.isEmpty(town)) {
                    ToastUtils.show(this, "请先选择乡镇!");
                    return;
                }
                loadVillages();
                break;

            case R.id.rl_type:
                // The first argument is the dictionary key sent to the server; the second travels
                // with the response object and is the title of the popup the result is shown in.
                loadDictType("sale_type", "销售类型");
                break;

            case R.id.rl_varity:
                loadDictType("main_fruit_type", "品种");
                break;

            // The cursor was hidden in initView; tapping the field shows it again and it is never
            // hidden afterwards.
            case R.id.et_xsl:
                // 光标可见
                quantityEdit.setCursorVisible(true);
                break;
        }
    }

    /**
     * 加载村
     */
    public final void loadVillages() {
        // Fetches the children of the chosen town: townId is sent as pid to the same subTree path
        // that every region level uses. AddSelledVillageResponse receives the ProvinceBean result.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", townId);

        BigDataRequest.newInstance().postApple(
                "f/gxtapp/subTree",
                params, ProvinceBean.class, new AddSelledVillageResponse(this));
    }

    /**
     * 销售提交
     */
    public final void submitSale() {
        // Checks run in a fixed order and stop at the first failure with a toast. Province, city
        // and county must have text; town and village are optional.
        String province = provinceView.getText().toString().trim();
        String city = cityView.getText().toString().trim();
        String county = countyView.getText().toString().trim();

        if (TextUtils.isEmpty(province)) {
            ToastUtils.show(this, "请先选择省份!");
            return;
        }

        if (TextUtils.isEmpty(city)) {
            ToastUtils.show(this, "请先选择城市!");
            return;
        }

        if (TextUtils.isEmpty(county)) {
            ToastUtils.show(this, "请先选择区县!");
            return;
        }

        String type = typeView.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            ToastUtils.show(this, "销售类型不能为空!");
            return;
        }

        String variety = varietyView.getText().toString().trim();
        if (TextUtils.isEmpty(variety)) {
            ToastUtils.show(this, "品种不能为空!");
            return;
        }

        String quantity = quantityEdit.getText().toString().trim();
        if (TextUtils.isEmpty(quantity)) {
            ToastUtils.show(this, "销售量不能为空!");
            return;
        }
        // Only these four literal spellings count as zero. For example "0.5" passes, and so does
        // any zero written another way, such as "00".
        if (quantity.equals("0") || quantity.equals("0.") || quantity.equals("0.0") || quantity.equals
                ("0.00")) {
            ToastUtils.show(this, "销售量不符合实际!");
            return;
        }
        // Picks the deepest chosen level: village, then town, then county. Example: villageId ""
        // and townId "110101001" gives districtIds "110101001". If all three are empty,
        // districtIds keeps whatever it held before, such as the intent value.
        if (!TextUtils.isEmpty(villageId)) {
            districtIds = villageId;
        } else {
            if (!TextUtils.isEmpty(townId)) {
                districtIds = townId;
            } else {
                if (!TextUtils.isEmpty(countyId)) {
                    districtIds = countyId;
                }
            }
        }

        // Reached with an empty value only when no village, town or county id was set and the
        // intent supplied none either.
        if (TextUtils.isEmpty(districtIds)) {
            ToastUtils.show(this, "所选地区id为空!");
            return;
        }

        // The strings sent are the label texts as shown, not dictionary codes, and the quantity is
        // sent as trimmed text.
        saveSale(districtIds, type, variety, quantity);
    }

    /**
     * 销售信息保存
     *
     * @param districtIds 地区id
     * @param type        销售种类
     * @param variety     品种
     * @param quantity    销售量
     */
    public final void saveSale(String districtIds, String type, String variety, String
            quantity) {
        // Keys are the form field names the save endpoint reads. id carries itemId, so it can be
        // null for a new record; HashMap accepts null values.
        Map<String, String> params = new HashMap<>();
        params.put("area.id", districtIds);
        params.put("id", itemId);
        params.put("cooperate.id", cooperateId);
        params.put("type", type);
        params.put("variety", variety);
        params.put("quantity", quantity);

        // The dialog is shown after the map is built and just before posting;
        // AddSelledSaveResponse receives the SaveBean result.
        LoadingUtils.show(this, "数据保存中，请稍候……");

        BigDataRequest.newInstance().postApple("a/gxtapp/saveSale",
                params, SaveBean.class, new AddSelledSaveResponse(this));
    }

    /**
     * 加载城市
     */
    public final void loadCities() {
        // Uses provinceId as pid; the result goes to AddSelledCityResponseListener.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", provinceId);

        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                params, ProvinceBean.class, new AddSelledCityResponseListener(this));
    }

    /**
     * 显示城市弹框
     *
     * @param citiesArray 城市列表
     */
    public final void showCityOptions(String[] citiesArray) {
        // The popup titled for cities is handed a SelledProvincePopListener; the string array must
        // match cityNames in order if the listener indexes back into cities.
        PopupUtils.getInstance().getData(AddSelledActivity.this,
                "城市", citiesArray, new SelledProvincePopListener(this));
    }

    /**
     * 显示省份弹框
     *
     * @param provinceArray 省份列表
     */
    public final void showProvinceOptions(String[] provinceArray) {
        // The province popup's choice is handled by AddSelledCityPopListener, built with this
        // activity.
        PopupUtils.getInstance().getData(AddSelledActivity.this,
                "省份", provinceArray, new AddSelledCityPopListener(this));
    }

    /**
     * 加载省份
     */
    public final void loadProvinces() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // Provinces are the root of the tree, so the fixed pid "CHINA" is sent instead of a stored
        // id.
        params.put("pid", "CHINA");

        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                params, ProvinceBean.class, new AddSelledProvinceResponse(this));
    }

    /**
     * 加载乡镇
     */
    public final void loadTowns() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", countyId);

        // Uses countyId as pid, so towns can be loaded only after a county id has been set, either
        // by the initView parse or by setCountyId.
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                params, ProvinceBean.class, new TownListListener(this));
    }

    /**
     * 加载字典类型
     */
    public final void loadDictType(String key, final String value) {
        // Shared by the type and variety rows. The key picks the dictionary and the value goes
        // into JobTypeResponse, so one response class serves both lookups.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type", key);

        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",
                params, JobTypeBean.class, new JobTypeResponse(this, value));
    }

    /**
     * 加载区县
     */
    public final void loadCounties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", cityId);

        // Uses cityId as pid; SelledDistrictCallback receives the result.
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                params, ProvinceBean.class, new SelledDistrictCallback(this));
    }

    /**
     * 显示区县
     *
     * @param arrayCounties 区县列表
     */
    public final void showCountyOptions(String[] arrayCounties) {
        // The county choice is handled by SelledDistrictPopListener.
        PopupUtils.getInstance().getData(AddSelledActivity.this,
                "区县", arrayCounties, new SelledDistrictPopListener(this));
    }

    /**
     * 显示乡镇
     *
     * @param arrayTowns 乡镇列表
     */
    public final void showTownOptions(String[] arrayTowns) {
        // The town choice is handled by AddSelledProvinceListener, built with this activity.
        PopupUtils.getInstance().getData(AddSelledActivity.this,
                "乡镇", arrayTowns, new AddSelledProvinceListener(this));
    }

    /**
     * 显示村庄
     *
     * @param arrayVillages 村庄列表
     */
    public final void showVillageOptions(String[] arrayVillages) {
        // The village choice is handled by AddSelledCityListener, built with this activity.
        PopupUtils.getInstance().getData(AddSelledActivity.this,
                "村庄", arrayVillages, new AddSelledCityListener(this));
    }

    /**
     * 显示弹窗
     *
     * @param title   标题
     * @param options 数据
     */
    public final void showOptions(final String title, String[] options) {
        // Generic picker for dictionary results. The title is passed on to AddSelledTypeListener,
        // so one listener class can tell the sale-type choice from the variety choice.
        PopupUtils.getInstance().getData(AddSelledActivity.this, title, options, new
                AddSelledTypeListener(this, title));
    }

    // 供监听类访问的静态方法

    public static TextView getCityView(AddSelledActivity activity) {
        // Static accessors below take the activity as an argument so the listener classes can read
        // views and lists and open popups without further wiring.
        return activity.cityView;
    }

    public static TextView getTypeView(AddSelledActivity activity) {
        return activity.typeView;
    }

    public static TextView getVarietyView(AddSelledActivity activity) {
        return activity.varietyView;
    }

    public static List<String> getProvinceNames(AddSelledActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinces(AddSelledActivity activity) {
        return activity.provinces;
    }

    public static TextView getProvinceView(AddSelledActivity activity) {
        return activity.provinceView;
    }

    public static List<String> getCityNames(AddSelledActivity activity) {
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCities(AddSelledActivity activity) {
        return activity.cities;
    }

    public static TextView getCountyView(AddSelledActivity activity) {
        return activity.countyView;
    }

    public static List<String> getCountyNames(AddSelledActivity activity) {
        return activity.countyNames;
    }

    public static List<ProvinceBean.DataBean> getCounties(AddSelledActivity activity) {
        return activity.counties;
    }

    public static List<String> getTownNames(AddSelledActivity activity) {
        return activity.townNames;
    }

    public static List<ProvinceBean.DataBean> getTowns(AddSelledActivity activity) {
        return activity.towns;
    }

    public static List<String> getVillageNames(AddSelledActivity activity) {
        return activity.villageNames;
    }

    public static List<ProvinceBean.DataBean> getVillages(AddSelledActivity activity) {
        return activity.villages;
    }

    public static TextView getTownView(AddSelledActivity activity) {
        return activity.townView;
    }

    public static TextView getVillageView(AddSelledActivity activity) {
        return activity.villageView;
    }

    public static List<String> getTypeNames(AddSelledActivity activity) {
        return activity.typeNames;
    }

    public static List<JobTypeBean.DataBean> getTypeItems(AddSelledActivity activity) {
        return activity.typeItems;
    }

    public static void openOptions(AddSelledActivity activity, String title, String[] options) {
        // Lets a response listener open the dictionary picker with the title it was given.
        activity.showOptions(title, options);
    }

    public static String setProvinceId(AddSelledActivity activity, String id) {
        // Each id setter stores the id on the activity and returns it unchanged, so a caller can
        // assign and use it in one expression.
        activity.provinceId = id;
        return id;
    }

    public static void openCountyOptions(AddSelledActivity activity, String[] options) {
        activity.showCountyOptions(options);
    }

    public static void openTownOptions(AddSelledActivity activity, String[] options) {
        activity.showTownOptions(options);
    }

    public static void openVillageOptions(AddSelledActivity activity, String[] options) {
        activity.showVillageOptions(options);
    }

    public static String setCityId(AddSelledActivity activity, String id) {
        activity.cityId = id;
        return id;
    }

    public static void openCityOptions(AddSelledActivity activity, String[] options) {
        activity.showCityOptions(options);
    }

    public static String setCountyId(AddSelledActivity activity, String id) {
        activity.countyId = id;
        return id;
    }

    public static String setTownId(AddSelledActivity activity, String id) {
        activity.townId = id;
        return id;
    }

    public static String setVillageId(AddSelledActivity activity, String id) {
        // Setting villageId makes submitSale prefer it over the town and county codes.
        activity.villageId = id;
        return id;
    }

    public static void openProvinceOptions(AddSelledActivity activity, String[] options) {
        // Entry point for AddSelledProvinceResponse-style callers to show the province popup once
        // the names are loaded.
        activity.showProvinceOptions(options);
    }
}
