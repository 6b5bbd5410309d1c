/*
 * Collects a farmer's land record from a three-step region picker (province, then city, then
 * county) and eight text fields, then posts them to a save endpoint. Each region tap posts a
 * subTree request with a parent id: CHINA for provinces, provinceId for cities, cityId for
 * counties. Each reply goes to a listener class built around this activity. Those classes reach
 * the name and bean lists, the text views and the ids through the static accessors, and open the
 * choice popups through the show...PopupFor methods. submitForm checks the fields in a fixed order
 * and stops at the first failure with a toast; only a form that passes every check reaches
 * saveInfo.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.listeners.DataCollectAreaListener;
import app.listeners.DataCollectCityListener;
import app.listeners.DataCollectCitySelectListener;
import app.listeners.DataCollectProvinceListener;
import app.listeners.DataCollectProvinceSelectListener;
import app.listeners.DataCollectProvinceSelectListener2;
import app.listeners.DataCollectResetWatcher;
import app.listeners.DataCollectSaveListener;
import app.listeners.DataCollectTextWatcher;
import app.address.BigDataRequest;
import app.address.SessionRoleUtils;

import com.melvoto.baselibrary.utils.IdCardInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PhoneInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.RegexUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ProvinceBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataCollectActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public TextView titleView;
    public TextView saveButton;

    public TextView provinceView;
    public RelativeLayout provinceLayout;
    public TextView cityView;
    public RelativeLayout cityLayout;
    public TextView countyView;
    public RelativeLayout countyLayout;

    public EditText nameInput;          // 个人姓名
    public EditText idCardInput;        // 个人身份证号
    public EditText phoneInput;         // 个人联系电话
    public EditText plantCategoryInput;  // 种植大类
    public EditText plantCropInput;      // 种植作物
    public EditText landTypeInput;       // 土地类型
    public EditText landAreaInput;       // 土地面积
    public EditText addressInput;        // 土地详细地址

    /**
     * Bean and name lists for each region level. Nothing in this class adds to them; other classes
     * reach them through the static accessors below.
     */
    public List<ProvinceBean.DataBean> provinces = new ArrayList<ProvinceBean.DataBean>();
    public List<String> provinceNames = new ArrayList<String>();
    public List<ProvinceBean.DataBean> cities = new ArrayList<ProvinceBean.DataBean>();
    public List<String> cityNames = new ArrayList<String>();
    public List<ProvinceBean.DataBean> counties = new ArrayList<ProvinceBean.DataBean>();
    public List<String> countyNames = new ArrayList<String>();
    /**
     * Parent ids for the next subTree request: loadCities sends provinceId and loadCounties sends
     * cityId, so each must be stored through its setter before the next level is loaded. All start
     * as empty strings.
     */
    public String provinceId = "";
    public String cityId = "";
    public String countyId = "";
    /**
     * Sent as area.id on save. submitForm copies countyId into it when countyId is non-empty, and
     * otherwise it keeps whatever it last held.
     */
    public String areaId = "";

    // Accessors used by the request, popup and text-watcher callbacks
    public static TextView getCityView(DataCollectActivity activity) {
        return activity.cityView;
    }

    public static List<ProvinceBean.DataBean> getCities(DataCollectActivity activity) {
        return activity.cities;
    }

    public static List<String> getCountyNames(DataCollectActivity activity) {
        return activity.countyNames;
    }

    public static List<ProvinceBean.DataBean> getCounties(DataCollectActivity activity) {
        return activity.counties;
    }

    public static TextView getCountyView(DataCollectActivity activity) {
        return activity.countyView;
    }

    public static List<String> getProvinceNames(DataCollectActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinces(DataCollectActivity activity) {
        return activity.provinces;
    }

    public static TextView getProvinceView(DataCollectActivity activity) {
        return activity.provinceView;
    }

    public static List<String> getCityNames(DataCollectActivity activity) {
        return activity.cityNames;
    }

    /**
     * Each id setter stores the value and returns it, letting a caller assign and use it in one
     * expression.
     */
    public static String setCityId(DataCollectActivity activity, String cityId) {
        activity.cityId = cityId;
        return cityId;
    }

    /**
     * Static bridges so outside classes can open the popups, which are instance methods.
     */
    public static void showCountyPopupFor(DataCollectActivity activity, String[] countyArr) {
        activity.showCountyPopup(countyArr);
    }

    public static void showProvincePopupFor(DataCollectActivity activity, String[] provinceArr) {
        activity.showProvincePopup(provinceArr);
    }

    public static void showCityPopupFor(DataCollectActivity activity, String[] cityArr) {
        activity.showCityPopup(cityArr);
    }

    public static String setCountyId(DataCollectActivity activity, String countyId) {
        activity.countyId = countyId;
        return countyId;
    }

    public static String setProvinceId(DataCollectActivity activity, String provinceId) {
        activity.provinceId = provinceId;
        return provinceId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_data;
    }

    /**
     * Left empty: nothing is fetched when the page opens. Every request in this class starts from
     * a tap on a region row or on the save button.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        // Province and city text changes go to separate watcher classes built around this
        // activity; the county view gets no watcher.
        provinceView.addTextChangedListener(new DataCollectResetWatcher(this));
        cityView.addTextChangedListener(new DataCollectTextWatcher(this));
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        saveButton = (TextView) findViewById(R.id.tv_right);

        provinceView = (TextView) findViewById(R.id.tv_provience);
        provinceLayout = (RelativeLayout) findViewById(R.id.rl_provience);
        cityView = (TextView) findViewById(R.id.tv_city);
        cityLayout = (RelativeLayout) findViewById(R.id.rl_city);
        countyView = (TextView) findViewById(R.id.tv_county);
        countyLayout = (RelativeLayout) findViewById(R.id.rl_county);

        nameInput = (EditText) findViewById(R.id.et_name);
        idCardInput = (EditText) findViewById(R.id.et_idcard);
        addressInput = (EditText) findViewById(R.id.et_address);
        plantCategoryInput = (EditText) findViewById(R.id.et_zzdl);
        plantCropInput = (EditText) findViewById(R.id.et_zzzw);
        landTypeInput = (EditText) findViewById(R.id.et_tdlx);
        landAreaInput = (EditText) findViewById(R.id.et_area);
        phoneInput = (EditText) findViewById(R.id.et_phonenumber);
        // The ID card, phone and land area fields are each passed to a baselibrary input helper;
        // the ID card and phone helpers also receive this activity.
        IdCardInputUtils.getIdCard(this, idCardInput);
        PhoneInputUtils.getPhone(this, phoneInput);
        MoneyInputUtils.getMoney(landAreaInput);
        titleView.setText("信息填报");
        saveButton.setText("保存");
        // Whether the save button stays visible is left to SessionRoleUtils.hideIfNotCaiji.
        SessionRoleUtils.hideIfNotCaiji(saveButton);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                submitForm();
                break;
            case R.id.rl_provience:
                loadProvinces();
                break;
            case R.id.rl_city:
                // A city list can only be requested once a province label is shown. Otherwise a
                // toast asks for one and no request is sent.
                String provinceText = provinceView.getText().toString().trim();
                if (TextUtils.isEmpty(provinceText)) {
                    ToastUtils.show(DataCollectActivity.this, "请先选择省份!");
                } else {
                    loadCities();
                }
                break;
            case R.id.rl_county:
                // Same rule one level down: counties need a city label first.
                String cityText = cityView.getText().toString().trim();
                if (TextUtils.isEmpty(cityText)) {
                    ToastUtils.show(DataCollectActivity.this, "请先选择城市!");
                } else {
                    loadCounties();
                }
                break;
            default:
                break;
        }
    }

    public final void loadProvinces() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<String, String>();
        // Provinces are requested with the fixed parent id CHINA, while the lower levels use the
        // stored ids instead.
        map.put("pid", "CHINA");
        // The reply goes to DataCollectProvinceListener with this activity; this method does not
        // dismiss the loading dialog it opened.
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", map, ProvinceBean.class, new DataCollectProvinceListener(DataCollectActivity.this));
    }

    /**
     * 表单提交校验与提交。下述均为必填项校验。
     */
    public final void submitForm() {
        // 地区选择校验：省份/城市/区县
        String provinceText = provinceView.getText().toString().trim();
        // Region labels are checked first, in province, city, county order, so the toast names the
        // highest level that is still empty.
        String cityText = cityView.getText().toString().trim();
        String countyText = countyView.getText().toString().trim();
        if (TextUtils.isEmpty(provinceText)) {
            ToastUtils.show(DataCollectActivity.this, "请先选择省份!");
            return;
        }
        if (TextUtils.isEmpty(cityText)) {
            ToastUtils.show(DataCollectActivity.this, "请先选择城市!");
            return;
        }
        if (TextUtils.isEmpty(countyText)) {
            ToastUtils.show(DataCollectActivity.this, "请先选择区县!");
            return;
        }

        // 个人姓名
        String name = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(DataCollectActivity.this, "请输入个人姓名!");
            return;
        }

        // 身份证号 + 合法性校验
        String idCard = idCardInput.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.show(DataCollectActivity.this, "请输入个人身份证号!");
            return;
        }
        // Emptiness is checked before format, so an empty field gets the "please enter" toast
        // rather than the format toast; the phone check below follows the same order.
        if (!RegexUtils.MatchIdCard(idCard)) {
            ToastUtils.show(DataCollectActivity.this, "身份证号格式不正确！");
            return;
        }

        // 电话 + 合法性校验
        String phone = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(DataCollectActivity.this, "请输入个人联系电话!");
            return;
        }
        if (!RegexUtils.MatchPhoneNumber(phone)) {
            ToastUtils.show(DataCollectActivity.this, "手机号码格式不正确！");
            return;
        }

        // 种植大类
        String plantCategory = plantCategoryInput.getText().toString().trim();
        if (TextUtils.isEmpty(plantCategory)) {
            ToastUtils.show(DataCollectActivity.this, "请输入种植大类!");
            return;
        }

        // 种植作物
        String plantCrop = plantCropInput.getText().toString().trim();
        if (TextUtils.isEmpty(plantCrop)) {
            ToastUtils.show(DataCollectActivity.this, "请输入种植作物!");
            return;
        }

        // 土地类型
        String landType = landTypeInput.getText().toString().trim();
        if (TextUtils.isEmpty(landType)) {
            ToastUtils.show(DataCollectActivity.this, "请输入土地类型!");
            return;
        }

        // 土地面积
        String landArea = landAreaInput.getText().toString().trim();
        // Only emptiness is checked for land area. No number is parsed here, and the trimmed text
        // is sent as typed.
        if (TextUtils.isEmpty(landArea)) {
            ToastUtils.show(DataCollectActivity.this, "请输入土地面积!");
            return;
        }

        // 土地详细地址
        String address = addressInput.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show(DataCollectActivity.this, "请输入土地详细地址!");
            return;
        }

        // A non-empty countyId wins. If countyId is empty, areaId keeps its previous value, which
        // is empty on a fresh screen. Example: countyId "" with areaId "" ends in the "area id
        // empty" toast, while countyId "x" sets areaId to "x" and the check passes.
        if (!TextUtils.isEmpty(countyId)) {
            areaId = countyId;
        }
        if (TextUtils.isEmpty(areaId)) {
            ToastUtils.show(DataCollectActivity.this, "所选地区id为空!");
            return;
        }

        // By this point all nine values are trimmed and non-empty, and the ID card and phone have
        // passed their format checks.
        saveInfo(areaId, name, idCard, phone, plantCategory, plantCrop, landType, landArea, address);
    }

    public final void showCityPopup(String[] cityArr) {
        // A choice in the city popup is handled by DataCollectProvinceSelectListener2, which gets
        // this activity.
        PopupUtils.getInstance().getData(this, "城市", cityArr, new DataCollectProvinceSelectListener2(DataCollectActivity.this));
    }

    public final void loadCities() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> cityParams = new HashMap<String, String>();
        // pid is the province id stored through setProvinceId; it stays an empty string until that
        // is called.
        cityParams.put("pid", provinceId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", cityParams, ProvinceBean.class, new DataCollectCityListener(DataCollectActivity.this));
    }

    public final void showProvincePopup(String[] provinceArr) {
        PopupUtils.getInstance().getData(this, "省份", provinceArr, new DataCollectProvinceSelectListener(DataCollectActivity.this));
    }

    public final void saveInfo(String areaId, String name, String idCard, String phone, String plantCategory, String plantCrop, String landType, String landArea, String address) {
        Map<String, String> map = new HashMap<String, String>();
        // The keys are sent exactly as written, including their casing, so renaming any of them
        // changes the field that reaches the save endpoint.
        map.put("area.id", areaId);
        map.put("nAME", name);
        map.put("cERTNO", idCard);
        map.put("cONTACTPHONE", phone);
        map.put("pLANTCATEGORY", plantCategory);
        map.put("pLANTCROP", plantCrop);
        map.put("lANDTYPE", landType);
        map.put("lANDAREA", landArea);
        map.put("lANDETAILADDRESS", address);
        // The loading dialog appears after the map is built and just before the post; the reply
        // goes to DataCollectSaveListener.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("f/financialData/save", map, SaveBean.class, new DataCollectSaveListener(DataCollectActivity.this));
    }

    public final void loadCounties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> countyParams = new HashMap<String, String>();
        // pid is the city id stored through setCityId, so counties are requested under the chosen
        // city.
        countyParams.put("pid", cityId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", countyParams, ProvinceBean.class, new DataCollectAreaListener(DataCollectActivity.this));
    }

    public final void showCountyPopup(String[] countyArr) {
        // A choice in the county popup is handled by DataCollectCitySelectListener, which gets
        // this activity.
        PopupUtils.getInstance().getData(this, "区县", countyArr, new DataCollectCitySelectListener(DataCollectActivity.this));
    }
}
