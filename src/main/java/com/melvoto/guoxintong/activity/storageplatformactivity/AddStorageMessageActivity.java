/*
 * Collects one storage record and saves it. The five area levels are filled in order, each by a
 * request to "f/gxtapp/subTree" that uses the parent level's id as "pid". Storage type and
 * refrigeration choices come from "a/gxtapp/dictType" lookups. Response and selection listener
 * classes fill this activity's lists, views and ids through the static accessors. The save button
 * runs submit, which validates the form, uploads the chosen photo first if there is one, then
 * posts everything to "a/gxtapp/adstorage/save". The photo path comes back from the image picker
 * as an EventBus event that onEvent receives.
 */
package com.melvoto.guoxintong.activity.storageplatformactivity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.address.BigDataRequest;
import app.address.ImagePickerHelper;
import app.address.SessionRoleUtils;
import app.address.SingleUploader;

import app.storage.listener.AddStorageClearWatcher;
import app.storage.listener.AddStorageGradeResponse;
import app.storage.listener.AddStorageJobTypeResponse;
import app.storage.listener.AddStorageMediumResponse;
import app.storage.listener.AddStorageSelect;
import app.storage.listener.AddStorageSelectListener;
import app.storage.listener.AddStorageTextWatcher;
import app.storage.listener.StorageCityListener;
import app.storage.listener.StorageCitySelectListener2;
import app.storage.listener.StorageCitySelectListener3;
import app.storage.listener.StorageDistrictListener;
import app.storage.listener.StorageProvinceListener;
import app.storage.listener.StorageProvinceSelectListener;
import app.storage.listener.StorageProvinceSelectListener2;
import app.storage.listener.StorageProvinceSelectListener3;
import app.storage.listener.StorageResetAllWatcher;
import app.storage.listener.StorageResetWatcher;
import app.storage.listener.StorageSaveResponse;
import app.storage.listener.StorageTownListener;
import app.storage.listener.StorageUploadListener;
import app.storage.listener.StorageVillageResponseListener;

import com.melvoto.baselibrary.utils.BitmapUtils;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.IntegerInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.ProvinceBean;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.ipickerlibrary.events.IPickerEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddStorageMessageActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public TextView centerTitleView;
    public TextView saveButton;
    public TextView provinceView;
    public RelativeLayout provinceLayout;
    public TextView cityView;
    public RelativeLayout cityLayout;
    public TextView countyView;
    public RelativeLayout countyLayout;
    public TextView townView;
    public RelativeLayout townLayout;
    public TextView villageView;
    public RelativeLayout villageLayout;
    public EditText storageNameEdit;
    public EditText addressEdit;
    public TextView storageTypeView;
    public RelativeLayout storageTypeLayout;
    public TextView coolingMediumView;
    public RelativeLayout coolingMediumLayout;
    public EditText rentDaysEdit;
    public EditText rentEdit;
    public EditText areaEdit;
    public EditText volumeEdit;
    public TextView capacityLabel;
    public TextView lastYearActualLabel;
    public EditText lastYearActualEdit;
    public TextView nextYearPlanLabel;
    public EditText nextYearPlanEdit;
    public ImageView uploadImageView;
    public TextView messageView;
    public EditText contentEdit;
    public EditText remarkEdit;
    /**
     * Each area level has a bean list and a name list. No method in this class writes to them;
     * they are only handed out through the static getters.
     */
    public List<ProvinceBean.DataBean> provinces=new ArrayList<>();
    public List<String> provinceNames=new ArrayList<>();

    public List<ProvinceBean.DataBean> cities=new ArrayList<>();
    public List<String> cityNames=new ArrayList<>();

    public List<ProvinceBean.DataBean> counties=new ArrayList<>();
    public List<String> countyNames=new ArrayList<>();

    public List<ProvinceBean.DataBean> towns=new ArrayList<>();
    public List<String> townNames=new ArrayList<>();

    public List<ProvinceBean.DataBean> villages=new ArrayList<>();
    public List<String> villageNames=new ArrayList<>();

    /**
     * Storage type options, stored the same way as the area levels: beans plus display names,
     * reached through getStorageTypes and getStorageTypeNames.
     */
    public List<JobTypeBean.DataBean> storageTypes=new ArrayList<>();
    public List<String> storageTypeNames=new ArrayList<>();

    /**
     * Refrigeration options have a bean list but no name list here.
     */
    public List<JobTypeBean.DataBean> coolingMedia=new ArrayList<>();
    /**
     * Read from the launching intent in initView. Here it is only exposed through getMark.
     */
    public String mark;
    /**
     * Passed to the image picker on each open. No method in this class adds to it.
     */
    public ArrayList<String> imagePaths=new ArrayList<>();
    /**
     * The area ids start as empty strings rather than null. That lets submit and the loaders test
     * them with TextUtils.isEmpty and send them as request params without null checks. They change
     * only through the static setters.
     */
    public String provinceId="";
    public String cityId="";
    public String countyId="";
    public String townId="";
    public String villageId="";
    /**
     * Holds the most specific area id chosen by submit. It is never reset, so it keeps its value
     * from a previous submit whenever village, town and county ids are all empty.
     */
    public String areaId="";
    /**
     * Stays null until onEvent stores a picked local file path. submit uses it to choose between a
     * direct save and upload-then-save.
     */
    public String imagePath;
    /**
     * Passed to saveStorage when no image was picked, so "photo" is sent as an empty string in
     * that case.
     */
    public String photoUrl="";
    /**
     * Parsed from the device clock's "yyyy" text in initView. It is used for the year labels and
     * as the year prefix in the ref string.
     */
    public int currentYear;
    /**
     * Rebuilt on every saveStorage call and kept only as intermediate pieces of the ref param.
     */
    public String lastYearActualReserve;
    public String nextYearPlanReserve;
    /**
     * Set only through setReserveTypeId. While it is empty, saveStorage sends an empty ref even
     * when reserve amounts were typed.
     */
    public String reserveTypeId;
    /**
     * Comes from the launching intent. It is sent as "userInfo.id" and also tags the image picker
     * request that onEvent matches.
     */
    public String messageId;

    // Accessors used by the listener classes of this screen
    public static TextView getCityView(AddStorageMessageActivity activity) {
        return activity.cityView;
    }

    public static List<String> getStorageTypeNames(AddStorageMessageActivity activity) {
        return activity.storageTypeNames;
    }

    public static List<JobTypeBean.DataBean> getStorageTypes(AddStorageMessageActivity activity) {
        return activity.storageTypes;
    }

    public static TextView getStorageTypeView(AddStorageMessageActivity activity) {
        return activity.storageTypeView;
    }

    public static TextView getCoolingMediumView(AddStorageMessageActivity activity) {
        return activity.coolingMediumView;
    }

    public static List<String> getProvinceNames(AddStorageMessageActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinces(AddStorageMessageActivity activity) {
        return activity.provinces;
    }

    public static TextView getCountyView(AddStorageMessageActivity activity) {
        return activity.countyView;
    }

    public static TextView getProvinceView(AddStorageMessageActivity activity) {
        return activity.provinceView;
    }

    public static List<String> getCityNames(AddStorageMessageActivity activity) {
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCities(AddStorageMessageActivity activity) {
        return activity.cities;
    }

    public static List<String> getCountyNames(AddStorageMessageActivity activity) {
        return activity.countyNames;
    }

    public static List<ProvinceBean.DataBean> getCounties(AddStorageMessageActivity activity) {
        return activity.counties;
    }

    public static List<String> getTownNames(AddStorageMessageActivity activity) {
        return activity.townNames;
    }

    public static List<ProvinceBean.DataBean> getTowns(AddStorageMessageActivity activity) {
        return activity.towns;
    }

    public static List<String> getVillageNames(AddStorageMessageActivity activity) {
        return activity.villageNames;
    }

    public static List<ProvinceBean.DataBean> getVillages(AddStorageMessageActivity activity) {
        return activity.villages;
    }

    public static String getMark(AddStorageMessageActivity activity) {
        return activity.mark;
    }

    public static TextView getTownView(AddStorageMessageActivity activity) {
        return activity.townView;
    }

    public static TextView getVillageView(AddStorageMessageActivity activity) {
        return activity.villageView;
    }

    public static List<JobTypeBean.DataBean> getCoolingMedia(AddStorageMessageActivity activity) {
        return activity.coolingMedia;
    }

    /**
     * Each setter writes the activity field and returns the same value, so a caller can use the
     * assignment as an expression.
     */
    public static String setProvinceId(AddStorageMessageActivity activity, String provinceId) {
        activity.provinceId = provinceId;
        return provinceId;
    }

    public static String setCityId(AddStorageMessageActivity activity, String cityId) {
        activity.cityId = cityId;
        return cityId;
    }

    public static String setCountyId(AddStorageMessageActivity activity, String countyId) {
        activity.countyId = countyId;
        return countyId;
    }

    public static String setTownId(AddStorageMessageActivity activity, String townId) {
        activity.townId = townId;
        return townId;
    }

    public static String setVillageId(AddStorageMessageActivity activity, String villageId) {
        activity.villageId = villageId;
        return villageId;
    }

    public static String setReserveTypeId(AddStorageMessageActivity activity, String reserveTypeId) {
        activity.reserveTypeId = reserveTypeId;
        return reserveTypeId;
    }

    /**
     * These open helpers only forward to the matching show method, so a response listener can
     * raise the popup once it has option names.
     */
    public static void openCoolingPicker(AddStorageMessageActivity activity, String[] optionsItems) {
        activity.showCoolingPicker(optionsItems);
    }

    public static void openProvincePicker(AddStorageMessageActivity activity, String[] optionsItems) {
        activity.showProvincePicker(optionsItems);
    }

    public static void openCityPicker(AddStorageMessageActivity activity, String[] optionsItems) {
        activity.showCityPicker(optionsItems);
    }

    public static void openCountyPicker(AddStorageMessageActivity activity, String[] optionsItems) {
        activity.showCountyPicker(optionsItems);
    }

    public static void openTownPicker(AddStorageMessageActivity activity, String[] optionsItems) {
        activity.showTownPicker(optionsItems);
    }

    public static void openVillagePicker(AddStorageMessageActivity activity, String[] optionsItems) {
        activity.showVillagePicker(optionsItems);
    }

    public static void openStorageTypePicker(AddStorageMessageActivity activity, String[] optionsItems) {
        activity.showStorageTypePicker(optionsItems);
    }

    /**
     * Goes straight to saveStorage and skips all of submit's validation, so whoever calls it must
     * supply values that have already been checked.
     */
    public static void submitStorage(AddStorageMessageActivity activity, String id, String remark, String name,
            String address, String storageType, String refrigeration, String rentDays, String rent, String acreage,
            String capacity, String lastYearActual, String nextYearPlan, String introduction, String remarks,
            String photoUrl) {
        activity.saveStorage(id, remark, name, address, storageType, refrigeration, rentDays, rent, acreage,
                capacity, lastYearActual, nextYearPlan, introduction, remarks, photoUrl);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_addstorage;
    }

    @Override
    public void initData() {
        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type","reserves_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params,
                JobTypeBean.class, new AddStorageJobTypeResponse(this));
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        storageNameEdit.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        storageTypeLayout.setOnClickListener(this);
        coolingMediumLayout.setOnClickListener(this);
        uploadImageView.setOnClickListener(this);
        // Text watchers go on the province, city, county and town views but not the village view.
        // Each watcher gets this activity so it can reach the other levels through the accessors.
        provinceView.addTextChangedListener(new StorageResetAllWatcher(this));
        cityView.addTextChangedListener(new StorageResetWatcher(this));
        countyView.addTextChangedListener(new AddStorageTextWatcher(this));
        townView.addTextChangedListener(new AddStorageClearWatcher(this));
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        centerTitleView = (TextView) findViewById(R.id.tv_centertitle);
        saveButton = (TextView) findViewById(R.id.tv_right);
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
        storageNameEdit = (EditText) findViewById(R.id.et_storagename);
        addressEdit = (EditText) findViewById(R.id.et_address);
        storageTypeView = (TextView) findViewById(R.id.tv_storage);
        storageTypeLayout = (RelativeLayout) findViewById(R.id.rl_storage);
        coolingMediumView = (TextView) findViewById(R.id.tv_cool);
        coolingMediumLayout = (RelativeLayout) findViewById(R.id.rl_cool);
        rentDaysEdit = (EditText) findViewById(R.id.et_date);
        rentEdit = (EditText) findViewById(R.id.et_money);
        areaEdit = (EditText) findViewById(R.id.et_area);
        volumeEdit = (EditText) findViewById(R.id.et_volume);
        capacityLabel = (TextView) findViewById(R.id.tv_ccl);
        lastYearActualLabel = (TextView) findViewById(R.id.tv_ccltrue);
        lastYearActualEdit = (EditText) findViewById(R.id.et_ccltruemoney);
        nextYearPlanLabel = (TextView) findViewById(R.id.tv_cclfale);
        nextYearPlanEdit = (EditText) findViewById(R.id.et_cclfalemoney);
        uploadImageView = (ImageView) findViewById(R.id.iv_upImage);
        messageView = (TextView) findViewById(R.id.tv_message);
        contentEdit = (EditText) findViewById(R.id.et_content);
        remarkEdit = (EditText) findViewById(R.id.et_bz);
        centerTitleView.setText("仓储信息");
        saveButton.setText("保存");
        // Whether the save button stays visible is left to SessionRoleUtils, based on the current
        // session.
        SessionRoleUtils.hideIfNotCaiji(saveButton);
        // The name field's cursor stays hidden until the field is tapped; the et_storagename case
        // in onClick turns it back on.
        storageNameEdit.setCursorVisible(false);
        messageId = getIntent().getStringExtra("messageId");
        mark = getIntent().getStringExtra("mark");

        // Rent days takes whole numbers only. Rent, area, volume and both reserve amounts use the
        // money-style formatter.
        IntegerInputUtils.getInteger(rentDaysEdit);
        MoneyInputUtils.getMoney(rentEdit);
        MoneyInputUtils.getMoney(areaEdit);
        MoneyInputUtils.getMoney(volumeEdit);
        MoneyInputUtils.getMoney(lastYearActualEdit);
        MoneyInputUtils.getMoney(nextYearPlanEdit);
        // If the clock gives "yyyy" as Y, the actual-reserve label shows Y-1 and the
        // planned-reserve label shows the same "yyyy" text Y.
        currentYear = Integer.parseInt(DateUtils.getTimes("yyyy"));
        lastYearActualLabel.setText((currentYear - 1) + "年实际：");
        nextYearPlanLabel.setText(DateUtils.getTimes("yyyy") + "年预计：");
    }

    @Override
    public void onClick(View v) {
        // Each lower area level opens only if the level above already shows a name. The check
        // reads the visible text, but the request that follows sends the stored parent id.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                submit();
                break;
            // Only makes the cursor visible. Text entry works either way.
            case R.id.et_storagename:
                storageNameEdit.setCursorVisible(true);
                break;
            case R.id.rl_provience:
                loadProvinces();
                break;
            case R.id.rl_city:
                // An empty province shows a toast and returns without loading cities. The town and
                // village cases follow the same pattern, one level lower each.
                if (TextUtils.isEmpty(provinceView.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择省份!");
                    return;
                } else {
                    loadCities();
                }
                break;
            case R.id.rl_county:
                if (TextUtils.isEmpty(cityView.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择城市!");
                    return;
                } else {
                    loadCounties();
                }
                break;
            case R.id.rl_town:
                if (TextUtils.isEmpty(countyView.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择区县!");
                    return;
                } else {
                    loadTowns();
                }
                break;
            case R.id.rl_village:
                if (TextUtils.isEmpty(townView.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择乡镇!");
                    return;
                } else {
                    loadVillages();
                }
                break;
            case R.id.rl_storage:
                loadStorageTypes();
                break;
            case R.id.rl_cool:
                loadCoolingMedia();
                break;
            case R.id.iv_upImage:
                ((MyApplication) getApplication()).setIdCard(messageId);
                // Opens the picker with a limit of 1, which is why onEvent reads only element 0 of
                // the selection.
                ImagePickerHelper.openImagePicker(this, 1, false, imagePaths);
                break;
            default:
                break;
        }
    }

    /**
     * The two dictionary loaders differ only in the "type" key and in the response class that
     * takes the answer.
     */
    public final void loadCoolingMedia() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type","refrigeration_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params,
                JobTypeBean.class, new AddStorageMediumResponse(this));
    }

    public final void loadStorageTypes() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type","storage_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params,
                JobTypeBean.class, new AddStorageGradeResponse(this));
    }

    /**
     * Each area loader posts to the same subTree endpoint with the parent level's id as "pid". An
     * empty parent id is sent as-is.
     */
    public final void loadVillages() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", townId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params,
                ProvinceBean.class, new StorageVillageResponseListener(this));
    }

    public final void loadTowns() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", countyId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params,
                ProvinceBean.class, new StorageTownListener(this));
    }

    public final void loadCounties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", cityId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params,
                ProvinceBean.class, new StorageDistrictListener(this));
    }

    public final void loadCities() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", provinceId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params,
                ProvinceBean.class, new StorageCityListener(this));
    }

    public final void loadProvinces() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // "CHINA" is the fixed root pid, so the province list is the first level under it.
        params.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params,
                ProvinceBean.class, new StorageProvinceListener(this));
    }

    /**
     * Each picker passes a title, the option names and a selection listener to PopupUtils. The
     * listener, not this class, writes the chosen value back.
     */
    public final void showCoolingPicker(String[] optionsItems) {
        PopupUtils.getInstance().getData(this, "制冷媒介", optionsItems,
                new AddStorageSelectListener(this));
    }

    public final void showStorageTypePicker(String[] optionsItems) {
        PopupUtils.getInstance().getData(this, "仓储类型", optionsItems,
                new AddStorageSelect(this));
    }

    public final void showVillagePicker(String[] optionsItems) {
        PopupUtils.getInstance().getData(AddStorageMessageActivity.this, "村庄", optionsItems,
                new StorageCitySelectListener3(this));
    }

    public final void showTownPicker(String[] optionsItems) {
        PopupUtils.getInstance().getData(this, "乡镇", optionsItems, new StorageProvinceSelectListener3(this));
    }

    public final void showCountyPicker(String[] optionsItems) {
        PopupUtils.getInstance().getData(this, "区县", optionsItems, new StorageCitySelectListener2(this));
    }

    public final void showCityPicker(String[] optionsItems) {
        PopupUtils.getInstance().getData(this, "城市", optionsItems, new StorageProvinceSelectListener2(this));
    }

    public final void showProvincePicker(String[] optionsItems) {
        PopupUtils.getInstance().getData(this, "省份", optionsItems, new StorageProvinceSelectListener
                (this));
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast, so only one
     * message shows per tap. Required fields are province, city, county, name, address, storage
     * type, refrigeration, rent days, rent, area and capacity. Town and village are optional.
     */
    public final void submit() {
        String provinceName = provinceView.getText().toString().trim();
        String cityName = cityView.getText().toString().trim();
        String countyName = countyView.getText().toString().trim();
        if (TextUtils.isEmpty(provinceName)) {
            ToastUtils.show(this, "请先选择省份!");
            return;
        } else if (TextUtils.isEmpty(cityName)) {
            ToastUtils.show(this, "请先选择城市!");
            return;
        } else if (TextUtils.isEmpty(countyName)) {
            ToastUtils.show(this, "请先选择区县!");
            return;
        } else {
            String name = storageNameEdit.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.show(this, "请输入仓储名称!");
                return;
            }
            String address = addressEdit.getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                ToastUtils.show(this, "请输入详细地址!");
                return;
            }
            String storageType = storageTypeView.getText().toString().trim();
            if (TextUtils.isEmpty(storageType)) {
                ToastUtils.show(this, "请选择仓储类型!");
                return;
            }
            String refrigeration = coolingMediumView.getText().toString().trim();
            if (TextUtils.isEmpty(refrigeration)) {
                ToastUtils.show(this, "请选择制冷媒介!");
                return;
            }
            String rentDays = rentDaysEdit.getText().toString().trim();
            if (TextUtils.isEmpty(rentDays)) {
                ToastUtils.show(this, "请输入最少起租天数!");
                return;
            }
            String rent = rentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(rent)) {
                ToastUtils.show(this, "请输入租金金额!");
                return;
            } else if (rent.equals("0") || rent.equals("0.") || rent
                    .equals("0.0") || rent.equals("0.00")) {
                ToastUtils.show(this, "租金金额不符合实际!");
                return;
            } else {
                String acreage = areaEdit.getText().toString().trim();
                if (TextUtils.isEmpty(acreage)) {
                    ToastUtils.show(this, "请输入库面积!");
                    return;
                } else if (acreage.equals("0") || acreage.equals("0.") || acreage
                        .equals("0.0") || acreage.equals("0.00")) {
                    ToastUtils.show(this, "库面积不符合实际!");
                    return;
                } else {
                    String capacity = volumeEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(capacity)) {
                        ToastUtils.show(this, "请输入库容量!");
                        return;
                    } else if (capacity.equals("0") || capacity.equals("0.") || capacity
                            .equals("0.0") || capacity.equals("0.00")) {
                        ToastUtils.show(this, "库容量不符合实际!");
                        return;
                    }
                    // Both reserve amounts may be left empty; only a filled-in zero is rejected.
                    // Empty values then drop out of ref in saveStorage.
                    String lastYearActual = lastYearActualEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(lastYearActual)) {
                        if (lastYearActual.equals("0") || lastYearActual.equals("0.") ||
                                lastYearActual.equals("0.0") || lastYearActual.equals("0.00")) {
                            ToastUtils.show(this, "储藏量不符合实际!");
                            return;
                        }
                    }
                    String nextYearPlan = nextYearPlanEdit.getText().toString().trim();
                    if (!TextUtils.isEmpty(nextYearPlan)) {
                        if (nextYearPlan.equals("0") || nextYearPlan.equals("0.") ||
                                nextYearPlan.equals("0.0") || nextYearPlan.equals("0.00")) {
                            ToastUtils.show(this, "储藏量不符合实际!");
                            return;
                        }
                    }
                    String introduction = contentEdit.getText().toString().trim();
                    String remarks = remarkEdit.getText().toString().trim();
                    // The most specific selected area level is used as the area id
                    if (!TextUtils.isEmpty(villageId)) {
                        areaId = villageId;
                    } else if (!TextUtils.isEmpty(townId)) {
                        areaId = townId;
                    } else if (!TextUtils.isEmpty(countyId)) {
                        areaId = countyId;
                    }
                    // Only the village, town and county ids are considered. When all three are
                    // empty and no earlier submit set areaId, the form stops with a toast.
                    if (TextUtils.isEmpty(areaId)) {
                        ToastUtils.show(this, "所选地区id为空!");
                        return;
                    }
                    // The level names are joined with no separator. With province "A", city "B",
                    // county "C" and empty town and village, remark becomes "ABC".
                    String remark = provinceName + cityName + countyName + townView.getText().toString().trim() +
                            villageView.getText().toString().trim();
                    // With no picked image, the save goes out at once using photoUrl. Otherwise
                    // the local path is uploaded first.
                    if (TextUtils.isEmpty(imagePath)) {
                        saveStorage(areaId, remark, name, address, storageType, refrigeration,
                                rentDays, rent, acreage, capacity, lastYearActual, nextYearPlan,
                                introduction, remarks, photoUrl);
                    } else {
                        uploadImageAndSave(areaId, remark, name, address, storageType,
                                refrigeration, rentDays, rent, acreage, capacity,
                                lastYearActual, nextYearPlan, introduction, remarks, imagePath);
                    }
                }
            }
        }
    }

    /**
     * Takes the same values as saveStorage, except that the last argument is the local image path
     * and not a photo URL.
     */
    public final void uploadImageAndSave(String id, String remark, String name, String address, String
            storageType, String refrigeration, String rentDays,
                                    String rent, String acreage, String capacity, String
                                            lastYearActual, String nextYearPlan, String
                                            introduction, String remarks, String imagePath) {
        // The file goes to "a/uploadImg/upload" under the form field name "photoes".
        // StorageUploadListener receives every other form value, but not the path.
        SingleUploader.getInstance().upload(this, "a/uploadImg/upload", imagePath, "photoes", new StorageUploadListener(this, id, remark, name, address, storageType, refrigeration,
                rentDays, rent, acreage, capacity, lastYearActual, nextYearPlan, introduction,
                remarks));
    }

    /**
     * The photoUrl parameter shadows the field of the same name, so only the argument is sent.
     */
    public final void saveStorage(String id, String remark, String name, String address, String
            storageType, String refrigeration, String rentDays,
                             String rent, String acreage, String capacity, String lastYearActual,
                             String nextYearPlan, String introduction, String remarks, String
                                     photoUrl) {
        // Each reserve piece is built only when both reserveTypeId and its amount are present.
        // With Y as currentYear, type "R" and amount "5", the actual piece is "(Y-1)年实际#R=5," with
        // a trailing comma.
        if (TextUtils.isEmpty(reserveTypeId) || TextUtils.isEmpty(lastYearActual)) {
            lastYearActualReserve = "";
        } else {
            lastYearActualReserve = (currentYear - 1) + "年实际#" + reserveTypeId + "=" +
                    lastYearActual + ",";
        }
        if (TextUtils.isEmpty(reserveTypeId) || TextUtils.isEmpty(nextYearPlan)) {
            nextYearPlanReserve = "";
        } else {
            nextYearPlanReserve = currentYear + "年预计#" + reserveTypeId + "=" +
                    nextYearPlan;
        }
        // Removes the trailing comma that remains when only the actual piece exists.
        // "(Y-1)年实际#R=5," becomes "(Y-1)年实际#R=5". With both pieces present, ref ends in the
        // planned amount and is left unchanged.
        String ref = lastYearActualReserve + nextYearPlanReserve;
        if (!TextUtils.isEmpty(ref) && ref.endsWith(",")) {
            ref = ref.substring(0, ref.length() - 1);
        }
        Map<String, String> params = new HashMap<>();
        // The keys use dotted names such as "area.id" and "storageType.label". Storage type and
        // refrigeration are sent as their displayed labels, not as ids.
        params.put("area.id", id);
        params.put("area.remarks", remark);
        // "id" is sent as an empty string on every save from this screen.
        params.put("id", "");
        // The record is tied to the messageId taken from the launching intent.
        params.put("userInfo.id", messageId);
        params.put("name", name);
        params.put("photo", photoUrl);
        params.put("acreage", acreage);
        params.put("storageType.label", storageType);
        params.put("refrigeration.label", refrigeration);
        params.put("capacity", capacity);
        params.put("rent", rent);
        params.put("rentdays", rentDays);
        params.put("detailAddress", address);
        params.put("ref", ref);
        params.put("introduction", introduction);
        params.put("remarks", remarks);
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/adstorage/save", params, SaveBean.class,
                new StorageSaveResponse(this));
    }

    /**
     * Picker results go to every registered subscriber. The idCard check is what makes this screen
     * ignore selections meant for another one.
     */
    @Subscribe
    public void onEvent(IPickerEvent event) {
        // Calls equals on messageId, so the comparison depends on the launching intent having
        // supplied the "messageId" extra.
        if (messageId.equals(((MyApplication) this.getApplication()).getIdCard())) {
            // Strips the "file:" prefix, so "file:/sdcard/a.jpg" becomes "/sdcard/a.jpg". A
            // selection that is empty after stripping is ignored.
            if (!TextUtils.isEmpty(event.selected.get(0).replace("file:", ""))) {
                imagePath = event.selected.get(0).replace("file:", "");
                Bitmap bitmap = BitmapUtils.decodeFile(imagePath, uploadImageView);
                uploadImageView.setImageBitmap(bitmap);
                // The hint text is hidden with INVISIBLE rather than GONE, so the layout does not
                // shift once the preview is shown.
                messageView.setVisibility(View.INVISIBLE);
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
