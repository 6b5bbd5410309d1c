/*
 * Implements the shop-information form: it collects shop, legal-person, turnover, fruit and photo
 * details and posts them as one shop record. On start the view fields are bound and input-limited,
 * and two dictionary requests fetch fruit type lists. The region rows form a cascade: each tap
 * loads the children of the code chosen at the level above via the subTree endpoint, and the
 * response and pick listener objects receive this activity and reach its lists, texts and codes
 * through the static accessors below. Saving runs submitForm, which validates the fields, picks
 * the deepest region code and either calls saveShop directly or uploads the picked photo first and
 * hands the remaining fields to PhotoUploadCallback. EventBus is registered in onResume and
 * unregistered in onDestroy so that the image picker's result reaches onEvent.
 */
package com.melvoto.guoxintong.activity.fruitshopactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.ImagePickerHelper;
import app.address.SingleUploader;

import app.selvimex.listeners.AddShopCityPickListener;
import app.selvimex.listeners.AddShopCityResponseListener;
import app.selvimex.listeners.AddShopDistrictPickListener;
import app.selvimex.listeners.AddShopDistrictResponseListener;
import app.selvimex.listeners.AddShopJobTypeResponseListener;
import app.selvimex.listeners.AddShopPartialResetWatcher;
import app.selvimex.listeners.AddShopResetWatcher;
import app.selvimex.listeners.AddShopResetWatcherC;
import app.selvimex.listeners.AddShopResetWatcherD;
import app.selvimex.listeners.AddShopSaveResponseListener;
import app.selvimex.listeners.AddShopSecondPickListener;
import app.selvimex.listeners.AddShopSecondTypeResponseListener;
import app.selvimex.listeners.AddShopTownPickListener;
import app.selvimex.listeners.AddShopTownResponseListener;
import app.selvimex.listeners.AddShopTypeResponseListener;
import app.selvimex.listeners.AddShopVillagePickListener;
import app.selvimex.listeners.AddShopVillageResponseListener;
import app.selvimex.listeners.PhotoUploadCallback;
import app.selvimex.listeners.RegisterDateCheckWatcher;

import com.melvoto.baselibrary.utils.BitmapUtils;
import com.melvoto.baselibrary.utils.DateDialogUtils;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.IntegerInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PhoneInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.RegexUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.baselibrary.utils.WeChatInputUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.ProvinceBean;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.ipickerlibrary.events.IPickerEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddShopActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Rebuilt on every saveShop call from the trade figures and fruit names, then concatenated in
     * this order into the "suggest" parameter; each stays empty when its figure or fruit name is
     * missing.
     */
    public String turnoverActualRemark = "";
    public String turnoverPlanRemark = "";
    public String volumeActualRemark = "";
    public String volumePlanRemark = "";
    /**
     * Sent as shopPhoto when submitForm calls saveShop directly, which happens only when no local
     * photo has been picked.
     */
    public String photoUrl = "";
    /**
     * Set only by onEvent from the picker result; a non-empty path makes submitForm upload the
     * image before saving.
     */
    public String photoPath;
    public TextView titleText;
    public ImageView backImage;
    public TextView saveText;
    public TextView provinceText;
    public TextView cityText;
    public TextView countyText;
    public TextView townText;
    public TextView villageText;
    /**
     * Each region level keeps a bean list and a parallel list of display names; the static getters
     * return these same list objects, so whoever fills them mutates the activity's state directly.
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
    public RelativeLayout provinceLayout;
    public RelativeLayout cityLayout;
    public RelativeLayout countyLayout;
    public RelativeLayout townLayout;
    public RelativeLayout villageLayout;
    public EditText shopNameEdit;
    public EditText easyNameEdit;
    public EditText addressEdit;
    public EditText areaEdit;
    public EditText phoneEdit;
    public EditText employeeNumEdit;
    public EditText postcodeEdit;
    public EditText legalNameEdit;
    public EditText legalPhoneEdit;
    public EditText websiteEdit;
    public EditText registeredCapitalEdit;
    public TextView registrationDateText;
    public RelativeLayout registrationDateLayout;
    public EditText wechatEdit;
    public EditText licenseEdit;
    public TextView expiryYearText;
    public RelativeLayout expiryYearLayout;
    /**
     * Written by submitForm and read later by saveShop, so saveShop depends on submitForm having
     * run on this instance to build the turnover and volume remarks.
     */
    public String turnoverActual;
    public String turnoverPlan;
    public String volumeActual;
    public String volumePlan;
    public TextView turnoverLabel;
    public TextView turnoverActualText;
    public EditText turnoverActualEdit;
    public TextView turnoverPlanText;
    public EditText turnoverPlanEdit;
    public TextView volumeLabel;
    public TextView volumeActualText;
    public EditText volumeActualEdit;
    public TextView volumePlanText;
    public EditText volumePlanEdit;
    public CheckBox appleCheck;
    public CheckBox berryCheck;
    public CheckBox orangeCheck;
    public CheckBox pearCheck;
    public CheckBox grapeCheck;
    public CheckBox cherryCheck;
    public CheckBox peachCheck;
    public CheckBox apricotCheck;
    public CheckBox pomegranateCheck;
    public CheckBox jujubeCheck;
    public CheckBox mainFruitCheck;
    public ImageView photoImage;
    public TextView messageText;
    public EditText contentEdit;
    public List<JobTypeBean.DataBean> fruitTypes = new ArrayList<>();
    public List<String> fruitTypeNames = new ArrayList<>();
    public List<JobTypeBean.DataBean> mainFruitTypes = new ArrayList<>();
    /**
     * Label the turnover entries (first) and the volume entries (second) in the suggest string;
     * while either is empty or null, its two entries are dropped from the request.
     */
    public String firstFruitName;
    public String secondFruitName;
    /**
     * Indexed 0 to 10 by the eleven fruit checkboxes in declaration order, apple first and the
     * main-fruit box last, so submitForm refuses to index it while it is null or shorter than 11.
     */
    public String[] fruitNames;
    public ArrayList<String> mainFruitNames = new ArrayList<>();
    /**
     * An empty code means that level has not been chosen; submitForm uses the deepest non-empty
     * code among county, town and village.
     */
    public String provinceCode = "";
    public String cityCode = "";
    public String countyCode = "";
    public String townCode = "";
    public String villageCode = "";

    /**
     * Assigned only when one of the region codes is non-empty; otherwise it keeps whatever value
     * it already held.
     */
    public String regionId = "";
    /**
     * Four-digit year read in initView; the "actual" labels and remarks use currentYear - 1 and
     * the "plan" ones use currentYear, so initView must run before saveShop.
     */
    public int currentYear;

    // Accessors used by the listener classes

    public static TextView getCityText(AddShopActivity activity) {
        return activity.cityText;
    }

    /**
     * Like the other setters here, stores the value on the given activity and returns it
     * unchanged, so a caller can assign and use the value in one expression.
     */
    public static String setCityCode(AddShopActivity activity, String cityCode) {
        activity.cityCode = cityCode;
        return cityCode;
    }

    public static String setSecondFruitName(AddShopActivity activity, String secondFruitName) {
        activity.secondFruitName = secondFruitName;
        return secondFruitName;
    }

    public static List<String> getProvinceNames(AddShopActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinces(AddShopActivity activity) {
        return activity.provinces;
    }

    public static TextView getProvinceText(AddShopActivity activity) {
        return activity.provinceText;
    }

    public static TextView getCountyText(AddShopActivity activity) {
        return activity.countyText;
    }

    public static List<String> getCityNames(AddShopActivity activity) {
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCities(AddShopActivity activity) {
        return activity.cities;
    }

    public static List<String> getCountyNames(AddShopActivity activity) {
        return activity.countyNames;
    }

    public static List<ProvinceBean.DataBean> getCounties(AddShopActivity activity) {
        return activity.counties;
    }

    public static List<String> getTownNames(AddShopActivity activity) {
        return activity.townNames;
    }

    public static List<ProvinceBean.DataBean> getTowns(AddShopActivity activity) {
        return activity.towns;
    }

    public static List<String> getVillageNames(AddShopActivity activity) {
        return activity.villageNames;
    }

    public static List<ProvinceBean.DataBean> getVillages(AddShopActivity activity) {
        return activity.villages;
    }

    public static TextView getTownText(AddShopActivity activity) {
        return activity.townText;
    }

    public static TextView getVillageText(AddShopActivity activity) {
        return activity.villageText;
    }

    public static TextView getRegistrationDateText(AddShopActivity activity) {
        return activity.registrationDateText;
    }

    public static List<JobTypeBean.DataBean> getMainFruitTypes(AddShopActivity activity) {
        return activity.mainFruitTypes;
    }

    public static String setFirstFruitName(AddShopActivity activity, String firstFruitName) {
        activity.firstFruitName = firstFruitName;
        return firstFruitName;
    }

    public static List<String> getFruitTypeNames(AddShopActivity activity) {
        return activity.fruitTypeNames;
    }

    public static List<JobTypeBean.DataBean> getFruitTypes(AddShopActivity activity) {
        return activity.fruitTypes;
    }

    public static String setProvinceCode(AddShopActivity activity, String provinceCode) {
        activity.provinceCode = provinceCode;
        return provinceCode;
    }

    /**
     * Static bridge so the town response handler can open the town popup on the given activity;
     * the other open* methods follow the same pattern.
     */
    public static void openTownPicker(AddShopActivity activity, String[] townNames) {
        activity.showTownPicker(townNames);
    }

    public static void openVillagePicker(AddShopActivity activity, String[] villageNames) {
        activity.showVillagePicker(villageNames);
    }

    public static String setVillageCode(AddShopActivity activity, String villageCode) {
        activity.villageCode = villageCode;
        return villageCode;
    }

    public static String[] setFruitNames(AddShopActivity activity, String[] fruitNames) {
        activity.fruitNames = fruitNames;
        return fruitNames;
    }

    public static void openProvincePicker(AddShopActivity activity, String[] provinceNames) {
        activity.showProvincePicker(provinceNames);
    }

    public static void openCityPicker(AddShopActivity activity, String[] cityNames) {
        activity.showCityPicker(cityNames);
    }

    public static void openCountyPicker(AddShopActivity activity, String[] countyNames) {
        activity.showCountyPicker(countyNames);
    }

    public static String setCountyCode(AddShopActivity activity, String countyCode) {
        activity.countyCode = countyCode;
        return countyCode;
    }

    public static String setTownCode(AddShopActivity activity, String townCode) {
        activity.townCode = townCode;
        return townCode;
    }

    /**
     * Forwards all twenty arguments to saveShop in the same order, so any change to saveShop's
     * parameter list must be mirrored here.
     */
    public static void saveShopData(AddShopActivity activity, String regionId, String address, String shopName, String addressDetail, String area, String phone, String zgnum, String numberStaff, String postcode, String legalName, String legalPhone, String website, String registeredCapital, String registrationDate, String wechatNum, String license, String expiryYear, String content, String fruit, String photoUrl) {
        activity.saveShop(regionId, address, shopName, addressDetail, area, phone, zgnum, numberStaff, postcode, legalName, legalPhone, website, registeredCapital, registrationDate, wechatNum, license, expiryYear, content, fruit, photoUrl);
    }

    /**
     * 加载数据
     */
    @Override
    public void initData() {
        // Two dictionary requests start here: the fruit_trade_type list through BigDataRequest,
        // and the main_fruit_type list through loadMainFruitTypes, which shows no loading message
        // of its own.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> fruitMap = new HashMap<>();
        fruitMap.put("type", "fruit_trade_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", fruitMap, JobTypeBean.class, new AddShopJobTypeResponseListener(this));
        loadMainFruitTypes();
    }

    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {
        backImage.setOnClickListener(this);
        saveText.setOnClickListener(this);
        shopNameEdit.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        registrationDateLayout.setOnClickListener(this);
        expiryYearLayout.setOnClickListener(this);
        photoImage.setOnClickListener(this);
        // One text watcher is attached to each region level from province down to town; the
        // village text gets none because no level lies below it.
        provinceText.addTextChangedListener(new AddShopResetWatcher(this));
        cityText.addTextChangedListener(new AddShopPartialResetWatcher(this));
        countyText.addTextChangedListener(new AddShopResetWatcherC(this));
        townText.addTextChangedListener(new AddShopResetWatcherD(this));
        // Attached to the text that the date dialog writes into, so this watcher sees each date
        // chosen from the rl_start row.
        registrationDateText.addTextChangedListener(new RegisterDateCheckWatcher(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addshop;
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        backImage = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_centertitle);
        saveText = findViewById(R.id.tv_right);
        provinceText = findViewById(R.id.tv_provience);
        provinceLayout = findViewById(R.id.rl_provience);
        cityText = findViewById(R.id.tv_city);
        cityLayout = findViewById(R.id.rl_city);
        countyText = findViewById(R.id.tv_county);
        countyLayout = findViewById(R.id.rl_county);
        townText = findViewById(R.id.tv_town);
        townLayout = findViewById(R.id.rl_town);
        villageText = findViewById(R.id.tv_village);
        villageLayout = findViewById(R.id.rl_village);
        shopNameEdit = findViewById(R.id.et_shopname);
        easyNameEdit = findViewById(R.id.et_easyname);
        addressEdit = findViewById(R.id.et_address);
        areaEdit = findViewById(R.id.et_area);
        phoneEdit = findViewById(R.id.et_phone);
        employeeNumEdit = findViewById(R.id.et_zgnum);
        postcodeEdit = findViewById(R.id.et_postcode);
        legalNameEdit = findViewById(R.id.et_name);
        legalPhoneEdit = findViewById(R.id.et_phonenumber);
        websiteEdit = findViewById(R.id.et_website);
        registeredCapitalEdit = findViewById(R.id.et_money);
        registrationDateText = findViewById(R.id.tv_start);
        registrationDateLayout = findViewById(R.id.rl_start);
        wechatEdit = findViewById(R.id.et_wechat);
        licenseEdit = findViewById(R.id.et_license);
        expiryYearText = findViewById(R.id.tv_year);
        expiryYearLayout = findViewById(R.id.rl_year);
        turnoverLabel = findViewById(R.id.tv_jye);
        turnoverActualText = findViewById(R.id.tv_jyetrue);
        turnoverActualEdit = findViewById(R.id.et_jyetruemoney);
        turnoverPlanText = findViewById(R.id.tv_jyefale);
        turnoverPlanEdit = findViewById(R.id.et_jyefalemoney);
        volumeLabel = findViewById(R.id.tv_jyl);
        volumeActualText = findViewById(R.id.tv_jyltrue);
        volumeActualEdit = findViewById(R.id.et_jyltruemoney);
        volumePlanText = findViewById(R.id.tv_jylfale);
        volumePlanEdit = findViewById(R.id.et_jylfalemoney);
        appleCheck = findViewById(R.id.cb_apple);
        berryCheck = findViewById(R.id.cb_berry);
        orangeCheck = findViewById(R.id.cb_orange);
        pearCheck = findViewById(R.id.cb_pear);
        grapeCheck = findViewById(R.id.cb_grape);
        cherryCheck = findViewById(R.id.cb_cherry);
        peachCheck = findViewById(R.id.cb_peach);
        apricotCheck = findViewById(R.id.cb_apricot);
        pomegranateCheck = findViewById(R.id.cb_granada);
        jujubeCheck = findViewById(R.id.cb_reddates);
        mainFruitCheck = findViewById(R.id.cb_main);
        photoImage = findViewById(R.id.iv_upImage);
        messageText = findViewById(R.id.tv_message);
        contentEdit = findViewById(R.id.et_content);
        titleText.setText("店铺信息");
        saveText.setText("保存");
        // The shop name cursor stays hidden until the field is tapped; onClick then shows it for
        // the et_shopname case.
        shopNameEdit.setCursorVisible(false);
        // Input helpers: integer-only for staff count and postcode, phone-style for both phone
        // fields, money-style for the area, capital and the four trade figures, and the WeChat
        // helper for the WeChat field.
        IntegerInputUtils.getInteger(employeeNumEdit);
        IntegerInputUtils.getInteger(postcodeEdit);
        PhoneInputUtils.getPhone(this, legalPhoneEdit);
        PhoneInputUtils.getPhone(this, phoneEdit);
        MoneyInputUtils.getMoney(areaEdit);
        MoneyInputUtils.getMoney(registeredCapitalEdit);
        MoneyInputUtils.getMoney(turnoverActualEdit);
        MoneyInputUtils.getMoney(turnoverPlanEdit);
        MoneyInputUtils.getMoney(volumeActualEdit);
        MoneyInputUtils.getMoney(volumePlanEdit);
        WeChatInputUtils.getWeChat(wechatEdit);
        // If the formatted year is N, the actual labels read N-1 and the plan labels read N,
        // matching the years saveShop writes into the remarks.
        currentYear = Integer.parseInt(DateUtils.getTimes("yyyy"));
        turnoverActualText.setText((currentYear - 1) + "年实际：");
        turnoverPlanText.setText(DateUtils.getTimes("yyyy") + "年预计：");
        volumeActualText.setText((currentYear - 1) + "年实际：");
        volumePlanText.setText(DateUtils.getTimes("yyyy") + "年预计：");
    }

    /**
     * 点击事件处理
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                submitForm();
                break;
            // The province row loads unconditionally; each lower row first checks that the text of
            // the level above is non-empty and stops with a toast otherwise, since its request is
            // keyed by that level's code.
            case R.id.rl_provience:
                loadProvinces();
                break;
            case R.id.rl_city:
                String provinceName = provinceText.getText().toString().trim();
                if (TextUtils.isEmpty(provinceName)) {
                    ToastUtils.show(this, "请先选择省份!");
                    return;
                }
                loadCities();
                break;
            case R.id.rl_county:
                String cityName = cityText.getText().toString().trim();
                if (TextUtils.isEmpty(cityName)) {
                    ToastUtils.show(this, "请先选择城市!");
                    return;
                }
                loadCounties();
                break;
            case R.id.rl_town:
                String countyName = countyText.getText().toString().trim();
                if (TextUtils.isEmpty(countyName)) {
                    ToastUtils.show(this, "请先选择区县!");
                    return;
                }
                loadTowns();
                break;
            case R.id.rl_village:
                String townName = townText.getText().toString().trim();
                if (TextUtils.isEmpty(townName)) {
                    ToastUtils.show(this, "请先选择乡镇!");
                    return;
                }
                loadVillages();
                break;
            case R.id.rl_start:
                DateDialogUtils.getDateDialog(this, registrationDateText);
                break;
            case R.id.rl_year:
                showExpiryYearDialog();
                break;
            case R.id.iv_upImage:
                ((MyApplication) getApplication()).setIdCard("shop");
                // Opens the image picker with a limit of one image and the false flag, passing
                // mainFruitNames as the list argument.
                ImagePickerHelper.openImagePicker(this, 1, false, mainFruitNames);
                break;
            case R.id.et_shopname:
                shopNameEdit.setCursorVisible(true);
                break;
            default:
                break;
        }
    }

    /**
     * 销毁时取消事件注册
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only if still registered, because registration happens in onResume and an
        // unregister without a prior register is avoided.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 使用Event传递参数，接收从其他界面传递过来的数据并显示在界面上
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEvent(IPickerEvent event) {
        // Ignores picker events unless the application tag was set to "shop" by the photo click.
        if ("shop".equals(((MyApplication) getApplication()).getIdCard())) {
            // Only the first selected entry is used; its "file:" prefix is removed to get a plain
            // path, and an entry that is empty after stripping leaves the photo unchanged.
            if (!TextUtils.isEmpty(event.selected.get(0).replace("file:", ""))) {
                photoPath = event.selected.get(0).replace("file:", "");
                // The decoded bitmap is sized against the image view, and the hint text is hidden
                // once an image is shown.
                photoImage.setImageBitmap(BitmapUtils.decodeFile(photoPath, photoImage));
                messageText.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 注册事件
     */
    @Override
    public void onResume() {
        super.onResume();
        // Registration happens on resume and stays in place until onDestroy rather than being
        // dropped on pause, so the subscription is still active while the picker screen covers
        // this one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public final void loadProvinces() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // "CHINA" is the root parent id; every lower level passes the code chosen one level above
        // as pid to the same subTree endpoint.
        params.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new AddShopSecondTypeResponseListener(this));
    }

    public final void showProvincePicker(String[] provinceNames) {
        PopupUtils.getInstance().getData(this, "省份", provinceNames, new AddShopSecondPickListener(this));
    }

    /**
     * Uses the lighter request class without a loading message, so submitForm can call it again
     * quietly when the fruit names are not yet loaded.
     */
    public final void loadMainFruitTypes() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "main_fruit_type");
        BigDataRequestLite.newInstance().postApple("a/gxtapp/dictType", map, JobTypeBean.class, new AddShopTypeResponseListener(this));
    }

    public final void loadCities() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // Sends provinceCode as it stands, so the province code must already be set before the
        // city row is tapped; the county, town and village loads depend on cityCode, countyCode
        // and townCode the same way.
        params.put("pid", provinceCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new AddShopCityResponseListener(this));
    }

    public final void showCityPicker(String[] cityNames) {
        PopupUtils.getInstance().getData(this, "城市", cityNames, new AddShopCityPickListener(this));
    }

    public final void loadCounties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", cityCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new AddShopDistrictResponseListener(this));
    }

    public final void showCountyPicker(String[] countyNames) {
        PopupUtils.getInstance().getData(this, "区县", countyNames, new AddShopDistrictPickListener(this));
    }

    public final void loadTowns() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", countyCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new AddShopTownResponseListener(this));
    }

    public final void showTownPicker(String[] townNames) {
        PopupUtils.getInstance().getData(this, "乡镇", townNames, new AddShopTownPickListener(this));
    }

    public final void loadVillages() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", townCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new AddShopVillageResponseListener(this));
    }

    public final void showVillagePicker(String[] villageNames) {
        PopupUtils.getInstance().getData(this, "村庄", villageNames, new AddShopVillagePickListener(this));
    }

    /**
     * Validation stops at the first failing rule with a toast, in screen order: the three region
     * levels, shop name, address, area, phone, legal name and phone, capital, registration date,
     * then the optional trade figures and the fruit names.
     */
    public final void submitForm() {
        String province = provinceText.getText().toString().trim();
        String city = cityText.getText().toString().trim();
        String county = countyText.getText().toString().trim();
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
        String shopName = shopNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(shopName)) {
            ToastUtils.show(this, "店铺名称不能为空!");
            return;
        }
        String addressDetail = addressEdit.getText().toString().trim();
        if (TextUtils.isEmpty(addressDetail)) {
            ToastUtils.show(this, "详细地址不能为空!");
            return;
        }
        String area = areaEdit.getText().toString().trim();
        if (TextUtils.isEmpty(area)) {
            ToastUtils.show(this, "店铺面积不能为空!");
            return;
        }
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "联系电话不能为空!");
            return;
        }
        // Both the shop phone and the legal phone go through the same matcher and share the same
        // error text.
        if (!RegexUtils.MatchPhoneNumber(phone)) {
            ToastUtils.show(this, "手机号码格式不正确!");
            return;
        }
        String zgnum = easyNameEdit.getText().toString().trim();
        String numberStaff = employeeNumEdit.getText().toString().trim();
        String postcode = postcodeEdit.getText().toString().trim();
        String legalName = legalNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(legalName)) {
            ToastUtils.show(this, "法人代表不能为空!");
            return;
        }
        String legalPhone = legalPhoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(legalPhone)) {
            ToastUtils.show(this, "法人电话不能为空!");
            return;
        }
        if (!RegexUtils.MatchPhoneNumber(legalPhone)) {
            ToastUtils.show(this, "手机号码格式不正确!");
            return;
        }
        String website = websiteEdit.getText().toString().trim();
        String registeredCapital = registeredCapitalEdit.getText().toString().trim();
        if (TextUtils.isEmpty(registeredCapital)) {
            ToastUtils.show(this, "注册资金不能为空!");
            return;
        }
        // Only these exact literals count as zero; for example "0.00" is rejected while "00" or
        // "0.000" pass, so the accepted range depends on what the money input helper allows.
        if (registeredCapital.equals("0") || registeredCapital.equals("0.")
                || registeredCapital.equals("0.0") || registeredCapital.equals("0.00")) {
            ToastUtils.show(this, "注册资金不符合实际!");
            return;
        }
        String registrationDate = registrationDateText.getText().toString().trim();
        if (TextUtils.isEmpty(registrationDate)) {
            ToastUtils.show(this, "注册日期不能为空!");
            return;
        }
        String wechatNum = wechatEdit.getText().toString().trim();
        String license = licenseEdit.getText().toString().trim();
        String expiryYear = expiryYearText.getText().toString().trim();
        turnoverActual = turnoverActualEdit.getText().toString().trim();
        // The four trade figures are optional: an empty value passes, and only a non-empty zero
        // literal is rejected.
        if (!TextUtils.isEmpty(turnoverActual)) {
            if (turnoverActual.equals("0") || turnoverActual.equals("0.")
                    || turnoverActual.equals("0.0") || turnoverActual.equals("0.00")) {
                ToastUtils.show(this, "交易额不符合实际!");
                return;
            }
        }
        turnoverPlan = turnoverPlanEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(turnoverPlan)) {
            if (turnoverPlan.equals("0") || turnoverPlan.equals("0.")
                    || turnoverPlan.equals("0.0") || turnoverPlan.equals("0.00")) {
                ToastUtils.show(this, "交易额不符合实际!");
                return;
            }
        }
        volumeActual = volumeActualEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(volumeActual)) {
            if (volumeActual.equals("0") || volumeActual.equals("0.")
                    || volumeActual.equals("0.0") || volumeActual.equals("0.00")) {
                ToastUtils.show(this, "交易量不符合实际!");
                return;
            }
        }
        volumePlan = volumePlanEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(volumePlan)) {
            if (volumePlan.equals("0") || volumePlan.equals("0.")
                    || volumePlan.equals("0.0") || volumePlan.equals("0.00")) {
                ToastUtils.show(this, "交易量不符合实际!");
                return;
            }
        }
        String content = contentEdit.getText().toString().trim();
        StringBuilder fruitSb = new StringBuilder();
        // If any fruit box is checked while the names are missing or fewer than eleven, the save
        // is aborted and the dictionary is requested again; with no box checked, fruitNames is
        // never indexed, so a null array is fine.
        if ((fruitNames == null || fruitNames.length < 11)
                && (appleCheck.isChecked() || berryCheck.isChecked() || orangeCheck.isChecked()
                || pearCheck.isChecked() || grapeCheck.isChecked() || cherryCheck.isChecked()
                || peachCheck.isChecked() || apricotCheck.isChecked() || pomegranateCheck.isChecked()
                || jujubeCheck.isChecked() || mainFruitCheck.isChecked())) {
            ToastUtils.show(this, "果品种类加载中，请稍后再试!");
            loadMainFruitTypes();
            return;
        }
        // Each checked box appends its name plus a comma; for example apple and pear give
        // "n0,n3,", and the final comma is then removed to give "n0,n3".
        if (appleCheck.isChecked()) {
            fruitSb.append(fruitNames[0] + ",");
        }
        if (berryCheck.isChecked()) {
            fruitSb.append(fruitNames[1] + ",");
        }
        if (orangeCheck.isChecked()) {
            fruitSb.append(fruitNames[2] + ",");
        }
        if (pearCheck.isChecked()) {
            fruitSb.append(fruitNames[3] + ",");
        }
        if (grapeCheck.isChecked()) {
            fruitSb.append(fruitNames[4] + ",");
        }
        if (cherryCheck.isChecked()) {
            fruitSb.append(fruitNames[5] + ",");
        }
        if (peachCheck.isChecked()) {
            fruitSb.append(fruitNames[6] + ",");
        }
        if (apricotCheck.isChecked()) {
            fruitSb.append(fruitNames[7] + ",");
        }
        if (pomegranateCheck.isChecked()) {
            fruitSb.append(fruitNames[8] + ",");
        }
        if (jujubeCheck.isChecked()) {
            fruitSb.append(fruitNames[9] + ",");
        }
        if (mainFruitCheck.isChecked()) {
            fruitSb.append(fruitNames[10] + ",");
        }
        // trim only strips whitespace, so the trailing comma is removed by the substring below,
        // and only when at least one fruit was appended.
        String fruit = fruitSb.toString().trim();
        if (!TextUtils.isEmpty(fruit)) {
            fruit = fruit.substring(0, fruit.length() - 1);
        }
        // The deepest chosen level wins: village, then town, then county; the province and city
        // codes are never used as the region id.
        if (!TextUtils.isEmpty(villageCode)) {
            regionId = villageCode;
        } else if (!TextUtils.isEmpty(townCode)) {
            regionId = townCode;
        } else if (!TextUtils.isEmpty(countyCode)) {
            regionId = countyCode;
        }
        if (TextUtils.isEmpty(regionId)) {
            ToastUtils.show(this, "所选地区id为空!");
            return;
        }
        // The display address joins the names of all five levels with no separator; an unchosen
        // town or village adds nothing.
        String address = province + city + county + townText.getText().toString().trim() + villageText.getText().toString().trim();
        // Without a picked photo the shop is saved straight away with the current photoUrl;
        // otherwise the upload runs first and the callback receives every field except the photo.
        if (TextUtils.isEmpty(photoPath)) {
            saveShop(regionId, address, shopName, addressDetail, area, phone, zgnum, numberStaff, postcode, legalName, legalPhone, website, registeredCapital, registrationDate, wechatNum, license, expiryYear, content, fruit, photoUrl);
        } else {
            uploadPhoto(regionId, address, shopName, addressDetail, area, phone, zgnum, numberStaff, postcode, legalName, legalPhone, website, registeredCapital, registrationDate, wechatNum, license, expiryYear, content, fruit, photoPath);
        }
    }

    public final void uploadPhoto(String regionId, String address, String shopName, String addressDetail, String area, String phone, String zgnum, String numberStaff, String postcode, String legalName, String legalPhone, String website, String registeredCapital, String registrationDate, String wechatNum, String license, String expiryYear, String content, String fruit, String imagePath) {
        // Posts the local file under the "photoes" form field; PhotoUploadCallback is built with
        // the same form values that saveShop takes, apart from the photo.
        SingleUploader.getInstance().upload(this, "a/uploadImg/upload", imagePath, "photoes",
                new PhotoUploadCallback(this, regionId, address, shopName, addressDetail, area, phone, zgnum, numberStaff, postcode, legalName, legalPhone, website, registeredCapital, registrationDate, wechatNum, license, expiryYear, content, fruit));
    }

    /**
     * Builds the suggest string from the turnover and volume fields set by submitForm; with first
     * fruit F, actual 100, plan 120 and year Y it gives "(Y-1)年实际#F=100,Y年预计#F=120,", and the
     * final comma is then removed.
     */
    public final void saveShop(String regionId, String address, String shopName, String addressDetail, String area, String phone, String zgnum, String numberStaff, String postcode, String legalName, String legalPhone, String website, String registeredCapital, String registrationDate, String wechatNum, String license, String expiryYear, String content, String fruit, String photoUrl) {
        if (!TextUtils.isEmpty(firstFruitName)) {
            if (!TextUtils.isEmpty(turnoverActual)) {
                turnoverActualRemark = (currentYear - 1) + "年实际#" + firstFruitName + "=" + turnoverActual + ",";
            } else {
                turnoverActualRemark = "";
            }
        } else {
            turnoverActualRemark = "";
        }
        if (!TextUtils.isEmpty(firstFruitName)) {
            if (!TextUtils.isEmpty(turnoverPlan)) {
                turnoverPlanRemark = (currentYear) + "年预计#" + firstFruitName + "=" + turnoverPlan + ",";
            } else {
                turnoverPlanRemark = "";
            }
        } else {
            turnoverPlanRemark = "";
        }
        if (!TextUtils.isEmpty(secondFruitName)) {
            if (!TextUtils.isEmpty(volumeActual)) {
                volumeActualRemark = (currentYear - 1) + "年实际#" + secondFruitName + "=" + volumeActual + ",";
            } else {
                volumeActualRemark = "";
            }
        } else {
            volumeActualRemark = "";
        }
        if (!TextUtils.isEmpty(secondFruitName)) {
            if (!TextUtils.isEmpty(volumePlan)) {
                // Unlike the other three remarks, this one has no trailing comma because it is
                // always last; the endsWith check below strips the comma left when it is empty.
                volumePlanRemark = (currentYear) + "年预计#" + secondFruitName + "=" + volumePlan;
            } else {
                volumePlanRemark = "";
            }
        } else {
            volumePlanRemark = "";
        }
        String suggest = turnoverActualRemark + turnoverPlanRemark + volumeActualRemark + volumePlanRemark;
        if (!TextUtils.isEmpty(suggest)) {
            if (suggest.endsWith(",")) {
                suggest = suggest.substring(0, suggest.length() - 1);
            }
        }
        Map<String, String> shopMap = new HashMap<>();
        // The region id travels under "address", while the readable joined name goes under
        // "address.remarks"; the free-text content is sent as "remarks".
        shopMap.put("address", regionId);
        shopMap.put("address.remarks", address);
        shopMap.put("shopName", shopName);
        shopMap.put("shortName", zgnum);
        shopMap.put("shopPhoto", photoUrl);
        shopMap.put("detailAddress", addressDetail);
        shopMap.put("postalcode", postcode);
        shopMap.put("acreage", area);
        shopMap.put("mainFruit", fruit);
        shopMap.put("linkNum", phone);
        shopMap.put("empNum", numberStaff);
        shopMap.put("legalName", legalName);
        shopMap.put("legalPhone", legalPhone);
        shopMap.put("registrationDate", registrationDate);
        shopMap.put("registeredCapital", registeredCapital);
        shopMap.put("website", website);
        shopMap.put("wechatNumber", wechatNum);
        shopMap.put("suggest", suggest);
        shopMap.put("businessLicenseNo", license);
        shopMap.put("expiryDate", expiryYear);
        shopMap.put("remarks", content);
        // The loading message is shown only now, after the optional upload has finished, and stays
        // up while the save request to selviMex/save runs.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/selviMex/save", shopMap, SaveBean.class, new AddShopSaveResponseListener(this));
    }

    /**
     * Reuses the same date dialog helper as the registration date, writing the chosen value into
     * the expiry text.
     */
    public final void showExpiryYearDialog() {
        DateDialogUtils.getDateDialog(this, expiryYearText);
    }

}
