/*
 * Lets the user edit an existing fruit supply record, prefilled from the launching intent: fruit
 * type, variety, spec, storage method, price, amount and a five-level region from province down to
 * village. Each tappable row starts a POST through BigDataRequest whose listener receives this
 * activity; choices are then shown in PopupUtils pickers with their own pick listeners. The static
 * accessors and setters at the end let that code read and change this activity's views, lists and
 * ids. Region ids are first parsed from the intent's district code. A lower region or fruit row
 * opens only once the row above it shows text. submitForm checks the fields in order, then
 * saveData posts them with the most specific district id that is set.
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
import app.agent.listeners.EditDataClearTextWatcher;
import app.agent.listeners.EditDataClearWatcher;
import app.agent.listeners.EditDataCityLoadListener;
import app.agent.listeners.EditDataCountyPickListener;
import app.agent.listeners.EditDataDistrictLoadListener;
import app.agent.listeners.EditDataDistrictPickListener;
import app.agent.listeners.EditDataFruitTypeLoadListener;
import app.agent.listeners.EditDataLastWatcher;
import app.agent.listeners.EditDataProvinceListener;
import app.agent.listeners.EditDataRegionPickListener;
import app.agent.listeners.EditDataResetWatcher;
import app.agent.listeners.EditDataResetWatcher2;
import app.agent.listeners.EditDataSaveListener;
import app.agent.listeners.EditDataSecondaryResetWatcher;
import app.agent.listeners.EditDataTownshipLoadListener;
import app.agent.listeners.EditDataTownshipPickListener;
import app.agent.listeners.EditDataVillageLoadListener;
import app.agent.listeners.EditDataVillagePickListener;
import app.agent.listeners.EditSpecLoadListener;
import app.agent.listeners.EditSpecPicker;
import app.agent.listeners.EditVarietyLoadListener;
import app.agent.listeners.EditVarietyPicker;
import app.agent.listeners.FruitTypeListener;
import app.agent.listeners.FruitTypePicker;
import app.agent.listeners.FruitTypeSelectListener;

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
 * Implements OnClickListener itself, so the single onClick switch, keyed on view id, handles the
 * back icon, the save label, every row and the price field.
 */
public class EditDataMessageActivity extends BaseActivity implements View.OnClickListener {


    public ImageView backButton;
    /**
     * Labels for each pickable field. submitForm validates and sends their trimmed texts, and
     * onClick checks the label of the row above before it opens a lower row.
     */
    public TextView titleText, rightText, zlTypeText, kindText, guigeText, saveText, provinceText, cityText,
            countyText, townText, villageText;
    /**
     * Tappable rows. Only the rows get click listeners, not the labels inside them, so onClick
     * matches layout ids such as rl_city, not tv_city.
     */
    public RelativeLayout zlTypeLayout, kindLayout, guigeLayout, saveLayout, provinceLayout, cityLayout,
            countyLayout, townLayout, villageLayout;
    /**
     * Price and amount entries. Their trimmed texts are sent unchanged as price and amount.
     */
    public EditText moneyInput, amountInput;
    /**
     * Each bean list is paired with a list of strings of the same prefix. Both lists start empty
     * and are public and mutable, and the static getters below hand out the live instances.
     */
    public List<FruitTypeBean.DataBean> zlTypeBeans = new ArrayList<>();
    public List<String> zlTypeNames = new ArrayList<>();
    /**
     * Holds FruitTypeBean.DataBean like zlTypeBeans. The dictType endpoint serves both fruit types
     * (type fruit_type) and storage methods (type storeType), parsed into the same bean class.
     */
    public List<FruitTypeBean.DataBean> fruitTypeBeans = new ArrayList<>();
    public List<String> fruitTypeNames = new ArrayList<>();
    public List<KindBean.DataBean.VarietyListBean> varietyBeans = new ArrayList<>();
    public List<String> varietyNames = new ArrayList<>();
    public List<KindBean.DataBean.SpecListBean> specBeans = new ArrayList<>();
    public List<String> specNames = new ArrayList<>();
    /**
     * The five region levels all use ProvinceBean.DataBean, since every level comes from the same
     * subTree endpoint queried with a different parent id.
     */
    public List<ProvinceBean.DataBean> provinceBeans = new ArrayList<>();
    public List<String> provinceNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> cityBeans = new ArrayList<>();
    public List<String> cityNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> countyBeans = new ArrayList<>();
    public List<String> countyNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> townBeans = new ArrayList<>();
    public List<String> townNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> villageBeans = new ArrayList<>();
    public List<String> villageNames = new ArrayList<>();
    /**
     * The ids default to "" rather than null, so the TextUtils.isEmpty checks treat an unset level
     * as missing. initView fills them as prefixes of districtIds, and the static setters replace
     * them.
     */
    public String provinceId = "", cityId = "", countyId = "", townId = "", villageId = "", districtIds = "";
    /**
     * kindId is sent as the kind parameter of both supplyForm requests. storeType, varietyValue
     * and specValue are written only through the static setters; saveData reads the row labels
     * instead.
     */
    public String storeType = "", varietyValue = "", type = "", kindId = "", specValue = "";
    /**
     * Read from the intent and sent unchanged as id and userInfo.id; either may be null if the
     * extra is absent.
     */
    public String messageId, userInfoId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_adddata;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_centertitle);
        rightText = findViewById(R.id.tv_right);
        zlTypeText = findViewById(R.id.tv_zltype);
        zlTypeLayout = findViewById(R.id.rl_zltype);
        kindText = findViewById(R.id.tv_kind);
        kindLayout = findViewById(R.id.rl_kind);
        guigeText = findViewById(R.id.tv_guige);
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
        moneyInput = findViewById(R.id.et_money);
        amountInput = findViewById(R.id.et_num);
        // The title and the right-hand save label are set in code. Tapping the save label runs
        // submitForm.
        titleText.setText("数据信息");
        rightText.setText("保存");
        // The price cursor stays hidden until the price field itself is tapped; onClick then turns
        // it back on.
        moneyInput.setCursorVisible(false);
        // The input helpers are attached before the intent's price and amount texts are put in.
        MoneyInputUtils.getMoney(moneyInput);
        IntegerInputUtils.getInteger(amountInput);
        type = getIntent().getStringExtra("type");
        messageId = getIntent().getStringExtra("messageid");
        userInfoId = getIntent().getStringExtra("userInfoId");
        String zlString = getIntent().getStringExtra("zlTypeValue");
        zlTypeText.setText(zlString);
        // kindId starts as the same string shown in the fruit type row. It can be null if the
        // intent lacks zlTypeValue.
        kindId = zlString;
        String kindString = getIntent().getStringExtra("kindValue");
        kindText.setText(kindString);
        String guigeString = getIntent().getStringExtra("guigeValue");
        guigeText.setText(guigeString);
        String storeString = getIntent().getStringExtra("storageValue");
        saveText.setText(storeString);
        String priceString = getIntent().getStringExtra("price");
        moneyInput.setText(priceString);
        String amountString = getIntent().getStringExtra("amount");
        amountInput.setText(amountString);
        String provinceString = getIntent().getStringExtra("province1");
        provinceText.setText(provinceString);
        String cityString = getIntent().getStringExtra("city1");
        cityText.setText(cityString);
        String countyString = getIntent().getStringExtra("county");
        countyText.setText(countyString);
        String townString = getIntent().getStringExtra("town1");
        townText.setText(townString);
        String villageString = getIntent().getStringExtra("village");
        villageText.setText(villageString);
        // May be null if the extra is missing. TextUtils.isEmpty below treats null like "", so all
        // ids then stay "".
        districtIds = getIntent().getStringExtra("districtIds");
        // Split the district code into its province, city, county, town and village prefixes
        if (!TextUtils.isEmpty(districtIds)) {
            // Twelve characters, e.g. "110101001001", gives province "11", city "1101", county
            // "110101", town "110101001" (nine characters) and the whole string as village.
            if (districtIds.length() == 12) {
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
            } else if (districtIds.length() == 8 || districtIds.length() == 9) {
                provinceId = districtIds.substring(0, 2);
                cityId = districtIds.substring(0, 4);
                countyId = districtIds.substring(0, 6);
                townId = districtIds;
            } else if (districtIds.length() == 6) {
                provinceId = districtIds.substring(0, 2);
                cityId = districtIds.substring(0, 4);
                countyId = districtIds;
            } else if (districtIds.length() == 4) {
                provinceId = districtIds.substring(0, 2);
                cityId = districtIds;
            } else if (districtIds.length() == 2) {
                provinceId = districtIds;
            } else {
                ToastUtils.show(EditDataMessageActivity.this, "地区id异常!");
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        rightText.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        zlTypeLayout.setOnClickListener(this);
        kindLayout.setOnClickListener(this);
        guigeLayout.setOnClickListener(this);
        saveLayout.setOnClickListener(this);
        moneyInput.setOnClickListener(this);

        // Text watchers sit on the province, city, county and town labels and on the fruit type
        // and variety labels. The village, spec and storage labels get none.
        provinceText.addTextChangedListener(new EditDataClearTextWatcher(this));
        cityText.addTextChangedListener(new EditDataResetWatcher(this));
        countyText.addTextChangedListener(new EditDataClearWatcher(this));
        townText.addTextChangedListener(new EditDataLastWatcher(this));
        zlTypeText.addTextChangedListener(new EditDataResetWatcher2(this));
        kindText.addTextChangedListener(new EditDataSecondaryResetWatcher(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                // The exit animation is set right after finish so the close uses pre_in and
                // pre_out.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                submitForm();
                break;
            case R.id.rl_provience:
                loadProvinces();
                break;
            case R.id.rl_city:
                // Each region row checks only that the row above shows text, not that its id is
                // set. The pid sent is whatever id that level currently holds.
                if (TextUtils.isEmpty(provinceText.getText().toString().trim())) {
                    ToastUtils.show(EditDataMessageActivity.this, "请先选择省份!");
                } else {
                    loadCities();
                }
                break;
            case R.id.rl_county:
                if (TextUtils.isEmpty(cityText.getText().toString().trim())) {
                    ToastUtils.show(EditDataMessageActivity.this, "请先选择城市!");
                } else {
                    loadCounties();
                }
                break;
            case R.id.rl_town:
                if (TextUtils.isEmpty(countyText.getText().toString().trim())) {
                    ToastUtils.show(EditDataMessageActivity.this, "请先选择区县!");
                } else {
                    loadTowns();
                }
                break;
            case R.id.rl_village:
                if (TextUtils.isEmpty(townText.getText().toString().trim())) {
                    ToastUtils.show(EditDataMessageActivity.this, "请先选择乡镇!");
                } else {
                    loadVillages();
                }
                break;
            // The variety row, rl_kind, depends on the fruit type label. The spec row, rl_guige,
            // depends on the variety label.
            case R.id.rl_kind:
                if (TextUtils.isEmpty(zlTypeText.getText().toString().trim())) {
                    ToastUtils.show(EditDataMessageActivity.this, "请先选择种类!");
                } else {
                    loadSpecs();
                }

                break;
            case R.id.rl_guige:
                if (TextUtils.isEmpty(kindText.getText().toString().trim())) {
                    ToastUtils.show(EditDataMessageActivity.this, "请先选择品种!");
                } else {
                    loadVarieties();
                }
                break;
            // Fruit type and storage rows have no precondition and can always be opened.
            case R.id.rl_zltype:
                loadFruitTypes();
                break;
            case R.id.rl_save:
                loadStoreTypes();
                break;
            case R.id.et_money:
                // Shows the cursor that initView hid, from the first tap on the price field
                // onwards.
                moneyInput.setCursorVisible(true);
                break;
        }
    }

    /**
     * Checks fields in a fixed order: fruit type, variety, spec, storage, province, price, amount,
     * then the district id. The first failure shows its toast and returns, so saveData runs only
     * when all checks pass. City, county, town and village are not required, only the province
     * label.
     */
    public final void submitForm() {
        String zlType = zlTypeText.getText().toString().trim();
        if (TextUtils.isEmpty(zlType)) {
            ToastUtils.show(EditDataMessageActivity.this, "请选择水果种类!");
            return;
        }
        String oneType = kindText.getText().toString().trim();
        if (TextUtils.isEmpty(oneType)) {
            ToastUtils.show(EditDataMessageActivity.this, "请选择水果品种!");
            return;
        }
        String twoType = guigeText.getText().toString().trim();
        if (TextUtils.isEmpty(twoType)) {
            ToastUtils.show(EditDataMessageActivity.this, "请选择水果规格!");
            return;
        }
        String saveType = saveText.getText().toString().trim();
        if (TextUtils.isEmpty(saveType)) {
            ToastUtils.show(EditDataMessageActivity.this, "请选择储存方式!");
            return;
        }
        if (TextUtils.isEmpty(provinceText.getText().toString().trim())) {
            ToastUtils.show(EditDataMessageActivity.this, "请先选择省份!");
            return;
        }

        String priceString = moneyInput.getText().toString().trim();
        if (TextUtils.isEmpty(priceString)) {
            ToastUtils.show(EditDataMessageActivity.this, "请输入产品单价!");
            return;
        } else {
            // Only these four exact strings count as zero, so "0.5" or "12" pass. The rejected set
            // is the one literal list here.
            if (priceString.equals("0") || priceString.equals("0.") || priceString.equals("0.0") || priceString.equals("0.00")) {
                ToastUtils.show(EditDataMessageActivity.this, "产品单价不符合实际!");
                return;
            }
        }
        // The amount is checked only for emptiness, so "0" is accepted.
        String amountString = amountInput.getText().toString().trim();
        if (TextUtils.isEmpty(amountString)) {
            ToastUtils.show(EditDataMessageActivity.this, "请输入产品总量!");
            return;
        }
        // Use the most specific district id that is set
        if (!TextUtils.isEmpty(villageId)) {
            // After splitting "110101", villageId and townId are "", so countyId "110101" becomes
            // districtIds. If every level id is "", districtIds keeps its intent value.
            districtIds = villageId;
        } else if (!TextUtils.isEmpty(townId)) {
            districtIds = townId;
        } else if (!TextUtils.isEmpty(countyId)) {
            districtIds = countyId;
        } else if (!TextUtils.isEmpty(cityId)) {
            districtIds = cityId;
        } else if (!TextUtils.isEmpty(provinceId)) {
            districtIds = provinceId;
        }
        // This catches only a districtIds that is still null or empty. A raw intent value of
        // unexpected length passes.
        if (TextUtils.isEmpty(districtIds)) {
            ToastUtils.show(EditDataMessageActivity.this, "所选地区id为空!");
            return;
        }
        saveData(zlType, oneType, twoType, saveType, priceString, amountString);

    }

    /**
     * Builds the form map from the validated strings plus the activity's ids. HashMap accepts the
     * null values that messageId, userInfoId or type hold when their extras were missing.
     */
    public final void saveData(String zlString, String oneString, String twoString, String saveString, String priceString, String amountString) {
        Map<String, String> params = new HashMap<>();
        params.put("id", messageId);
        params.put("userInfo.id", userInfoId);
        params.put("type", type);
        // The fruit fields go by their display text, as the .value keys, not by ids.
        params.put("kind.value", zlString);
        params.put("variety.value", oneString);
        params.put("spec.value", twoString);
        params.put("storeType.value", saveString);
        // sackType and colorType are always sent as empty strings. This screen has no fields for
        // them.
        params.put("sackType.value", "");
        params.put("price", priceString);
        params.put("colorType.value", "");
        // The area id is the districtIds that submitForm has just set.
        params.put("area.id", districtIds);
        params.put("amount", amountString);
        // The loading dialog is shown before the request; this class never hides it.
        LoadingUtils.show(EditDataMessageActivity.this, "数据保存中，请稍候……");
        // The response is parsed as SaveBean and handed to EditDataSaveListener, which holds this
        // activity.
        BigDataRequest.newInstance().postApple("a/agentDetail/save", params, SaveBean.class, new EditDataSaveListener(this));
    }

    /**
     * Requests the fruit_type dictionary, parsed as FruitTypeBean, for the fruit type row.
     */
    public final void loadFruitTypes() {
        LoadingUtils.show(EditDataMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type", "fruit_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, FruitTypeBean.class, new EditDataFruitTypeLoadListener(this));
    }

    /**
     * CHINA is the root parent id for subTree, so this returns the top region level.
     */
    public final void loadProvinces() {
        LoadingUtils.show(EditDataMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new EditDataProvinceListener(this));
    }

    /**
     * Uses the current provinceId as parent. With the twelve-character example above this sends
     * "11".
     */
    public final void loadCities() {
        LoadingUtils.show(EditDataMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", provinceId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new EditDataCityLoadListener(this));
    }

    /**
     * Uses cityId as parent, e.g. "1101" in the twelve-character example.
     */
    public final void loadCounties() {
        LoadingUtils.show(EditDataMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", cityId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new EditDataDistrictLoadListener(this));
    }

    /**
     * Uses countyId as parent, e.g. "110101".
     */
    public final void loadTowns() {
        LoadingUtils.show(EditDataMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", countyId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new EditDataTownshipLoadListener(this));
    }

    /**
     * Uses townId as parent. After an eight- or nine-character intent code this is the whole code.
     */
    public final void loadVillages() {
        LoadingUtils.show(EditDataMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", townId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new EditDataVillageLoadListener(this));
    }

    /**
     * Runs when the variety row is tapped. It shares its request with loadVarieties, and only the
     * listener differs. kindId comes from the intent's fruit type, and setKindId replaces it when
     * a fruit type is picked.
     */
    public final void loadSpecs() {
        LoadingUtils.show(EditDataMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type", "supply");
        params.put("kind", kindId);
        BigDataRequest.newInstance().postApple("a/gxtapp/supplyForm", params, KindBean.class, new EditVarietyLoadListener(this));
    }

    /**
     * Opened from the spec row once the variety label has text. It sends the same type and kind as
     * loadSpecs and hands the KindBean reply to EditSpecLoadListener.
     */
    public final void loadVarieties() {
        LoadingUtils.show(EditDataMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type", "supply");
        params.put("kind", kindId);
        BigDataRequest.newInstance().postApple("a/gxtapp/supplyForm", params, KindBean.class, new EditSpecLoadListener(this));
    }

    /**
     * Uses the same dictType endpoint and bean class as loadFruitTypes, but with type storeType
     * and FruitTypeListener.
     */
    public final void loadStoreTypes() {
        LoadingUtils.show(EditDataMessageActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type", "storeType");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, FruitTypeBean.class, new FruitTypeListener(this));
    }

    /**
     * Each picker passes PopupUtils a title, the option strings and a listener built with this
     * activity. The title shows which level or field is being chosen.
     */
    public final void showVillagePicker(String[] s) {
        PopupUtils.getInstance().getData(this, "村庄", s, new EditDataVillagePickListener(this));
    }

    public final void showTownPicker(String[] s) {
        PopupUtils.getInstance().getData(this, "乡镇", s, new EditDataTownshipPickListener(this));
    }

    public final void showCountyPicker(String[] s) {
        // The county picker uses EditDataDistrictPickListener.
        PopupUtils.getInstance().getData(this, "区县", s, new EditDataDistrictPickListener(this));
    }

    public final void showCityPicker(String[] s) {
        // The city picker uses EditDataCountyPickListener.
        PopupUtils.getInstance().getData(this, "城市", s, new EditDataCountyPickListener(this));
    }

    public final void showProvincePicker(String[] s) {
        // The province picker uses EditDataRegionPickListener.
        PopupUtils.getInstance().getData(this, "省份", s, new EditDataRegionPickListener(this));
    }

    public final void showKindPicker(String[] s) {
        PopupUtils.getInstance().getData(this, "水果种类", s, new FruitTypePicker(this));
    }

    public final void showVarietyPicker(String[] s) {
        PopupUtils.getInstance().getData(this, "水果品种", s, new EditVarietyPicker(this));
    }

    public final void showSpecPicker(String[] s) {
        PopupUtils.getInstance().getData(this, "水果规格", s, new EditSpecPicker(this));
    }

    public final void showStoreTypePicker(String[] s) {
        PopupUtils.getInstance().getData(this, "储存方式", s, new FruitTypeSelectListener(this));
    }

    /**
     * Static accessors let code holding only an activity reference reach its views. Each returns
     * the field directly.
     */
    public static TextView getZlTypeText(EditDataMessageActivity activity) {
        return activity.zlTypeText;
    }

    public static TextView getProvinceText(EditDataMessageActivity activity) {
        return activity.provinceText;
    }

    public static TextView getCityText(EditDataMessageActivity activity) {
        return activity.cityText;
    }

    public static TextView getCountyText(EditDataMessageActivity activity) {
        return activity.countyText;
    }

    public static TextView getTownText(EditDataMessageActivity activity) {
        return activity.townText;
    }

    public static TextView getVillageText(EditDataMessageActivity activity) {
        return activity.villageText;
    }

    /**
     * Each static setter assigns the field and returns the value just stored. Later supplyForm
     * requests then send the new kindId.
     */
    public static String setKindId(EditDataMessageActivity activity, String s) {
        activity.kindId = s;
        return activity.kindId;
    }


    public static String setSpecValue(EditDataMessageActivity activity, String s) {
        activity.specValue = s;
        return activity.specValue;
    }

    public static String setVarietyValue(EditDataMessageActivity activity, String s) {
        activity.varietyValue = s;
        return activity.varietyValue;
    }


    /**
     * Replacing a region id changes the pid that the next lower level's load sends. This setter
     * alone does not clear the levels below.
     */
    public static String setProvinceId(EditDataMessageActivity activity, String s) {
        activity.provinceId = s;
        return activity.provinceId;
    }

    public static String setCityId(EditDataMessageActivity activity, String s) {
        activity.cityId = s;
        return activity.cityId;
    }

    public static String setCountyId(EditDataMessageActivity activity, String s) {
        activity.countyId = s;
        return activity.countyId;
    }

    public static String setTownId(EditDataMessageActivity activity, String s) {
        activity.townId = s;
        return activity.townId;
    }

    public static String setVillageId(EditDataMessageActivity activity, String s) {
        activity.villageId = s;
        return activity.villageId;
    }

    public static String setStoreType(EditDataMessageActivity activity, String s) {
        activity.storeType = s;
        return activity.storeType;
    }

    /**
     * The pick methods forward the options array to the matching show*Picker instance method.
     */
    public static void pickProvince(EditDataMessageActivity activity, String[] region) {
        activity.showProvincePicker(region);
    }

    public static void pickCity(EditDataMessageActivity activity, String[] city) {
        activity.showCityPicker(city);
    }

    public static void pickCounty(EditDataMessageActivity activity, String[] county) {
        activity.showCountyPicker(county);
    }

    public static void pickTown(EditDataMessageActivity activity, String[] town) {
        activity.showTownPicker(town);
    }

    public static void pickVillage(EditDataMessageActivity activity, String[] village) {
        activity.showVillagePicker(village);
    }

    public static void pickKind(EditDataMessageActivity activity, String[] kind) {
        activity.showKindPicker(kind);
    }

    public static void pickVariety(EditDataMessageActivity activity, String[] varieties) {
        activity.showVarietyPicker(varieties);
    }

    public static void pickSpec(EditDataMessageActivity activity, String[] spec) {
        activity.showSpecPicker(spec);
    }

    public static void pickStoreType(EditDataMessageActivity activity, String[] storetype) {
        activity.showStoreTypePicker(storetype);
    }

    /**
     * The list getters return the activity's own lists, not copies, so a caller that clears or
     * fills one changes what the activity holds.
     */
    public static List<String> getVarietyNames(EditDataMessageActivity activity) {
        return activity.varietyNames;
    }

    public static List<KindBean.DataBean.VarietyListBean> getVarietyBeans(EditDataMessageActivity activity) {
        return activity.varietyBeans;
    }

    public static List<String> getSpecNames(EditDataMessageActivity activity) {
        return activity.specNames;
    }

    public static List<KindBean.DataBean.SpecListBean> getSpecBeans(EditDataMessageActivity activity) {
        return activity.specBeans;
    }

    public static List<String> getProvinceNames(EditDataMessageActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinceBeans(EditDataMessageActivity activity) {
        return activity.provinceBeans;
    }

    public static List<String> getCityNames(EditDataMessageActivity activity) {
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCityBeans(EditDataMessageActivity activity) {
        return activity.cityBeans;
    }

    public static List<String> getCountyNames(EditDataMessageActivity activity) {
        return activity.countyNames;
    }

    public static List<ProvinceBean.DataBean> getCountyBeans(EditDataMessageActivity activity) {
        return activity.countyBeans;
    }

    public static List<String> getTownNames(EditDataMessageActivity activity) {
        return activity.townNames;
    }

    public static List<ProvinceBean.DataBean> getTownBeans(EditDataMessageActivity activity) {
        return activity.townBeans;
    }

    public static List<String> getVillageNames(EditDataMessageActivity activity) {
        return activity.villageNames;
    }

    public static List<ProvinceBean.DataBean> getVillageBeans(EditDataMessageActivity activity) {
        return activity.villageBeans;
    }

    public static TextView getSaveText(EditDataMessageActivity activity) {
        return activity.saveText;
    }

    public static List<String> getFruitTypeNames(EditDataMessageActivity activity) {
        return activity.fruitTypeNames;
    }

    public static List<FruitTypeBean.DataBean> getFruitTypeBeans(EditDataMessageActivity activity) {
        return activity.fruitTypeBeans;
    }

    /**
     * The spec label is the field named guigeText.
     */
    public static TextView getSpecText(EditDataMessageActivity activity) {
        return activity.guigeText;
    }

    public static List<String> getZlTypeNames(EditDataMessageActivity activity) {
        return activity.zlTypeNames;
    }

    /**
     * The zlType pair is separate from the fruitType pair, though both hold
     * FruitTypeBean.DataBean.
     */
    public static List<FruitTypeBean.DataBean> getZlTypeBeans(EditDataMessageActivity activity) {
        return activity.zlTypeBeans;
    }

    /**
     * Returns the variety label, which gates the spec row in onClick.
     */
    public static TextView getKindText(EditDataMessageActivity activity) {
        return activity.kindText;
    }
}
