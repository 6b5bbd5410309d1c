/*
 * Drives an edit form for one storage record. The form is filled from intent extras, and the
 * region is chosen through five chained pickers (province, city, county, town, village). Each
 * picker is fed by a "f/gxtapp/subTree" request keyed by the parent level's id. Storage and
 * refrigeration types come from dictionary requests, and a photo can come from an EventBus picker
 * event. The response and selection listener classes share state with the activity through the
 * static accessors, setters and open* methods. Clicks call a load* method, its listener can call
 * open*Picker, and the picker's selection listener can write the ids back. Submission validates
 * the form, picks the deepest region id, then either saves at once or first uploads the chosen
 * photo.
 */
package com.melvoto.guoxintong.activity.storageplatformactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.ImagePickerHelper;
import app.address.SessionRoleUtils;
import app.address.SingleUploader;

import app.storage.listener.CompanyDataLoadListener;
import app.storage.listener.EditStorageCityLoadListener;
import app.storage.listener.EditStorageCitySelectListener;
import app.storage.listener.EditStorageCountyLoadListener;
import app.storage.listener.EditStorageFirstSelectListener;
import app.storage.listener.EditStorageMinimalWatcher;
import app.storage.listener.EditStoragePartialWatcher;
import app.storage.listener.EditStorageProvinceSelect;
import app.storage.listener.EditStorageResetWatcher;
import app.storage.listener.EditStorageSaveResponse;
import app.storage.listener.EditStorageVillageSelectListener;
import app.storage.listener.RatingTypeLoadListener;
import app.storage.listener.RefrigerantLoadListener;
import app.storage.listener.StorageCitySelectListener;
import app.storage.listener.StorageDistrictLoadListener;
import app.storage.listener.StorageResetListener;
import app.storage.listener.StorageSelectListener;
import app.storage.listener.StorageTownLoadListener;
import app.storage.listener.StorageTownSelectListener;
import app.storage.listener.StorageTypeLoadListener;
import app.storage.listener.EditStorageUploadListener;
import app.storage.listener.StorageVillageLoadListener;

import com.melvoto.baselibrary.utils.BitmapUtils;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.baselibrary.utils.IntegerInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.EditCompanyBean;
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

public class EditStorageMessageActivity extends BaseActivity implements View.OnClickListener {
    /**
     * View references are bound in initView; every other method that touches them assumes initView
     * has already run.
     */
    public ImageView backImage;
    public TextView titleView;
    public TextView saveView;
    public EditText nameInput;
    public TextView provinceView;
    public TextView cityView;
    public TextView countyView;
    public TextView townView;
    public TextView villageView;
    public EditText addressInput;
    public TextView storageView;
    public TextView coolView;
    public EditText rentDaysInput;
    public EditText rentInput;
    public EditText areaInput;
    public EditText capacityInput;
    public TextView cclLabel;
    public TextView cclTrueView;
    public EditText cclTrueInput;
    public TextView cclFalseView;
    public EditText cclFalseInput;
    public ImageView uploadImage;
    public TextView messageView;
    public EditText introductionInput;
    public EditText remarksInput;
    public RelativeLayout provinceLayout;
    public RelativeLayout cityLayout;
    public RelativeLayout countyLayout;
    public RelativeLayout townLayout;
    public RelativeLayout villageLayout;
    public RelativeLayout storageLayout;
    public RelativeLayout coolLayout;
    /**
     * Read from the "messageId" extra. It is sent as "userInfo.id" and stored on the application
     * before the picker opens, so onEvent can match picker results to this screen.
     */
    public String messageId;
    /**
     * Record id from the "itemId" extra, sent as "id" both when loading and when saving the
     * record.
     */
    public String itemId;
    /**
     * Each level keeps its beans and a parallel list of display names; the listeners reach both
     * through the static getters.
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
    public List<JobTypeBean.DataBean> storageTypes = new ArrayList<>();
    public List<String> storageTypeNames = new ArrayList<>();
    public List<JobTypeBean.DataBean> coolTypes = new ArrayList<>();
    /**
     * The region ids start as "" rather than null, so the TextUtils.isEmpty checks in submitForm
     * treat an unset level the same as a cleared one.
     */
    public String provinceId = "";
    public String cityId = "";
    public String countyId = "";
    public String townId = "";
    public String villageId = "";
    /**
     * Handed to ImagePickerHelper each time the picker opens, so it is the same list on every
     * call.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    public List<EditCompanyBean.DataBean> companyBeans = new ArrayList<>();
    /**
     * Remote photo from the "photo" extra; it is saved unchanged when the user has not picked a
     * new local file.
     */
    public String photoUrl = "";
    /**
     * Set only by onEvent. When it is non-empty, submitForm takes the upload path instead of
     * saving photoUrl.
     */
    public String localPhotoPath;
    /**
     * Starts as the "districtIds" extra and is overwritten in submitForm by the deepest non-empty
     * level id.
     */
    public String selectedDistrictId = "";
    /**
     * Parsed once in initView. The actual-reserve label and save string use currentYear - 1, and
     * the planned ones use currentYear.
     */
    public int currentYear;
    /**
     * Written only through setTypeCode. While it is empty, saveStorage sends an empty "ref" value
     * even if the reserve inputs are filled.
     */
    public String typeCode;
    /**
     * Rebuilt on every saveStorage call, so values from an earlier save attempt never carry over.
     */
    public String actualReserveText;
    public String plannedReserveText;

    // Accessors used by the listener classes.
    public static TextView getCityView(EditStorageMessageActivity activity) {
        return activity.cityView;
    }

    public static List<EditCompanyBean.DataBean> getCompanyBeans(EditStorageMessageActivity activity) {
        return activity.companyBeans;
    }

    public static TextView getCclLabel(EditStorageMessageActivity activity) {
        return activity.cclLabel;
    }

    public static TextView getCclTrueView(EditStorageMessageActivity activity) {
        return activity.cclTrueView;
    }

    public static EditText getCclTrueInput(EditStorageMessageActivity activity) {
        return activity.cclTrueInput;
    }

    public static TextView getCclFalseView(EditStorageMessageActivity activity) {
        return activity.cclFalseView;
    }

    public static EditText getCclFalseInput(EditStorageMessageActivity activity) {
        return activity.cclFalseInput;
    }

    public static List<String> getStorageTypeNames(EditStorageMessageActivity activity) {
        return activity.storageTypeNames;
    }

    public static List<JobTypeBean.DataBean> getStorageTypes(EditStorageMessageActivity activity) {
        return activity.storageTypes;
    }

    public static TextView getStorageView(EditStorageMessageActivity activity) {
        return activity.storageView;
    }

    public static TextView getCountyView(EditStorageMessageActivity activity) {
        return activity.countyView;
    }

    public static TextView getCoolView(EditStorageMessageActivity activity) {
        return activity.coolView;
    }

    public static List<String> getProvinceNames(EditStorageMessageActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinces(EditStorageMessageActivity activity) {
        return activity.provinces;
    }

    public static TextView getProvinceView(EditStorageMessageActivity activity) {
        return activity.provinceView;
    }

    public static List<String> getCityNames(EditStorageMessageActivity activity) {
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCities(EditStorageMessageActivity activity) {
        return activity.cities;
    }

    public static List<String> getCountyNames(EditStorageMessageActivity activity) {
        return activity.countyNames;
    }

    public static List<ProvinceBean.DataBean> getCounties(EditStorageMessageActivity activity) {
        return activity.counties;
    }

    public static List<String> getTownNames(EditStorageMessageActivity activity) {
        return activity.townNames;
    }

    public static List<ProvinceBean.DataBean> getTowns(EditStorageMessageActivity activity) {
        return activity.towns;
    }

    public static List<String> getVillageNames(EditStorageMessageActivity activity) {
        return activity.villageNames;
    }

    public static List<ProvinceBean.DataBean> getVillages(EditStorageMessageActivity activity) {
        return activity.villages;
    }

    public static TextView getTownView(EditStorageMessageActivity activity) {
        return activity.townView;
    }

    public static TextView getVillageView(EditStorageMessageActivity activity) {
        return activity.villageView;
    }

    public static List<JobTypeBean.DataBean> getCoolTypes(EditStorageMessageActivity activity) {
        return activity.coolTypes;
    }

    /**
     * Each setter stores the value on the given activity and returns the same value, so a caller
     * can assign and use it in one expression.
     */
    public static String setCityId(EditStorageMessageActivity activity, String id) {
        activity.cityId = id;
        return id;
    }

    public static String setProvinceId(EditStorageMessageActivity activity, String id) {
        activity.provinceId = id;
        return id;
    }

    public static String setCountyId(EditStorageMessageActivity activity, String id) {
        activity.countyId = id;
        return id;
    }

    public static String setTownId(EditStorageMessageActivity activity, String id) {
        activity.townId = id;
        return id;
    }

    public static String setVillageId(EditStorageMessageActivity activity, String id) {
        activity.villageId = id;
        return id;
    }

    public static String setTypeCode(EditStorageMessageActivity activity, String code) {
        activity.typeCode = code;
        return code;
    }

    /**
     * The open* helpers only forward to the matching show*Picker instance method, letting code
     * that holds the activity reference trigger a picker.
     */
    public static void openCoolPicker(EditStorageMessageActivity activity, String[] items) {
        activity.showCoolPicker(items);
    }

    public static void openProvincePicker(EditStorageMessageActivity activity, String[] items) {
        activity.showProvincePicker(items);
    }

    public static void openCityPicker(EditStorageMessageActivity activity, String[] items) {
        activity.showCityPicker(items);
    }

    public static void openCountyPicker(EditStorageMessageActivity activity, String[] items) {
        activity.showCountyPicker(items);
    }

    public static void openTownPicker(EditStorageMessageActivity activity, String[] items) {
        activity.showTownPicker(items);
    }

    public static void openVillagePicker(EditStorageMessageActivity activity, String[] items) {
        activity.showVillagePicker(items);
    }

    public static void openStorageTypePicker(EditStorageMessageActivity activity, String[] items) {
        activity.showStorageTypePicker(items);
    }

    /**
     * Same argument order as saveStorage, with the last value used as the "photo" parameter.
     */
    public static void saveAfterUpload(EditStorageMessageActivity activity, String districtIds, String bz, String name, String address, String type, String ref, String date, String money, String area, String volume, String trueMoney, String falseMoney, String introduction, String remarks, String photo) {
        activity.saveStorage(districtIds, bz, name, address, type, ref, date, money, area, volume, trueMoney, falseMoney, introduction, remarks, photo);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addstorage;
    }

    @Override
    public void initData() {
        // This loading dialog covers both requests started here. loadStorageInfo opens no dialog
        // of its own, and nothing here orders the two responses.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("type", "reserves_type");
        // Dictionary type "reserves_type" is requested at startup; the response goes to
        // StorageTypeLoadListener.
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", map, JobTypeBean.class, new StorageTypeLoadListener(this));
        // Needs itemId and messageId, which initView reads from the intent, so initView has to run
        // before initData.
        loadStorageInfo();
    }

    @Override
    public void initListener() {
        // One click handler serves every view; onClick dispatches on the view id.
        backImage.setOnClickListener(this);
        saveView.setOnClickListener(this);
        nameInput.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        storageLayout.setOnClickListener(this);
        coolLayout.setOnClickListener(this);
        uploadImage.setOnClickListener(this);
        // The province, city, county and town labels each get their own watcher class; the village
        // label has none.
        provinceView.addTextChangedListener(new StorageResetListener(this));
        cityView.addTextChangedListener(new EditStorageResetWatcher(this));
        countyView.addTextChangedListener(new EditStoragePartialWatcher(this));
        townView.addTextChangedListener(new EditStorageMinimalWatcher(this));
    }

    @Override
    public void initView() {
        backImage = (ImageView) findViewById(R.id.iv_back);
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
        nameInput = (EditText) findViewById(R.id.et_storagename);
        addressInput = (EditText) findViewById(R.id.et_address);
        storageView = (TextView) findViewById(R.id.tv_storage);
        storageLayout = (RelativeLayout) findViewById(R.id.rl_storage);
        coolView = (TextView) findViewById(R.id.tv_cool);
        coolLayout = (RelativeLayout) findViewById(R.id.rl_cool);
        rentDaysInput = (EditText) findViewById(R.id.et_date);
        rentInput = (EditText) findViewById(R.id.et_money);
        areaInput = (EditText) findViewById(R.id.et_area);
        capacityInput = (EditText) findViewById(R.id.et_volume);
        cclLabel = (TextView) findViewById(R.id.tv_ccl);
        cclTrueView = (TextView) findViewById(R.id.tv_ccltrue);
        cclTrueInput = (EditText) findViewById(R.id.et_ccltruemoney);
        cclFalseView = (TextView) findViewById(R.id.tv_cclfale);
        cclFalseInput = (EditText) findViewById(R.id.et_cclfalemoney);
        uploadImage = (ImageView) findViewById(R.id.iv_upImage);
        messageView = (TextView) findViewById(R.id.tv_message);
        introductionInput = (EditText) findViewById(R.id.et_content);
        remarksInput = (EditText) findViewById(R.id.et_bz);
        titleView.setText("仓储信息");
        saveView.setText("保存");
        // Whether the save button stays visible is decided by SessionRoleUtils from the session
        // role, not by this activity.
        SessionRoleUtils.hideIfNotCaiji(saveView);
        // The cursor stays hidden until the name field is tapped; onClick then turns it on.
        nameInput.setCursorVisible(false);
        messageId = getIntent().getStringExtra("messageId");
        itemId = getIntent().getStringExtra("itemId");
        // Rent days are restricted to integer input, while the other numeric fields use the
        // money-style filter.
        IntegerInputUtils.getInteger(rentDaysInput);
        MoneyInputUtils.getMoney(rentInput);
        MoneyInputUtils.getMoney(areaInput);
        MoneyInputUtils.getMoney(capacityInput);
        MoneyInputUtils.getMoney(cclTrueInput);
        MoneyInputUtils.getMoney(cclFalseInput);
        // If the year string is Y, the actual label shows Y-1 and the planned label shows Y,
        // matching the years saveStorage writes.
        currentYear = Integer.parseInt(DateUtils.getTimes("yyyy"));
        cclTrueView.setText((currentYear - 1) + "年实际：");
        cclFalseView.setText(DateUtils.getTimes("yyyy") + "年预计：");
        selectedDistrictId = getIntent().getStringExtra("districtIds");
        // The district id length decides how many levels are known, and each level is a prefix of
        // it. For example, "123456789012" (12 chars) gives province "12", city "1234", county
        // "123456", town "123456789" and village as the whole id. A 10-char id takes the first 8
        // chars as town. An 8- or 9-char id is itself the town, and the village stays "". Any
        // other non-empty length only shows a toast, and all ids stay "".
        if (!TextUtils.isEmpty(selectedDistrictId)) {
            if (selectedDistrictId.length() == 12) {
                provinceId = selectedDistrictId.substring(0, 2);
                cityId = selectedDistrictId.substring(0, 4);
                countyId = selectedDistrictId.substring(0, 6);
                townId = selectedDistrictId.substring(0, 9);
                villageId = selectedDistrictId;
            } else if (selectedDistrictId.length() == 10) {
                provinceId = selectedDistrictId.substring(0, 2);
                cityId = selectedDistrictId.substring(0, 4);
                countyId = selectedDistrictId.substring(0, 6);
                townId = selectedDistrictId.substring(0, 8);
                villageId = selectedDistrictId;
            } else if (selectedDistrictId.length() == 8 || selectedDistrictId.length() == 9) {
                provinceId = selectedDistrictId.substring(0, 2);
                cityId = selectedDistrictId.substring(0, 4);
                countyId = selectedDistrictId.substring(0, 6);
                townId = selectedDistrictId;
            } else if (selectedDistrictId.length() == 6) {
                provinceId = selectedDistrictId.substring(0, 2);
                cityId = selectedDistrictId.substring(0, 4);
                countyId = selectedDistrictId;
            } else if (selectedDistrictId.length() == 4) {
                provinceId = selectedDistrictId.substring(0, 2);
                cityId = selectedDistrictId;
            } else if (selectedDistrictId.length() == 2) {
                provinceId = selectedDistrictId;
            } else {
                ToastUtils.show(EditStorageMessageActivity.this, "地区id异常!");
            }
        }
        // The labels are filled straight from the extras; their ids come only from the districtIds
        // decoding above.
        String province = getIntent().getStringExtra("province");
        provinceView.setText(province);
        String city = getIntent().getStringExtra("city");
        cityView.setText(city);
        String county = getIntent().getStringExtra("county");
        countyView.setText(county);
        String town = getIntent().getStringExtra("town");
        townView.setText(town);
        String village = getIntent().getStringExtra("village");
        villageView.setText(village);
        String name = getIntent().getStringExtra("name");
        nameInput.setText(name);
        photoUrl = getIntent().getStringExtra("photo");
        // The hint text is hidden only when a photo URL arrived, and the remote image is then
        // loaded into the upload view.
        if (!TextUtils.isEmpty(photoUrl)) {
            messageView.setVisibility(View.INVISIBLE);
            GlideUtils.showImage(EditStorageMessageActivity.this, photoUrl, uploadImage);
        }
        String area = getIntent().getStringExtra("acreage");
        areaInput.setText(area);
        String type = getIntent().getStringExtra("storageLabel");
        storageView.setText(type);
        String ref = getIntent().getStringExtra("cool");
        coolView.setText(ref);
        String volume = getIntent().getStringExtra("capacity");
        capacityInput.setText(volume);
        String money = getIntent().getStringExtra("rent");
        rentInput.setText(money);
        String date = getIntent().getStringExtra("rentdays");
        rentDaysInput.setText(date);
        String address = getIntent().getStringExtra("address");
        addressInput.setText(address);
        String introduction = getIntent().getStringExtra("introduction");
        introductionInput.setText(introduction);
        String bz = getIntent().getStringExtra("bz");
        remarksInput.setText(bz);
    }

    @Override
    public void onClick(View v) {
        // Each region level refuses to load until its parent label has text. The check reads the
        // displayed label, not the stored id.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // The custom transition is set right after finish so the closing animation uses
                // pre_in/pre_out.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                submitForm();
                break;
            case R.id.et_storagename:
                nameInput.setCursorVisible(true);
                break;
            case R.id.rl_provience:
                loadProvinces();
                break;
            case R.id.rl_city:
                String province = provinceView.getText().toString().trim();
                if (TextUtils.isEmpty(province)) {
                    ToastUtils.show(EditStorageMessageActivity.this, "请先选择省份!");
                } else {
                    loadCities();
                }
                break;
            case R.id.rl_county:
                String city = cityView.getText().toString().trim();
                if (TextUtils.isEmpty(city)) {
                    ToastUtils.show(EditStorageMessageActivity.this, "请先选择城市!");
                } else {
                    loadCounties();
                }
                break;
            case R.id.rl_town:
                String county = countyView.getText().toString().trim();
                if (TextUtils.isEmpty(county)) {
                    ToastUtils.show(EditStorageMessageActivity.this, "请先选择区县!");
                } else {
                    loadTowns();
                }
                break;
            case R.id.rl_village:
                String town = townView.getText().toString().trim();
                if (TextUtils.isEmpty(town)) {
                    ToastUtils.show(EditStorageMessageActivity.this, "请先选择乡镇!");
                } else {
                    loadVillages();
                }
                break;
            case R.id.iv_upImage:
                ((MyApplication) (getApplication())).setIdCard(messageId);
                // The picker gets 1, false and photoPaths; the result arrives later as an
                // IPickerEvent, not as a return value.
                ImagePickerHelper.openImagePicker(this, 1, false, photoPaths);
                break;
            case R.id.rl_storage:
                loadStorageTypes();
                break;
            case R.id.rl_cool:
                loadCoolTypes();
                break;
            default:
                break;
        }
    }

    public final void loadCoolTypes() {
        //show load dialog
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //request data
        Map<String, String> params = new HashMap<>();
        // Dictionary type "refrigeration_type" is requested for the cool picker;
        // RefrigerantLoadListener receives the response.
        params.put("type", "refrigeration_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, JobTypeBean.class, new RefrigerantLoadListener(this));
    }

    public final void loadCounties() {
        //show load dialog
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //request data
        Map<String, String> params = new HashMap<>();
        // Counties are the children of cityId, so a city id must already be set by decoding or
        // selection.
        params.put("pid", cityId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new StorageDistrictLoadListener(this));
    }

    public final void submitForm() {
        // The checks run in form order and stop at the first failure with a single toast, so only
        // one problem is reported per tap.
        String province = provinceView.getText().toString().trim();
        String city = cityView.getText().toString().trim();
        String county = countyView.getText().toString().trim();
        if (TextUtils.isEmpty(province)) {
            ToastUtils.show(EditStorageMessageActivity.this, "请先选择省份!");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            ToastUtils.show(EditStorageMessageActivity.this, "请先选择城市!");
            return;
        }
        if (TextUtils.isEmpty(county)) {
            ToastUtils.show(EditStorageMessageActivity.this, "请先选择区县!");
            return;
        }
        String name = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(EditStorageMessageActivity.this, "请输入仓储名称!");
            return;
        }
        String address = addressInput.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show(EditStorageMessageActivity.this, "请输入详细地址!");
            return;
        }
        String type = storageView.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            ToastUtils.show(EditStorageMessageActivity.this, "请选择仓储类型!");
            return;
        }
        String ref = coolView.getText().toString().trim();
        if (TextUtils.isEmpty(ref)) {
            ToastUtils.show(EditStorageMessageActivity.this, "请选择制冷媒介!");
            return;
        }
        String date = rentDaysInput.getText().toString().trim();
        if (TextUtils.isEmpty(date)) {
            ToastUtils.show(EditStorageMessageActivity.this, "请输入最少起租天数!");
            return;
        }
        String money = rentInput.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(EditStorageMessageActivity.this, "请输入租金金额!");
            return;
        } else if (money.equals("0") || money.equals("0.") || money.equals("0.0") || money.equals("0.00")) {
            ToastUtils.show(EditStorageMessageActivity.this, "租金金额不符合实际!");
            return;
        }
        String area = areaInput.getText().toString().trim();
        if (TextUtils.isEmpty(area)) {
            ToastUtils.show(EditStorageMessageActivity.this, "请输入库面积!");
            return;
        } else if (area.equals("0") || area.equals("0.") || area.equals("0.0") || area.equals("0.00")) {
            ToastUtils.show(EditStorageMessageActivity.this, "库面积不符合实际!");
            return;
        }
        String volume = capacityInput.getText().toString().trim();
        if (TextUtils.isEmpty(volume)) {
            ToastUtils.show(EditStorageMessageActivity.this, "请输入库容量!");
            return;
        } else if (volume.equals("0") || volume.equals("0.") || volume.equals("0.0") || volume.equals("0.00")) {
            ToastUtils.show(EditStorageMessageActivity.this, "库容量不符合实际!");
            return;
        }
        String trueMoney = cclTrueInput.getText().toString().trim();
        // Both reserve inputs are optional: empty passes, and only the same four zero spellings
        // are rejected.
        if (!TextUtils.isEmpty(trueMoney) && (trueMoney.equals("0") || trueMoney.equals("0.") || trueMoney.equals("0.0") || trueMoney.equals("0.00"))) {
            ToastUtils.show(EditStorageMessageActivity.this, "储藏量不符合实际!");
            return;
        }
        String falseMoney = cclFalseInput.getText().toString().trim();
        if (!TextUtils.isEmpty(falseMoney) && (falseMoney.equals("0") || falseMoney.equals("0.") || falseMoney.equals("0.0") || falseMoney.equals("0.00"))) {
            ToastUtils.show(EditStorageMessageActivity.this, "储藏量不符合实际!");
            return;
        }
        String introduction = introductionInput.getText().toString().trim();
        String bz = remarksInput.getText().toString().trim();
        // The deepest non-empty level wins. With villageId "" and townId set, townId is used. If
        // village, town and county are all empty, the intent value is kept, which may be a city or
        // province id.
        if (!TextUtils.isEmpty(villageId)) {
            selectedDistrictId = villageId;
        } else if (!TextUtils.isEmpty(townId)) {
            selectedDistrictId = townId;
        } else if (!TextUtils.isEmpty(countyId)) {
            selectedDistrictId = countyId;
        }
        if (TextUtils.isEmpty(selectedDistrictId)) {
            ToastUtils.show(EditStorageMessageActivity.this, "所选地区id为空!");
            return;
        }
        // The five labels are joined with no separator. For example, "A", "B", "C", "" and "" give
        // "ABC". This goes to saveStorage as its bz argument and is sent as "area.remarks".
        String areaBz = province + city + county + townView.getText().toString().trim() + villageView.getText().toString().trim();
        // A locally picked photo forces the upload path; otherwise the existing photoUrl is saved
        // as is.
        if (TextUtils.isEmpty(localPhotoPath)) {
            saveStorage(selectedDistrictId, areaBz, name, address, type, ref, date, money, area, volume, trueMoney, falseMoney, introduction, bz, photoUrl);
        } else {
            // The upload path receives every validated value, so nothing is read from the views
            // again after this point.
            uploadPhotoAndSave(selectedDistrictId, areaBz, name, address, type, ref, date, money, area, volume, trueMoney, falseMoney, introduction, bz, localPhotoPath);
        }
    }


    public final void loadVillages() {
        //show load dialog
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //request data
        Map<String, String> params = new HashMap<>();
        // Villages are the children of townId, which is "" unless a town was decoded or selected.
        params.put("pid", townId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new StorageVillageLoadListener(this));
    }

    public final void loadTowns() {
        //show load dialog
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //request data
        Map<String, String> params = new HashMap<>();
        // Towns are requested under countyId, the same parent-id scheme as the other levels.
        params.put("pid", countyId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new StorageTownLoadListener(this));
    }

    public final void loadCities() {
        //show load dialog
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //request data
        Map<String, String> params = new HashMap<>();
        // Cities are requested under provinceId; the response goes to
        // EditStorageCountyLoadListener.
        params.put("pid", provinceId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new EditStorageCountyLoadListener(this));
    }

    public final void loadProvinces() {
        //show load dialog
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //request data
        Map<String, String> params = new HashMap<>();
        // "CHINA" is the root parent id, so this request returns the top-level list for the
        // province picker.
        params.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new EditStorageCityLoadListener(this));
    }

    public final void showProvincePicker(String[] provinces) {
        // Each show*Picker opens the shared PopupUtils list with a title and the given names; the
        // paired selection listener receives the choice.
        PopupUtils.getInstance().getData(this, "省份", provinces, new EditStorageCitySelectListener(this));
    }

    public final void showCityPicker(String[] cities) {
        // The city list is paired with EditStorageVillageSelectListener; each picker's pairing is
        // fixed here.
        PopupUtils.getInstance().getData(this, "城市", cities, new EditStorageVillageSelectListener(this));
    }

    public final void showCountyPicker(String[] counties) {
        PopupUtils.getInstance().getData(this, "区县", counties, new StorageCitySelectListener(this));
    }

    public final void showTownPicker(String[] towns) {
        PopupUtils.getInstance().getData(this, "乡镇", towns, new StorageTownSelectListener(this));
    }

    public final void showVillagePicker(String[] villages) {
        PopupUtils.getInstance().getData(this, "村庄", villages, new EditStorageProvinceSelect(this));
    }

    public final void loadStorageTypes() {
        //show load dialog
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //request data
        Map<String, String> params = new HashMap<>();
        // Dictionary type "storage_type" is requested here; initData asks for "reserves_type" at
        // startup, and the two are separate requests.
        params.put("type", "storage_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, JobTypeBean.class, new RatingTypeLoadListener(this));
    }

    public final void showStorageTypePicker(String[] storageTypes) {
        // The storage type list is paired with StorageSelectListener.
        PopupUtils.getInstance().getData(this, "仓储类型", storageTypes, new StorageSelectListener(this));
    }

    public final void showCoolPicker(String[] coolTypes) {
        // The refrigeration list is paired with EditStorageFirstSelectListener.
        PopupUtils.getInstance().getData(this, "制冷媒介", coolTypes, new EditStorageFirstSelectListener(this));
    }

    public final void loadStorageInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("id", itemId);
        params.put("userInfo.id", messageId);
        // Uses BigDataRequestLite rather than BigDataRequest and maps the response to
        // EditCompanyBean for CompanyDataLoadListener.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/storageInfo/formItemForAndroid", params, EditCompanyBean.class, new CompanyDataLoadListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, and EventBus throws if an already
        // registered subscriber registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(EditStorageMessageActivity.this)) {
            EventBus.getDefault().register(EditStorageMessageActivity.this);
        }
    }

    @Subscribe
    public void onEvent(IPickerEvent event) {
        // Only events whose stored id matches this screen's messageId are handled, so results
        // picked for another screen are ignored.
        if (messageId.equals(((MyApplication) (getApplication())).getIdCard())) {
            // The first selected entry has its "file:" prefix stripped, so "file:/a/b.jpg" becomes
            // "/a/b.jpg". If nothing remains, the current photo and hint are left alone.
            if (!TextUtils.isEmpty(event.selected.get(0).replace("file:", ""))) {
                localPhotoPath = event.selected.get(0).replace("file:", "");
                // The bitmap is decoded with the target view passed in, and the hint is hidden
                // once a local image is shown.
                uploadImage.setImageBitmap(BitmapUtils.decodeFile(localPhotoPath, uploadImage));
                messageView.setVisibility(View.INVISIBLE);
            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded register in onResume, so unregister runs only when a registration
        // exists.
        if (EventBus.getDefault().isRegistered(EditStorageMessageActivity.this)) {
            EventBus.getDefault().unregister(EditStorageMessageActivity.this);
        }
    }

    public final void saveStorage(String districtIds, String bz, String name, String address, String type, String ref, String date, String money, String area, String volume, String trueMoney, String falseMoney, String introduction, String remarks, String photo) {
        // Builds the "ref" value from the reserve inputs. With year Y, code "T", actual "5" and
        // planned "", the text is (Y-1)+"年实际#T=5,", and the trailing comma is then dropped. With
        // both present, the result is (Y-1)+"年实际#T=5,"+Y+"年预计#T=7" with no trailing comma. An
        // empty typeCode gives "".
        if (!TextUtils.isEmpty(typeCode) && !TextUtils.isEmpty(trueMoney)) {
            actualReserveText = (currentYear - 1) + "年实际#" + typeCode + "=" + trueMoney + ",";
        } else {
            actualReserveText = "";
        }
        if (!TextUtils.isEmpty(typeCode) && !TextUtils.isEmpty(falseMoney)) {
            plannedReserveText = currentYear + "年预计#" + typeCode + "=" + falseMoney;
        } else {
            plannedReserveText = "";
        }
        String ccl = actualReserveText + plannedReserveText;
        if (!TextUtils.isEmpty(ccl)) {
            // Only the actual part ends with a comma, so the trim applies only when the planned
            // part is empty.
            if (ccl.endsWith(",")) {
                ccl = ccl.substring(0, ccl.length() - 1);
            }
        }
        Map<String, String> params = new HashMap<>();
        // The bz parameter carries the joined region labels and goes to "area.remarks". The
        // remarks parameter carries the remarks input and goes to "remarks".
        params.put("area.id", districtIds);
        params.put("area.remarks", bz);
        params.put("id", itemId);
        params.put("userInfo.id", messageId);
        params.put("name", name);
        params.put("photo", photo);
        params.put("acreage", area);
        params.put("storageType.label", type);
        // The ref parameter is the refrigeration label, while the "ref" key below carries the
        // reserve string built above.
        params.put("refrigeration.label", ref);
        params.put("capacity", volume);
        params.put("rent", money);
        params.put("rentdays", date);
        params.put("detailAddress", address);
        params.put("ref", ccl);
        params.put("introduction", introduction);
        params.put("remarks", remarks);
        // This dialog covers the save request; the response goes to EditStorageSaveResponse.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/adstorage/save", params, SaveBean.class, new EditStorageSaveResponse(this));
    }

    public final void uploadPhotoAndSave(String districtIds, String bz, String name, String address, String type, String ref, String date, String money, String area, String volume, String trueMoney, String falseMoney, String introduction, String remarks, String localPhotoPath) {
        // The local file is uploaded under field name "photoes". The listener is given every other
        // form value but no photo, and saveAfterUpload takes the same values plus a photo string.
        SingleUploader.getInstance().upload(this, "a/uploadImg/upload", localPhotoPath, "photoes", new EditStorageUploadListener(this, districtIds, bz, name, address, type, ref, date, money, area, volume, trueMoney, falseMoney, introduction, remarks));
    }
}
