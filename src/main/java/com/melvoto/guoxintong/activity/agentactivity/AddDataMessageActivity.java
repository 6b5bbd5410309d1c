/*
 * Collects one agent data record (fruit kind, variety, spec, storage type, a region chain from
 * province down to village, a unit price and an amount) and posts it to "a/agentDetail/save".
 * Every choice list is fetched on demand: tapping a row shows a loading message and posts a
 * request through BigDataRequest, handing the reply to a listener object built with this activity.
 * Pickers are opened by the show*Picker methods through PopupUtils. Static setters and getters
 * give code outside the class access to the selected ids, the lists and the label views. Region
 * rows must be chosen top-down, because each level's tap is gated on the parent level's label and
 * its request sends the parent's id.
 */
package com.melvoto.guoxintong.activity.agentactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.address.BigDataRequest;
import app.agent.listeners.AddDataCityPickListener;
import app.agent.listeners.AddDataCityResponseListener;
import app.agent.listeners.AddDataDistrictPickListener;
import app.agent.listeners.AddDataDistrictResponseListener;
import app.agent.listeners.AddDataFruitResetWatcher;
import app.agent.listeners.AddDataFruitTypeResponseListener;
import app.agent.listeners.AddDataFruitTypeSelector;
import app.agent.listeners.AddDataKindResetWatcher;
import app.agent.listeners.AddDataLabelResetWatcher;
import app.agent.listeners.AddDataProvincePickListener;
import app.agent.listeners.AddDataRegionLoadListener;
import app.agent.listeners.AddDataResetWatcher;
import app.agent.listeners.AddDataSaveResponse;
import app.agent.listeners.AddDataSpecResetWatcher;
import app.agent.listeners.AddDataSpecResponse;
import app.agent.listeners.AddDataSpecSelector;
import app.agent.listeners.AddDataFruitTypeResponse;
import app.agent.listeners.AddDataTownPickListener;
import app.agent.listeners.AddDataTownResponseListener;
import app.agent.listeners.AddDataTypePickListener;
import app.agent.listeners.AddDataVarietyResetWatcher;
import app.agent.listeners.AddDataVarietyResponse;
import app.agent.listeners.AddDataVarietySelector;
import app.agent.listeners.AddDataVillagePickListener;
import app.agent.listeners.AddDataVillageResponseListener;

import com.melvoto.baselibrary.utils.IntegerInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.FruitTypeBean;
import com.melvoto.guoxintong.bean.KindBean;
import com.melvoto.guoxintong.bean.ProvinceBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A single onClick handles every tappable row, the back icon, the right-hand save text and the
 * price field, switching on the view id.
 */
public class AddDataMessageActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backImage;
    public TextView titleText;
    public TextView rightText;
    public TextView fruitTypeText;
    public RelativeLayout fruitTypeLayout;
    public TextView varietyText;
    public RelativeLayout varietyLayout;
    public TextView specText;
    public RelativeLayout guigeLayout;
    public TextView saveText;
    public RelativeLayout saveLayout;
    public TextView provinceText;
    public RelativeLayout provinceLayout;
    public TextView cityText;
    public RelativeLayout cityLayout;
    public TextView countyText;
    public RelativeLayout countyLayout;
    public TextView townText;
    public RelativeLayout townLayout;
    public TextView villageText;
    public RelativeLayout villageLayout;
    /**
     * Price input. Its cursor is hidden in initView and turned on only after the field itself is
     * tapped.
     */
    public EditText moneyEdit;
    /**
     * Amount input. checkAndSave only requires it to be non-empty after trimming; any other format
     * rules come from IntegerInputUtils.
     */
    public EditText numEdit;
    /**
     * Read from the launching intent's "itemId" extra and sent as "userInfo.id". It is null if the
     * extra is absent, since getStringExtra returns null for a missing key.
     */
    public String itemId;
    /**
     * Each picker level has a list of beans plus a matching list of display names. Every pair has
     * static getters below, so the lists can be filled and read outside this class.
     */
    public List<FruitTypeBean.DataBean> fruitTypes = new ArrayList<>();
    public List<String> fruitTypeNames = new ArrayList<>();
    public List<FruitTypeBean.DataBean> storeTypes = new ArrayList<>();
    public List<String> storeTypeNames = new ArrayList<>();
    public List<KindBean.DataBean.VarietyListBean> varieties = new ArrayList<>();
    public List<String> varietyNames = new ArrayList<>();
    public List<KindBean.DataBean.SpecListBean> specs = new ArrayList<>();
    public List<String> specNames = new ArrayList<>();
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
     * Selected ids start empty rather than null, so the TextUtils.isEmpty checks in checkAndSave
     * treat an unchosen level as absent.
     */
    public String provinceId = "";
    public String cityId = "";
    public String countyId = "";
    public String townId = "";
    public String villageId = "";
    /**
     * Written only by checkAndSave, from the deepest non-empty region id, and sent as "area.id".
     * When every region id is empty it is not reassigned and keeps its current value, which starts
     * as empty.
     */
    public String areaId = "";
    public String varietyId = "";
    public String specId = "";
    /**
     * Overwritten in initView by the "type" extra, so it can become null. It is sent as "type" on
     * save.
     */
    public String dataType = "";
    /**
     * Set through setFruitTypeId. loadVarieties and loadSpecs both send it as "kind", so both
     * depend on a fruit type having been chosen first.
     */
    public String kindId = "";
    /**
     * Set through setStoreTypeId and passed as the storeId argument of saveDetail, which sends it
     * as "storeType.value".
     */
    public String storeTypeId = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_adddata;
    }

    /**
     * Binds views, configures the two inputs and reads the intent extras. initListener
     * dereferences the fields assigned here, so this must run before it or it throws
     * NullPointerException.
     */
    @Override
    public void initView() {
        backImage = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_centertitle);
        rightText = findViewById(R.id.tv_right);
        fruitTypeText = findViewById(R.id.tv_zltype);
        fruitTypeLayout = findViewById(R.id.rl_zltype);
        varietyText = findViewById(R.id.tv_kind);
        varietyLayout = findViewById(R.id.rl_kind);
        specText = findViewById(R.id.tv_guige);
        guigeLayout = findViewById(R.id.rl_guige);
        saveText = findViewById(R.id.tv_save);
        saveLayout = findViewById(R.id.rl_save);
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
        moneyEdit = findViewById(R.id.et_money);
        numEdit = findViewById(R.id.et_num);

        titleText.setText("数据信息");
        rightText.setText("保存");
        // The price cursor stays hidden until the et_money click case turns it on.
        moneyEdit.setCursorVisible(false);
        // MoneyInputUtils and IntegerInputUtils are applied to the price and amount fields
        // respectively.
        MoneyInputUtils.getMoney(moneyEdit);
        IntegerInputUtils.getInteger(numEdit);
        // Both extras come from the starting intent. With no extras, dataType and itemId end up
        // null and are put into the save map as null values, which HashMap accepts.
        dataType = getIntent().getStringExtra("type");
        itemId = getIntent().getStringExtra("itemId");
    }

    /**
     * Wires click handling and label watchers. The row layouts, not their inner TextViews, receive
     * the clicks, which is why onClick switches on layout ids.
     */
    @Override
    public void initListener() {
        backImage.setOnClickListener(this);
        rightText.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        fruitTypeLayout.setOnClickListener(this);
        varietyLayout.setOnClickListener(this);
        guigeLayout.setOnClickListener(this);
        saveLayout.setOnClickListener(this);
        moneyEdit.setOnClickListener(this);
        // Six labels each get a watcher constructed with this activity. The pairing of label to
        // watcher class is fixed here, so changing a line changes which watcher runs when that
        // label's text changes.
        provinceText.addTextChangedListener(new AddDataResetWatcher(this));
        cityText.addTextChangedListener(new AddDataFruitResetWatcher(this));
        countyText.addTextChangedListener(new AddDataKindResetWatcher(this));
        townText.addTextChangedListener(new AddDataSpecResetWatcher(this));
        fruitTypeText.addTextChangedListener(new AddDataVarietyResetWatcher(this));
        varietyText.addTextChangedListener(new AddDataLabelResetWatcher(this));
    }

    /**
     * Nothing is loaded up front. Every list is requested only when its row is tapped.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        // Cases that depend on a parent choice check the parent label first and show a toast
        // instead of loading. The province, fruit type and storage rows are never gated.
        switch (view.getId()) {
            case R.id.et_money:
                // Tapping the price field makes its cursor visible from then on; nothing in this
                // class hides it again.
                moneyEdit.setCursorVisible(true);
                break;
            case R.id.iv_back:
                finish();
                // The transition override is called right after finish so Android applies these
                // animations to this activity's exit.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.rl_city:
                // The gate tests the province label text, but loadCities sends provinceId. The
                // label and the id must be set together, or the request goes out with a stale or
                // empty pid.
                if (TextUtils.isEmpty(provinceText.getText().toString().trim())){
                    ToastUtils.show(this,"请先选择省份!");
                }else {
                    loadCities();
                }
                break;
            case R.id.rl_county:
                if (TextUtils.isEmpty(cityText.getText().toString().trim())){
                    ToastUtils.show(this,"请先选择城市!");
                }else {
                    loadCounties();
                }
                break;
            case R.id.rl_guige:
                // The spec row is gated on the variety label, even though loadSpecs itself only
                // sends kindId.
                if (TextUtils.isEmpty(varietyText.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择品种!");
                } else {
                    loadSpecs();
                }
                break;
            case R.id.rl_kind:
                // The variety row is gated on the fruit-type label, and loadVarieties sends kindId
                // as "kind".
                if (TextUtils.isEmpty(fruitTypeText.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择种类!");
                } else {
                    loadVarieties();
                }
                break;
            case R.id.rl_provience:
                loadProvinces();
                break;
            // The storage row has no prerequisite and always requests the storeType dictionary.
            case R.id.rl_save:
                loadStoreTypes();
                break;
            case R.id.rl_town:
                if (TextUtils.isEmpty(countyText.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择区县!");
                } else {
                    loadTowns();
                }
                break;
            case R.id.rl_village:
                if (TextUtils.isEmpty(townText.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择乡镇!");
                } else {
                    loadVillages();
                }
                break;
            case R.id.rl_zltype:
                loadFruitTypes();
                break;
            // The right-hand title text acts as the save button and goes through validation first.
            case R.id.tv_right:
                checkAndSave();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the save form. "id", "sackType.value" and "colorType.value" are always sent blank,
     * and "area.id" comes from the areaId field rather than a parameter. It is therefore meant to
     * be called after checkAndSave has set areaId, as checkAndSave does itself.
     */
    public final void saveDetail(String kindId, String varietyId, String specId, String storeId, String priceStr, String amountStr) {
        Map<String, String> param = new HashMap<>();
        param.put("id", "");
        param.put("userInfo.id", itemId);
        param.put("type", dataType);
        param.put("kind.value", kindId);
        param.put("variety.value", varietyId);
        param.put("spec.value", specId);
        param.put("storeType.value", storeId);
        param.put("sackType.value", "");
        param.put("price", priceStr);
        param.put("colorType.value", "");
        param.put("area.id", areaId);
        param.put("amount", amountStr);
        // The loading message is shown before the post. Closing it is left to the response
        // handling, as nothing in this class hides it.
        LoadingUtils.show(AddDataMessageActivity.this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/agentDetail/save", param, SaveBean.class, new AddDataSaveResponse(this));
    }

    /**
     * All five region levels use the same "f/gxtapp/subTree" endpoint with the parent's id as
     * "pid". Only the listener differs, so the level is decided by which listener receives the
     * ProvinceBean reply.
     */
    public final void loadCities() {
        LoadingUtils.show(AddDataMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> param = new HashMap<>();
        param.put("pid", provinceId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", param, ProvinceBean.class, new AddDataCityResponseListener(this));
    }

    public final void loadCounties() {
        LoadingUtils.show(AddDataMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> param = new HashMap<>();
        param.put("pid", cityId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", param, ProvinceBean.class, new AddDataDistrictResponseListener(this));
    }

    /**
     * Fruit types and storage types share the "a/gxtapp/dictType" endpoint and the FruitTypeBean
     * class. They differ only in the "type" value and the response object.
     */
    public final void loadFruitTypes() {
        LoadingUtils.show(AddDataMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> param = new HashMap<>();
        param.put("type", "fruit_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", param, FruitTypeBean.class, new AddDataFruitTypeResponseListener(this));
    }

    public final void loadProvinces() {
        LoadingUtils.show(AddDataMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> param = new HashMap<>();
        // The province level is the root of the tree, so it is requested with the fixed pid
        // "CHINA" instead of a selected id.
        param.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", param, ProvinceBean.class, new AddDataRegionLoadListener(this));
    }

    /**
     * Sends exactly the same request as loadVarieties, "type"=supply plus kindId. Which part of
     * the KindBean reply is used depends only on the response object, AddDataSpecResponse here.
     */
    public final void loadSpecs() {
        LoadingUtils.show(AddDataMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> param = new HashMap<>();
        param.put("type", "supply");
        param.put("kind", kindId);
        BigDataRequest.newInstance().postApple("a/gxtapp/supplyForm", param, KindBean.class, new AddDataSpecResponse(this));
    }

    public final void loadStoreTypes() {
        LoadingUtils.show(AddDataMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> param = new HashMap<>();
        param.put("type", "storeType");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", param, FruitTypeBean.class, new AddDataFruitTypeResponse(this));
    }

    public final void loadTowns() {
        LoadingUtils.show(AddDataMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> param = new HashMap<>();
        param.put("pid", countyId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", param, ProvinceBean.class, new AddDataTownResponseListener(this));
    }

    public final void loadVillages() {
        LoadingUtils.show(AddDataMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> param = new HashMap<>();
        param.put("pid", townId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", param, ProvinceBean.class, new AddDataVillageResponseListener(this));
    }

    /**
     * Same request as loadSpecs. The KindBean reply goes to AddDataVarietyResponse.
     */
    public final void loadVarieties() {
        LoadingUtils.show(AddDataMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> param = new HashMap<>();
        param.put("type", "supply");
        param.put("kind", kindId);
        BigDataRequest.newInstance().postApple("a/gxtapp/supplyForm", param, KindBean.class, new AddDataVarietyResponse(this));
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: fruit type, variety,
     * spec, storage and province labels, then price, then amount, then the resolved area id. Only
     * when all pass does it call saveDetail. The city, county, town and village labels are never
     * required.
     */
    public final void checkAndSave() {
        if (TextUtils.isEmpty(fruitTypeText.getText().toString().trim())) {
            ToastUtils.show(AddDataMessageActivity.this, "请选择水果种类!");
        } else if (TextUtils.isEmpty(varietyText.getText().toString().trim())) {
            ToastUtils.show(AddDataMessageActivity.this, "请选择水果品种!");
        } else if (TextUtils.isEmpty(specText.getText().toString().trim())) {
            ToastUtils.show(AddDataMessageActivity.this, "请选择水果规格!");
        } else if (TextUtils.isEmpty(saveText.getText().toString().trim())) {
            ToastUtils.show(AddDataMessageActivity.this, "请选择储存方式!");
        } else if (TextUtils.isEmpty(provinceText.getText().toString().trim())) {
            ToastUtils.show(AddDataMessageActivity.this, "请先选择省份!");
        } else {
            String priceStr = moneyEdit.getText().toString().trim();
            if (TextUtils.isEmpty(priceStr)) {
                ToastUtils.show(AddDataMessageActivity.this, "请输入产品单价!");
            } else if (priceStr.equals("0") || priceStr.equals("0.") || priceStr.equals("0.0") || priceStr.equals("0.00")) {
                ToastUtils.show(AddDataMessageActivity.this, "产品单价不符合实际!");
            } else {
                // The amount is sent as typed, trimmed; any non-empty text passes here.
                String amountStr = numEdit.getText().toString().trim();
                if (TextUtils.isEmpty(amountStr)) {
                    ToastUtils.show(AddDataMessageActivity.this, "请输入产品总量!");
                } else {
                    // use the most specific region that was selected
                    if (!TextUtils.isEmpty(villageId)) {
                        areaId = villageId;
                    } else if (!TextUtils.isEmpty(townId)) {
                        areaId = townId;
                    } else if (!TextUtils.isEmpty(countyId)) {
                        areaId = countyId;
                    } else if (!TextUtils.isEmpty(cityId)) {
                        areaId = cityId;
                    } else if (!TextUtils.isEmpty(provinceId)) {
                        areaId = provinceId;
                    }
                    // This test can only fail when every region id is empty and areaId has never
                    // been set.
                    if (TextUtils.isEmpty(areaId)) {
                        ToastUtils.show(AddDataMessageActivity.this, "所选地区id为空!");
                    } else {
                        saveDetail(kindId, varietyId, specId, storeTypeId, priceStr, amountStr);
                    }
                }
            }
        }
    }

    /**
     * Each show*Picker method opens a PopupUtils list with a fixed Chinese title and the given
     * items. It passes a listener built with this activity, which receives the pick.
     */
    public final void showCityPicker(String[] cityItems) {
        PopupUtils.getInstance().getData(AddDataMessageActivity.this, "城市", cityItems, new AddDataCityPickListener(this));
    }

    public final void showCountyPicker(String[] countyItems) {
        PopupUtils.getInstance().getData(AddDataMessageActivity.this, "区县", countyItems, new AddDataDistrictPickListener(this));
    }

    public final void showFruitTypePicker(String[] fruitTypeItems) {
        PopupUtils.getInstance().getData(AddDataMessageActivity.this, "水果种类", fruitTypeItems, new AddDataFruitTypeSelector(this));
    }

    /**
     * Province picker. Its listener class differs from AddDataRegionLoadListener, the object that
     * handles the province list reply.
     */
    public final void showProvincePicker(String[] provinceItems) {
        PopupUtils.getInstance().getData(AddDataMessageActivity.this, "省份", provinceItems, new AddDataProvincePickListener(this));
    }

    public final void showSpecPicker(String[] specItems) {
        PopupUtils.getInstance().getData(AddDataMessageActivity.this, "水果规格", specItems, new AddDataSpecSelector(this));
    }

    /**
     * Storage picker, paired with AddDataTypePickListener. The storage list itself is requested by
     * loadStoreTypes.
     */
    public final void showStoreTypePicker(String[] storeTypeItems) {
        PopupUtils.getInstance().getData(AddDataMessageActivity.this, "储存方式", storeTypeItems, new AddDataTypePickListener(this));
    }

    public final void showTownPicker(String[] townItems) {
        PopupUtils.getInstance().getData(AddDataMessageActivity.this, "乡镇", townItems, new AddDataTownPickListener(this));
    }

    public final void showVarietyPicker(String[] varietyItems) {
        PopupUtils.getInstance().getData(AddDataMessageActivity.this, "水果品种", varietyItems, new AddDataVarietySelector(this));
    }

    public final void showVillagePicker(String[] villageItems) {
        PopupUtils.getInstance().getData(AddDataMessageActivity.this, "村庄", villageItems, new AddDataVillagePickListener(this));
    }

    // 供外部监听器访问的方法
    public static void setCityId(AddDataMessageActivity activity, String cityId) {
        activity.cityId = cityId;
    }

    public static List<ProvinceBean.DataBean> getCities(AddDataMessageActivity activity) {
        return activity.cities;
    }

    public static TextView getCityText(AddDataMessageActivity activity) {
        return activity.cityText;
    }

    public static List<String> getCityNames(AddDataMessageActivity activity) {
        return activity.cityNames;
    }

    /**
     * The county id becomes the "pid" of loadTowns and is the third candidate for areaId.
     */
    public static void setCountyId(AddDataMessageActivity activity, String countyId) {
        activity.countyId = countyId;
    }

    public static List<ProvinceBean.DataBean> getCounties(AddDataMessageActivity activity) {
        return activity.counties;
    }

    public static TextView getCountyText(AddDataMessageActivity activity) {
        return activity.countyText;
    }

    public static List<String> getCountyNames(AddDataMessageActivity activity) {
        return activity.countyNames;
    }

    /**
     * Returns the town label, the field checked before loadVillages is allowed to run.
     */
    public static TextView getTownText(AddDataMessageActivity activity) {
        return activity.townText;
    }

    /**
     * The town id is the "pid" of loadVillages and the second candidate for areaId.
     */
    public static void setTownId(AddDataMessageActivity activity, String townId) {
        activity.townId = townId;
    }

    public static TextView getVillageText(AddDataMessageActivity activity) {
        return activity.villageText;
    }

    /**
     * The village id is the deepest region and the first candidate checkAndSave uses for areaId.
     */
    public static void setVillageId(AddDataMessageActivity activity, String villageId) {
        activity.villageId = villageId;
    }

    /**
     * The storage names and beans are filled by whatever handles the "storeType" dictionary reply.
     */
    public static List<String> getStoreTypeNames(AddDataMessageActivity activity) {
        return activity.storeTypeNames;
    }

    public static List<FruitTypeBean.DataBean> getStoreTypes(AddDataMessageActivity activity) {
        return activity.storeTypes;
    }

    public static List<String> getFruitTypeNames(AddDataMessageActivity activity) {
        return activity.fruitTypeNames;
    }

    public static List<FruitTypeBean.DataBean> getFruitTypes(AddDataMessageActivity activity) {
        return activity.fruitTypes;
    }

    public static TextView getFruitTypeText(AddDataMessageActivity activity) {
        return activity.fruitTypeText;
    }

    public static TextView getSpecText(AddDataMessageActivity activity) {
        return activity.specText;
    }

    public static void setSpecId(AddDataMessageActivity activity, String specId) {
        activity.specId = specId;
    }

    /**
     * provinceId is sent as "pid" by loadCities and is the last fallback for areaId.
     */
    public static void setProvinceId(AddDataMessageActivity activity, String provinceId) {
        activity.provinceId = provinceId;
    }

    public static List<ProvinceBean.DataBean> getProvinces(AddDataMessageActivity activity) {
        return activity.provinces;
    }

    public static TextView getProvinceText(AddDataMessageActivity activity) {
        return activity.provinceText;
    }

    public static List<String> getProvinceNames(AddDataMessageActivity activity) {
        return activity.provinceNames;
    }

    public static List<String> getSpecNames(AddDataMessageActivity activity) {
        return activity.specNames;
    }

    public static List<KindBean.DataBean.SpecListBean> getSpecs(AddDataMessageActivity activity) {
        return activity.specs;
    }

    public static List<ProvinceBean.DataBean> getTowns(AddDataMessageActivity activity) {
        return activity.towns;
    }

    public static List<String> getTownNames(AddDataMessageActivity activity) {
        return activity.townNames;
    }

    /**
     * Stored as storeTypeId and sent as "storeType.value" on save. checkAndSave validates only the
     * storage label, not this id.
     */
    public static void setStoreTypeId(AddDataMessageActivity activity, String storeTypeId) {
        activity.storeTypeId = storeTypeId;
    }

    public static TextView getSaveText(AddDataMessageActivity activity) {
        return activity.saveText;
    }

    public static TextView getVarietyText(AddDataMessageActivity activity) {
        return activity.varietyText;
    }

    /**
     * The variety id goes into "variety.value". The variety label, not this id, gates the spec
     * row.
     */
    public static void setVarietyId(AddDataMessageActivity activity, String varietyId) {
        activity.varietyId = varietyId;
    }

    public static List<String> getVarietyNames(AddDataMessageActivity activity) {
        return activity.varietyNames;
    }

    public static List<KindBean.DataBean.VarietyListBean> getVarieties(AddDataMessageActivity activity) {
        return activity.varieties;
    }

    public static List<ProvinceBean.DataBean> getVillages(AddDataMessageActivity activity) {
        return activity.villages;
    }

    public static List<String> getVillageNames(AddDataMessageActivity activity) {
        return activity.villageNames;
    }

    /**
     * Despite the method name, this sets kindId, which is sent as "kind" by loadVarieties and
     * loadSpecs and as "kind.value" on save.
     */
    public static void setFruitTypeId(AddDataMessageActivity activity, String kindId) {
        activity.kindId = kindId;
    }
}
