/*
 * Edit screen for an existing supply listing. initView fills every form field from Intent extras
 * and splits an incoming district id into one id per region level, and save() checks the form
 * before posting it. Each picker row calls a load method that posts a request through
 * BigDataRequest to a response class from app.supply.listener, which is given this activity. The
 * static accessors at the end expose the lists, ids, text views and picker methods to those
 * classes. A newly picked image arrives as an IPickerEvent over EventBus; when one is present
 * save() uploads it first, and otherwise it sends the existing photo URL with the form.
 */
package com.melvoto.guoxintong.activity.supplyanddemandactivity;

import android.text.Html;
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

import app.supply.listener.EditCategoryLoader;
import app.supply.listener.EditCategoryResetWatcher;
import app.supply.listener.EditCategorySelectListener;
import app.supply.listener.EditClearTextWatcher;
import app.supply.listener.EditDistrictResetWatcher;
import app.supply.listener.EditResetTextWatcher;
import app.supply.listener.EditSaveListener;
import app.supply.listener.EditSpecLoader;
import app.supply.listener.EditSpecSelectListener;
import app.supply.listener.EditSupplyCityResponse;
import app.supply.listener.EditSupplyCitySelect;
import app.supply.listener.EditSupplyClearTextWatcher;
import app.supply.listener.EditSupplyDistrictResponse;
import app.supply.listener.EditSupplyDistrictSelect;
import app.supply.listener.EditSupplyFruitTypeResponse;
import app.supply.listener.EditSupplyFruitTypeSelect;
import app.supply.listener.EditSupplyKindResponse;
import app.supply.listener.EditSupplyKindSelect;
import app.supply.listener.EditSupplyProvinceResponse;
import app.supply.listener.EditSupplyProvinceSelect;
import app.supply.listener.EditSupplySecondTypeSelect;
import app.supply.listener.EditSupplyTownResponse;
import app.supply.listener.EditSupplyTownSelect;
import app.supply.listener.EditSupplyUploadCallback;
import app.supply.listener.EditSupplyVarietyResponse;
import app.supply.listener.EditSupplyVarietySelect;
import app.supply.listener.EditSupplyVillageResponse;
import app.supply.listener.EditSupplyVillageSelect;
import app.supply.listener.EditTypeLoader;
import app.supply.listener.EditTypeResetWatcher;

import com.melvoto.baselibrary.richtext.HtmlImageGetter;
import com.melvoto.baselibrary.utils.BitmapUtils;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.baselibrary.utils.IntegerInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.FruitTypeBean;
import com.melvoto.guoxintong.bean.KindBean;
import com.melvoto.guoxintong.bean.ProvinceBean;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.ipickerlibrary.events.IPickerEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the one click listener for the back button, the save text, the title, every picker row
 * and the image, and onClick tells them apart by view id.
 */
public class EditSupplyActivity extends BaseActivity implements View.OnClickListener{

    public ImageView backImage;
    public TextView centerTitleText;
    public TextView rightText;
    public EditText titleEdit;
    public TextView typeText;
    public RelativeLayout typeLayout;
    public TextView zlTypeText;
    public RelativeLayout zlTypeLayout;
    public TextView kindText;
    public RelativeLayout kindLayout;
    public TextView specText;
    public RelativeLayout specLayout;
    public TextView saveText;
    public RelativeLayout saveLayout;
    public TextView packText;
    public RelativeLayout packLayout;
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
    public EditText moneyEdit;
    public EditText numEdit;
    public EditText contentEdit;
    public ImageView upImage;
    public TextView scannerText;
    /**
     * Each bean list here has a matching names list of the same category. This class never fills
     * either one itself; both are reached only through the static getters below by the listener
     * classes.
     */
    public List<FruitTypeBean.DataBean> fruitTypeList = new ArrayList<>();
    public List<String> fruitTypeNames = new ArrayList<>();
    public List<FruitTypeBean.DataBean> zlTypeList = new ArrayList<>();
    public List<String> zlTypeNames = new ArrayList<>();
    public List<FruitTypeBean.DataBean> packageTypeList = new ArrayList<>();
    public List<String> packageTypeNames = new ArrayList<>();
    public List<FruitTypeBean.DataBean> storeTypeList = new ArrayList<>();
    public List<String> storeTypeNames = new ArrayList<>();
    /**
     * Variety and spec lists use KindBean's nested types because both come from the same
     * supplyForm request; the other categories use FruitTypeBean or ProvinceBean.
     */
    public List<KindBean.DataBean.VarietyListBean> varietyList = new ArrayList<>();
    public List<String> varietyNames = new ArrayList<>();
    public List<KindBean.DataBean.SpecListBean> specList = new ArrayList<>();
    public List<String> specNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> provinceList = new ArrayList<>();
    public List<String> provinceNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> cityList = new ArrayList<>();
    public List<String> cityNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> countyList = new ArrayList<>();
    public List<String> countyNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> townList = new ArrayList<>();
    public List<String> townNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> villageList = new ArrayList<>();
    public List<String> villageNames = new ArrayList<>();
    /**
     * Passed to the image picker as its selection list; the chosen path is read from the
     * IPickerEvent instead of from this list.
     */
    public ArrayList<String> pickedImages = new ArrayList<>();
    /**
     * Region ids start empty. initView may fill them from the districtIds extra, the static
     * setters replace them on selection, and each child loader sends its parent's id as pid.
     */
    public String provinceId = "";
    public String cityId = "";
    public String countyId = "";
    public String townId = "";
    public String villageId = "";
    /**
     * Starts as the districtIds extra; save() overwrites it with the most specific non-empty
     * region id before sending it as area.id.
     */
    public String areaId = "";
    public String variety = "";
    public String spec = "";
    /**
     * Comes from the type extra. It is sent as the type request parameter and is also stored in
     * the application before picking an image, so onEvent can tell whether an event belongs to
     * this screen.
     */
    public String type = "";
    /**
     * Comes from the fruitTypeValue extra and is changed by setFruitType; save() passes it through
     * to the totalType parameter.
     */
    public String fruitType = "";
    /**
     * Comes from the kind extra and is changed by setKind; loadVarieties and loadSpecs send this
     * field, while save() sends the text of zlTypeText instead.
     */
    public String kind = "";
    public String storeType = "";
    public String packageType = "";
    /**
     * Stays null until a matching picker event arrives. Any non-empty value makes save() upload
     * the file before saving.
     */
    public String imagePath;
    /**
     * URL of the photo already on the listing. It is shown in initView and sent unchanged when no
     * new image was picked.
     */
    public String photo = "";
    /**
     * Listing id from the ids extra, sent as the id parameter so the save targets the existing
     * record.
     */
    public String ids;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_addsupply;
    }

    @Override
    public void initListener() {
        // Every view field used here is assigned in initView, so this must run after it or these
        // calls throw on null.
        backImage.setOnClickListener(this);
        rightText.setOnClickListener(this);
        titleEdit.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        zlTypeLayout.setOnClickListener(this);
        kindLayout.setOnClickListener(this);
        specLayout.setOnClickListener(this);
        saveLayout.setOnClickListener(this);
        packLayout.setOnClickListener(this);
        upImage.setOnClickListener(this);
        // Watchers go only on texts that have a dependent level: the province, city, county and
        // town texts in the region chain, and the kind and variety texts in the category chain.
        // The village and spec texts get none. Each watcher is given this activity.
        provinceText.addTextChangedListener(new EditSupplyClearTextWatcher(this));
        cityText.addTextChangedListener(new EditClearTextWatcher(this));
        countyText.addTextChangedListener(new EditResetTextWatcher(this));
        townText.addTextChangedListener(new EditDistrictResetWatcher(this));
        zlTypeText.addTextChangedListener(new EditCategoryResetWatcher(this));
        kindText.addTextChangedListener(new EditTypeResetWatcher(this));
    }

    @Override
    public void initView() {
        // View ids are looked up in activity_addsupply; a missing id leaves the field null and
        // fails later in initListener.
        backImage = findViewById(R.id.iv_back);
        centerTitleText = findViewById(R.id.tv_centertitle);
        rightText = findViewById(R.id.tv_right);
        titleEdit = findViewById(R.id.et_title);
        typeText = findViewById(R.id.tv_type);
        typeLayout = findViewById(R.id.rl_type);
        zlTypeText = findViewById(R.id.tv_zltype);
        zlTypeLayout = findViewById(R.id.rl_zltype);
        kindText = findViewById(R.id.tv_kind);
        kindLayout = findViewById(R.id.rl_kind);
        specText = findViewById(R.id.tv_guige);
        specLayout = findViewById(R.id.rl_guige);
        saveText = findViewById(R.id.tv_save);
        saveLayout = findViewById(R.id.rl_save);
        packText = findViewById(R.id.tv_pack);
        packLayout = findViewById(R.id.rl_pack);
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
        contentEdit = findViewById(R.id.et_content);
        upImage = findViewById(R.id.iv_upImage);
        scannerText = findViewById(R.id.tv_scanner);
        centerTitleText.setText("发布信息");
        rightText.setText("保存");
        // Whether the save text stays visible is decided by SessionRoleUtils.hideIfNotCaiji from
        // the session role.
        SessionRoleUtils.hideIfNotCaiji(rightText);
        // The title cursor stays hidden until the title is tapped; onClick then turns it on.
        titleEdit.setCursorVisible(false);
        // These helpers attach input rules to the price and quantity fields; save() still rejects
        // empty text and a few spellings of zero.
        MoneyInputUtils.getMoney(moneyEdit);
        IntegerInputUtils.getInteger(numEdit);
        type = getIntent().getStringExtra("type");
        ids = getIntent().getStringExtra("ids");
        areaId = getIntent().getStringExtra("districtIds");
        // The id is split into prefixes by its length. With 12 characters the prefixes are 2, 4, 6
        // and 9 characters for province, city, county and town, and the whole id is the village.
        // With 10 characters the town prefix is 8. With 8 or 9 characters the whole id is the town
        // and there is no village. With 6 characters the whole id is the county. Any other length
        // only shows a toast and leaves all five ids empty.
        if (!TextUtils.isEmpty(areaId)) {
            if (areaId.length() == 12){
                provinceId = areaId.substring(0,2);
                cityId = areaId.substring(0,4);
                countyId = areaId.substring(0,6);
                townId = areaId.substring(0,9);
                villageId = areaId;
            }else if (areaId.length() == 10){
                provinceId = areaId.substring(0,2);
                cityId = areaId.substring(0,4);
                countyId = areaId.substring(0,6);
                townId = areaId.substring(0,8);
                villageId = areaId;
            }else if (areaId.length() == 8 || areaId.length() == 9){
                provinceId = areaId.substring(0,2);
                cityId = areaId.substring(0,4);
                countyId = areaId.substring(0,6);
                townId = areaId;
            }else if (areaId.length() == 6){
                provinceId = areaId.substring(0,2);
                cityId = areaId.substring(0,4);
                countyId = areaId;
            }else {
                ToastUtils.show(this, "地区id异常!");
            }
        }
        // Region names are shown as they arrive in the extras; their ids come only from the
        // districtIds split above.
        String province = getIntent().getStringExtra("province");
        provinceText.setText(province);
        String city = getIntent().getStringExtra("city");
        cityText.setText(city);
        String county = getIntent().getStringExtra("county");
        countyText.setText(county);
        String town = getIntent().getStringExtra("town");
        townText.setText(town);
        String village = getIntent().getStringExtra("village");
        villageText.setText(village);
        String title = getIntent().getStringExtra("title");
        titleEdit.setText(title);
        fruitType = getIntent().getStringExtra("fruitTypeValue");
        // A value of exactly "fruit" picks one label and any other non-empty value picks the
        // other; an empty or missing value leaves the type text blank.
        if (!TextUtils.isEmpty(fruitType)){
            if (fruitType.equals("fruit")){
                typeText.setText("水果");
            }else {
                typeText.setText("苗木");
            }
        }
        // Only kind is stored in its field here. The variety, spec, storeType and packageType
        // locals below shadow their fields, so those fields stay empty until a picker sets them.
        kind = getIntent().getStringExtra("kind");
        zlTypeText.setText(kind);
        String variety = getIntent().getStringExtra("variety");
        kindText.setText(variety);
        String spec = getIntent().getStringExtra("spec");
        specText.setText(spec);
        String storeType = getIntent().getStringExtra("storeType");
        saveText.setText(storeType);
        String packageType = getIntent().getStringExtra("packageType");
        packText.setText(packageType);
        String price = getIntent().getStringExtra("price");
        moneyEdit.setText(price);
        String quantity = getIntent().getStringExtra("quantity");
        numEdit.setText(quantity);
        String content = getIntent().getStringExtra("content");
        // The content extra is parsed as HTML, and HtmlImageGetter loads any embedded images into
        // contentEdit.
        contentEdit.setText(Html.fromHtml(content, new HtmlImageGetter(this, contentEdit), null));
        photo = getIntent().getStringExtra("photo");
        // An existing photo is shown and the scan hint hidden, but imagePath stays null, so saving
        // without a new pick reuses this URL.
        if (!TextUtils.isEmpty(photo)) {
            scannerText.setVisibility(View.INVISIBLE);
            GlideUtils.showImage(this, photo, upImage);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Levels that depend on a parent check the parent's text first and return early with a
        // toast, so no request is made for a missing parent.
        switch (v.getId()){
            case R.id.iv_back:
                this.finish();
                // Custom exit animation played after finish().
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:

                save();
                break;
            case R.id.et_title:

                titleEdit.setCursorVisible(true);
                break;
            case R.id.rl_provience:

                loadProvinces();
                break;
            // The city, county, town and village rows each need the level above them to be filled,
            // because their request uses that level's id as pid.
            case R.id.rl_city:

                if (TextUtils.isEmpty(provinceText.getText().toString().trim())) {
                    ToastUtils.show(EditSupplyActivity.this, "请先选择省份!");
                    return;
                }
                loadCities();
                break;
            case R.id.rl_county:

                if (TextUtils.isEmpty(cityText.getText().toString().trim())) {
                    ToastUtils.show(EditSupplyActivity.this, "请先选择城市!");
                    return;
                }
                loadDistricts();
                break;
            case R.id.rl_town:

                if (TextUtils.isEmpty(countyText.getText().toString().trim())) {
                    ToastUtils.show(EditSupplyActivity.this, "请先选择区县!");
                    return;
                }
                loadTowns();
                break;
            case R.id.rl_village:

                if (TextUtils.isEmpty(townText.getText().toString().trim())) {
                    ToastUtils.show(EditSupplyActivity.this, "请先选择乡镇!");
                    return;
                }
                loadVillages();
                break;
            case R.id.rl_type:

                loadTypes();
                break;
            case R.id.rl_zltype:

                loadZlTypes();
                break;
            // Variety depends on kind and spec depends on variety. Type, kind, storage and package
            // have no prerequisite.
            case R.id.rl_kind:

                if (TextUtils.isEmpty(zlTypeText.getText().toString().trim())) {
                    ToastUtils.show(EditSupplyActivity.this, "请先选择种类!");
                    return;
                }
                loadVarieties();
                break;
            case R.id.rl_guige:

                if (TextUtils.isEmpty(kindText.getText().toString().trim())) {
                    ToastUtils.show(EditSupplyActivity.this, "请先选择品种!");
                    return;
                }
                loadSpecs();
                break;
            case R.id.rl_save:

                loadStoreTypes();
                break;
            case R.id.rl_pack:

                loadPackageTypes();
                break;
            case R.id.iv_upImage:

                ((MyApplication) this.getApplication()).setIdCard(type);
                ImagePickerHelper.openImagePicker(this, 1,false, pickedImages);
                break;
            default:
                break;
        }
    }

    /**
     * 加载品种
     */
    public final void loadVarieties() {
        // Shows the loading dialog, then posts the supply form request for the current kind field.
        // loadSpecs sends the same request and differs only in the response class.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type", "supply");
        params.put("kind", kind);
        BigDataRequest.newInstance().postApple("a/gxtapp/supplyForm",
                params, KindBean.class,
                new EditSupplyVarietyResponse(this));
    }

    /**
     * 显示品种弹出框
     */
    public final void showVarietyPicker(String[] varietyNames2) {
        // Opens a titled list popup over the given names; the select listener is given this
        // activity to record the choice.
        PopupUtils.getInstance().getData(this,"品种", varietyNames2, new EditSupplyVarietySelect(this));
    }

    /**
     * 加载规格
     */
    public final void loadSpecs() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //规格
        Map<String, String> params = new HashMap<>();
        params.put("type", "supply");
        params.put("kind", kind);
        // Same endpoint and parameters as loadVarieties. Only the response class, EditSpecLoader,
        // differs.
        BigDataRequest.newInstance().postApple("a/gxtapp/supplyForm",
                params, KindBean.class,
                new EditSpecLoader(this));
    }

    /**
     * 显示规格弹出框
     */
    public final void showSpecPicker(String[] specNames2) {
        PopupUtils.getInstance().getData(this,"规格", specNames2, new EditSpecSelectListener(this));
    }

    /**
     * 加载包装方式
     */
    public final void loadPackageTypes() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //包装方式
        Map<String, String> params = new HashMap<>();
        // The dictType endpoint returns a dictionary chosen by its type parameter. This request
        // uses package_type, and the storage, kind and product-type loaders below use storeType,
        // fruit_type and surpuse_type.
        params.put("type", "package_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",
                params, FruitTypeBean.class,
                new EditCategoryLoader(this));
    }

    /**
     * 显示包装方式弹出框
     */
    public final void showPackagePicker(String[] packageTypeNames2) {
        PopupUtils.getInstance().getData(this,"包装方式", packageTypeNames2, new EditCategorySelectListener(this));
    }

    /**
     * 加载储藏类型
     */
    public final void loadStoreTypes() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //储存方式
        Map<String, String> params = new HashMap<>();
        params.put("type", "storeType");
        // The storage dictionary is handled by EditTypeLoader, and the storage picker below uses
        // EditSupplyFruitTypeSelect as its listener.
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",
                params, FruitTypeBean.class,
                new EditTypeLoader(this));
    }

    /**
     * 显示储存方式
     */
    public final void showStoreTypePicker(String[] storeTypeNames2) {
        PopupUtils.getInstance().getData(this,"储存方式", storeTypeNames2, new EditSupplyFruitTypeSelect(this));
    }

    /**
     * 加载种类
     */
    public final void loadZlTypes() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //种类
        Map<String, String> params = new HashMap<>();
        params.put("type", "fruit_type");
        // The fruit_type dictionary fills the kind row (zlTypeText). Its response class is
        // EditSupplyKindResponse.
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",
                params, FruitTypeBean.class,
                new EditSupplyKindResponse(this));
    }

    /**
     * 显示种类弹出框
     */
    public final void showKindPicker(String[] zlTypeNames2) {
        PopupUtils.getInstance().getData(this,"种类", zlTypeNames2, new EditSupplyKindSelect(this));
    }

    /**
     * 加载产品类型
     */
    public final void loadTypes() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //产品类型
        Map<String, String> params = new HashMap<>();
        params.put("type", "surpuse_type");
        // The surpuse_type dictionary fills the product type row (typeText), handled by
        // EditSupplyFruitTypeResponse.
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",
                params, FruitTypeBean.class,
                new EditSupplyFruitTypeResponse(this));
    }

    /**
     * 显示类型弹出框
     */
    public final void showTypePicker(String[] fruitTypeNames2) {
        PopupUtils.getInstance().getData(this,"类型", fruitTypeNames2, new EditSupplySecondTypeSelect(this));
    }

    /**
     * 加载村庄
     */
    public final void loadVillages() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //村庄
        Map<String, String> params = new HashMap<>();
        // Villages are children of the current townId. If the town id is empty, the request is
        // sent with an empty pid.
        params.put("pid", townId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                params, ProvinceBean.class,
                new EditSupplyVillageResponse(this));
    }

    /**
     * 显示村庄弹出框
     */
    public final void showVillagePicker(String[] villageNames2) {
        PopupUtils.getInstance().getData(this,"村庄", villageNames2, new EditSupplyVillageSelect(this));
    }

    /**
     * 加载乡镇
     */
    public final void loadTowns() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //乡镇
        Map<String, String> params = new HashMap<>();
        // Towns are requested under countyId, which initView or setCountyId must have set.
        params.put("pid", countyId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                params, ProvinceBean.class,
                new EditSupplyTownResponse(this));
    }

    /**
     * 显示乡镇弹出框
     */
    public final void showTownPicker(String[] townNames2) {
        PopupUtils.getInstance().getData(this,"乡镇", townNames2, new EditSupplyTownSelect(this));
    }

    /**
     * 加载县区
     */
    public final void loadDistricts() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //县区
        Map<String, String> params = new HashMap<>();
        // Counties are requested under cityId.
        params.put("pid", cityId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                params, ProvinceBean.class,
                new EditSupplyDistrictResponse(this));
    }

    /**
     * 显示县区弹出框
     */
    public final void showCountyPicker(String[] countyNames2) {
        PopupUtils.getInstance().getData(this,"区县", countyNames2, new EditSupplyDistrictSelect(this));
    }

    /**
     * 加载城市
     */
    public final void loadCities() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //城市
        Map<String, String> params = new HashMap<>();
        // Cities are requested under provinceId.
        params.put("pid", provinceId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                params, ProvinceBean.class,
                new EditSupplyCityResponse(this));

    }

    /**
     * 显示城市弹出框
     */
    public final void showCityPicker(String[] cityNames2) {
        PopupUtils.getInstance().getData(this,"城市", cityNames2, new EditSupplyCitySelect(this));
    }

    /**
     * 加载省份
     */
    public final void loadProvinces() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //省份
        Map<String, String> params = new HashMap<>();
        // Provinces are the top level of the subTree hierarchy and are requested under the fixed
        // root pid CHINA.
        params.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                params, ProvinceBean.class,
                new EditSupplyProvinceResponse(this));
    }

    /**
     * 显示省份弹出框
     */
    public final void showProvincePicker(String[] provinceNames2) {
        PopupUtils.getInstance().getData(this, "省份", provinceNames2, new EditSupplyProvinceSelect(this));
    }


    /**
     * Stays subscribed while the activity is paused, from onResume until onDestroy, so a pick
     * posted while the picker screen is in front still reaches it.
     */
    @Subscribe
    public void onEvent(IPickerEvent event) {

        // Ignores events unless the application's recorded id card equals this screen's type, as
        // set in onClick before opening the picker.
        if (type.equals(((MyApplication) getApplication()).getIdCard())) {
            // Only the first selected entry is used, with every "file:" removed, so "file:/a.jpg"
            // becomes "/a.jpg". An entry that is empty after stripping is ignored.
            if (!TextUtils.isEmpty(event.selected.get(0).replace("file:", ""))) {
                imagePath = event.selected.get(0).replace("file:", "");
                // The file is decoded with the target view passed along and shown at once; it is
                // not uploaded until save().
                upImage.setImageBitmap(BitmapUtils.decodeFile(imagePath, upImage));
                scannerText.setVisibility(View.INVISIBLE);
            }
        }
    }


    public final void save() {
        // Checks run in form order and stop at the first failure with a toast: title, type, kind,
        // variety, spec, storage, package, province, city, county, price, quantity, area id and
        // content.
        String title = titleEdit.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.show(EditSupplyActivity.this, "请输入产品标题!");
            return;
        }
        if (TextUtils.isEmpty(typeText.getText().toString().trim())) {
            ToastUtils.show(EditSupplyActivity.this, "请选择类型!");
            return;
        }
        // Values are read from the visible texts: kind from zlTypeText, variety from kindText, and
        // storage from saveText.
        String kind = zlTypeText.getText().toString().trim();
        if (TextUtils.isEmpty(kind)) {
            ToastUtils.show(EditSupplyActivity.this, "请选择种类!");
            return;
        }
        String variety = kindText.getText().toString().trim();
        if (TextUtils.isEmpty(variety)) {
            ToastUtils.show(EditSupplyActivity.this, "请选择品种!");
            return;
        }
        String spec = specText.getText().toString().trim();
        if (TextUtils.isEmpty(spec)) {
            ToastUtils.show(EditSupplyActivity.this, "请选择规格!");
            return;
        }
        String storeType = saveText.getText().toString().trim();
        if (TextUtils.isEmpty(storeType)) {
            ToastUtils.show(EditSupplyActivity.this, "请选择储存方式!");
            return;
        }
        String packageType = packText.getText().toString().trim();
        if (TextUtils.isEmpty(packageType)) {
            ToastUtils.show(EditSupplyActivity.this, "请选择包装方式!");
            return;
        }
        String province = provinceText.getText().toString().trim();
        String city = cityText.getText().toString().trim();
        String county = countyText.getText().toString().trim();
        if (TextUtils.isEmpty(province)) {
            ToastUtils.show(EditSupplyActivity.this, "请先选择省份!");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            ToastUtils.show(EditSupplyActivity.this, "请先选择城市!");
            return;
        }
        if (TextUtils.isEmpty(county)) {
            ToastUtils.show(EditSupplyActivity.this, "请先选择区县!");
            return;
        }
        String price = moneyEdit.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show(EditSupplyActivity.this, "请输入产品单价!");
            return;
        }
        // Only these four exact spellings count as zero. For example "0.0" is rejected, while
        // "0.5" passes.
        if (price.equals("0") || price.equals("0.") || price.equals("0.0") || price.equals("0.00")){
            ToastUtils.show(EditSupplyActivity.this, "产品单价不符合实际!");
            return;
        }
        String quantity = numEdit.getText().toString().trim();
        if (TextUtils.isEmpty(quantity)) {
            ToastUtils.show(EditSupplyActivity.this, "请输入产品总量!");
            return;
        }
        // The most specific non-empty id wins. With an empty villageId and a set townId, areaId
        // becomes the town id. If all three are empty, areaId keeps its value from the districtIds
        // extra.
        if (!TextUtils.isEmpty(villageId)) {
            areaId = villageId;
        } else if (!TextUtils.isEmpty(townId)) {
            areaId = townId;
        } else if (!TextUtils.isEmpty(countyId)) {
            areaId = countyId;
        }
        // This is reached only if no region id was ever set and no districtIds extra was supplied.
        if (TextUtils.isEmpty(areaId)) {
            ToastUtils.show(EditSupplyActivity.this, "所选地区id为空!");
            return;
        }
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(EditSupplyActivity.this, "备注信息不能为空!");
            return;
        }
        // Without a new pick the existing photo URL goes straight into saveSupply. With a pick,
        // the upload runs first and the form values go to its callback.
        if (TextUtils.isEmpty(imagePath)) {
            saveSupply(title, fruitType, variety, kind, spec, storeType, packageType, price, quantity, photo, areaId, type, content);
        } else {
            uploadAndSave(imagePath, title, kind, variety, spec, storeType, packageType, price, quantity, content);
        }
    }


    /**
     * 先上传照片，再提交数据
     */
    public final void uploadAndSave(String filePath, String title, String kind, String variety, String spec, String storeType, String packageType, String price, String quantity, String content) {
        // Uploads the single file under the form field name photoes. EditSupplyUploadCallback is
        // given this activity and the form values, so the later save can use them.
        SingleUploader.getInstance().upload(EditSupplyActivity.this,
                "a/uploadImg/upload",
                filePath, "photoes",
                new EditSupplyUploadCallback(this, title, variety, kind, spec, storeType, packageType, price, quantity, content));
    }

    /**
     * 提交供求信息
     */
    public final void saveSupply(String title,
                            String type,
                            String totalType,
                            String kind,
                            String spec,
                            String storeType,
                            String packageType,
                            String price,
                            String quantity,
                            String photoes,
                            String areaId,
                            String surpuseType,
                            String content) {
        // Parameter names differ from the argument names. totalType is filled from the second
        // argument (fruitType in save()), variety from the third, and type from the twelfth (the
        // screen's type field).
        Map<String, String> params = new HashMap<>();
        params.put("id", ids);
        params.put("title", title);
        params.put("totalType", type);
        params.put("variety", totalType);
        params.put("kind", kind);
        params.put("spec", spec);
        params.put("storeType", storeType);
        params.put("packageType", packageType);
        params.put("price", price);
        params.put("quantity", quantity);
        params.put("photo", photoes);
        // The area id is sent under the dotted key area.id.
        params.put("area.id", areaId);
        params.put("type", surpuseType);
        params.put("content", content);
        // The loading dialog is shown just before the post; EditSaveListener receives the SaveBean
        // result.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/supply/save",
                params, SaveBean.class,
                new EditSaveListener(this));
    }


    @Override
    public void onResume() {

        super.onResume();
        // The check stops a second register() on every resume, which EventBus rejects for a
        // subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy(){

        super.onDestroy();
        // Unregistering happens only here, not in onPause, so picker events still arrive while
        // another screen is in front.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * These static accessors give the listener classes direct access to this activity's live lists
     * and views. Changes made through them change the activity's state.
     */
    public static List<FruitTypeBean.DataBean> getFruitTypeList(EditSupplyActivity activity) {
        return activity.fruitTypeList;
    }

    /**
     * Each static setter stores the value on the activity and returns it unchanged, so a caller
     * can set the field and use the value in one expression.
     */
    public static String setFruitType(EditSupplyActivity activity, String fruitTypeValue) {
        activity.fruitType = fruitTypeValue;
        return fruitTypeValue;
    }

    public static List<String> getFruitTypeNames(EditSupplyActivity activity) {
        return activity.fruitTypeNames;
    }

    public static TextView getTypeText(EditSupplyActivity activity){
        return activity.typeText;
    }

    public static List<FruitTypeBean.DataBean> getZlTypeList(EditSupplyActivity activity) {
        return activity.zlTypeList;
    }

    public static String setKind(EditSupplyActivity activity, String kindValue) {
        activity.kind = kindValue;
        return kindValue;
    }

    public static List<String> getZlTypeNames(EditSupplyActivity activity) {
        return activity.zlTypeNames;
    }

    public static TextView getZlTypeText(EditSupplyActivity activity){
        return activity.zlTypeText;
    }

    public static List<String> getVarietyNames(EditSupplyActivity activity) {
        return activity.varietyNames;
    }

    public static List<KindBean.DataBean.VarietyListBean> getVarietyList(EditSupplyActivity activity) {
        return activity.varietyList;
    }

    public static String setVariety(EditSupplyActivity activity, String varietyValue) {
        activity.variety = varietyValue;
        return varietyValue;
    }

    public static List<String> getSpecNames(EditSupplyActivity activity) {
        return activity.specNames;
    }

    public static List<KindBean.DataBean.SpecListBean> getSpecList(EditSupplyActivity activity) {
        return activity.specList;
    }

    public static String setSpec(EditSupplyActivity activity, String specValue) {
        activity.spec = specValue;
        return specValue;
    }

    public static String setStoreType(EditSupplyActivity activity, String storeTypeValue) {
        activity.storeType = storeTypeValue;
        return storeTypeValue;
    }

    public static String setPackageType(EditSupplyActivity activity, String packTypeValue) {
        activity.packageType = packTypeValue;
        return packTypeValue;
    }

    public static List<String> getStoreTypeNames(EditSupplyActivity activity) {
        return activity.storeTypeNames;
    }

    public static List<FruitTypeBean.DataBean> getStoreTypeList(EditSupplyActivity activity) {
        return activity.storeTypeList;
    }

    public static TextView getPackText(EditSupplyActivity activity){
        return activity.packText;
    }

    public static List<String> getPackageTypeNames(EditSupplyActivity activity) {
        return activity.packageTypeNames;
    }

    public static List<FruitTypeBean.DataBean> getPackageTypeList(EditSupplyActivity activity) {
        return activity.packageTypeList;
    }

    public static TextView getKindText(EditSupplyActivity activity){
        return activity.kindText;
    }

    public static TextView getVillageText(EditSupplyActivity activity){
        return activity.villageText;
    }

    public static List<String> getVillageNames(EditSupplyActivity activity) {
        return activity.villageNames;
    }

    public static List<ProvinceBean.DataBean> getVillageList(EditSupplyActivity activity) {
        return activity.villageList;
    }

    public static String setVillageId(EditSupplyActivity activity, String villageId) {
        activity.villageId = villageId;
        return villageId;
    }

    public static String setTownId(EditSupplyActivity activity, String townId) {
        activity.townId = townId;
        return townId;
    }

    public static TextView getTownText(EditSupplyActivity activity){
        return activity.townText;
    }

    public static TextView getCountyText(EditSupplyActivity activity){
        return activity.countyText;
    }

    public static List<String> getTownNames(EditSupplyActivity activity) {
        return activity.townNames;
    }

    public static List<ProvinceBean.DataBean> getTownList(EditSupplyActivity activity) {
        return activity.townList;
    }

    public static String setCountyId(EditSupplyActivity activity, String countyId) {
        activity.countyId = countyId;
        return countyId;
    }

    public static TextView getCityText(EditSupplyActivity activity){
        return activity.cityText;
    }

    public static List<String> getCountyNames(EditSupplyActivity activity) {
        return activity.countyNames;
    }

    public static List<ProvinceBean.DataBean> getCountyList(EditSupplyActivity activity) {
        return activity.countyList;
    }

    public static String setCityId(EditSupplyActivity activity, String cityId) {
        activity.cityId = cityId;
        return cityId;
    }

    public static List<String> getCityNames(EditSupplyActivity activity) {
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCityList(EditSupplyActivity activity) {
        return activity.cityList;
    }

    public static String setProvinceId(EditSupplyActivity activity, String provinceId) {
        activity.provinceId = provinceId;
        return provinceId;
    }

    public static TextView getProvinceText(EditSupplyActivity activity){
        return activity.provinceText;
    }

    public static List<String> getProvinceNames(EditSupplyActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinceList(EditSupplyActivity activity) {
        return activity.provinceList;
    }

    /**
     * The static show methods only forward to the instance picker methods, for callers that hold
     * the activity as an argument.
     */
    public static void showProvincePicker(EditSupplyActivity activity, String[] provinceNames2) {
        activity.showProvincePicker(provinceNames2);
    }

    public static void showCityPicker(EditSupplyActivity activity, String[] cityNames2) {
        activity.showCityPicker(cityNames2);
    }

    public static void showCountyPicker(EditSupplyActivity activity, String[] countyNames2) {
        activity.showCountyPicker(countyNames2);
    }

    public static void showTownPicker(EditSupplyActivity activity, String[] townNames2) {
        activity.showTownPicker(townNames2);
    }

    public static void showVillagePicker(EditSupplyActivity activity, String[] villageNames2) {
        activity.showVillagePicker(villageNames2);
    }

    public static void showTypePicker(EditSupplyActivity activity, String[] fruitTypeNames2) {
        activity.showTypePicker(fruitTypeNames2);
    }

    public static void showKindPicker(EditSupplyActivity activity, String[] zlTypeNames2) {
        activity.showKindPicker(zlTypeNames2);
    }

    public static void showVarietyPicker(EditSupplyActivity activity, String[] varietyNames2) {
        activity.showVarietyPicker(varietyNames2);
    }

    public static void showSpecPicker(EditSupplyActivity activity, String[] specNames2) {
        activity.showSpecPicker(specNames2);
    }

    public static void showStoreTypePicker(EditSupplyActivity activity, String[] storeTypeNames2) {
        activity.showStoreTypePicker(storeTypeNames2);
    }

    public static void showPackagePicker(EditSupplyActivity activity, String[] packageTypeNames2) {
        activity.showPackagePicker(packageTypeNames2);
    }

    /**
     * Forwards all thirteen arguments in order to the instance saveSupply, with the same
     * parameter-name mapping described there.
     */
    public static void saveSupply(EditSupplyActivity activity, String title, String type, String totalType, String kind, String spec, String storeType, String packTypeValue, String price, String quantity, String photoes, String areaId, String surpuseType, String content) {
        activity.saveSupply(title, type, totalType, kind, spec, storeType, packTypeValue, price, quantity, photoes, areaId, surpuseType, content);
    }

    public static TextView getSaveText(EditSupplyActivity activity){
        return activity.saveText;
    }

    public static String getFruitType(EditSupplyActivity activity) {
        return activity.fruitType;
    }

    /**
     * Returns the type extra kept for this screen, the same value saveSupply sends as type.
     */
    public static String getTypeValue(EditSupplyActivity activity) {
        return activity.type;
    }

    /**
     * Before save() runs this is the districtIds extra; afterwards it is the most specific region
     * id that save() chose.
     */
    public static String getAreaId(EditSupplyActivity activity) {
        return activity.areaId;
    }

    public static TextView getSpecText(EditSupplyActivity activity){
        return activity.specText;
    }

    // 供外部监听器访问的方法
    public static TextView getStoreText(EditSupplyActivity activity) {
        // Returns saveText, the storage row's text view, which is the same view getSaveText
        // returns.
        return activity.saveText;
    }

    public static TextView getVarietyText(EditSupplyActivity activity) {
        // Returns kindText, the view that shows the variety and is read as variety in save().
        return activity.kindText;
    }

    public static TextView getFruitTypeText(EditSupplyActivity activity) {
        // Returns saveText, the same storage view returned by getSaveText and getStoreText.
        return activity.saveText;
    }
}
