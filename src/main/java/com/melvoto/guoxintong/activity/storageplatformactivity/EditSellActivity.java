/*
 * Lets the user edit one apple sale entry and post it to the server. initView binds the views and
 * fills every field and id from Intent extras. Each row click runs a load method that posts a
 * dictionary or region query through BigDataRequest, passing a response object built with this
 * activity. The select methods open a PopupUtils picker over a given option array, and the public
 * static accessors expose the paired lists, text views, pickers and the storage and district ids
 * to code that holds only the activity. submitForm checks the displayed values and hands them to
 * saveSale, which posts them with the stored ids.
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
import app.address.SessionRoleUtils;
import app.storage.listener.EditSellBagListResponse;
import app.storage.listener.EditSellCustomerSelectListener;
import app.storage.listener.EditSellFruitTypeResponse;
import app.storage.listener.EditSellItemSelect;
import app.storage.listener.EditSellJobTypeLoadListener;
import app.storage.listener.EditSellJobTypeResponse;
import app.storage.listener.EditSellRegionResponse;
import app.storage.listener.EditSellSaveResponse;
import app.storage.listener.EditSellSelect;
import app.storage.listener.EditSellSelectListener;
import app.storage.listener.EditSellSelectListener2;
import app.storage.listener.EditSellStorageResponse;
import app.storage.listener.EditSellStorageSelect;
import app.storage.listener.EditSellTypeSelectListener;
import app.storage.listener.EditSellVarietyResponse;

import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.BaggBean;
import com.melvoto.guoxintong.bean.FruitTypeBean;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.ProvinceBean;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.guoxintong.bean.StoragesInfoBean;
import com.melvoto.guoxintong.bean.VarietyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 销售信息
 */
public class EditSellActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleText;
    public ImageView backIcon;
    public TextView saveText;
    public TextView storageNameText;
    public RelativeLayout storagesLayout;
    public TextView varietyText;
    public RelativeLayout varietyLayout;
    public TextView specsText;
    public RelativeLayout specsLayout;

    public TextView baggText;
    public RelativeLayout baggLayout;

    public TextView storeTypeText;
    public RelativeLayout storageLayout;
    public TextView provinceText;
    public RelativeLayout provinceLayout;
    public TextView targetText;
    public RelativeLayout targetLayout;

    public EditText moneyInput;
    public EditText numInput;


    /**
     * Each bean list is paired with a list of display names. The static getters below return these
     * same list objects, not copies, so anything that fills a list through a getter changes the
     * activity's own state.
     */
    public List<ProvinceBean.DataBean> provinces = new ArrayList<>();
    public List<String> provinceNames = new ArrayList<>();

    public List<JobTypeBean.DataBean> specs = new ArrayList<>();
    public List<String> specNames = new ArrayList<>();
    public List<StoragesInfoBean.DataBean> storages = new ArrayList<>();
    public List<String> storageNames = new ArrayList<>();


    public List<VarietyBean.DataBean> varieties = new ArrayList<>();
    public List<String> varietyNames = new ArrayList<>();


    public List<BaggBean.DataBean> baggs = new ArrayList<>();
    public List<String> baggNames = new ArrayList<>();

    public List<FruitTypeBean.DataBean> storeTypes = new ArrayList<>();
    public List<String> storeTypeNames = new ArrayList<>();


    /**
     * Read from the intent in initView and sent back by saveSale. storageId and districtId can
     * also be replaced later through setStorageId and setDistrictId.
     */
    public String userInfoId;
    public String itemId;
    public String storageId;
    /**
     * Starts as an empty string, so a missing or rejected districtIds extra makes saveSale send an
     * empty salePlace.id rather than null.
     */
    public String districtId = "";

    /**
     * Static accessors take the activity as an argument and return its field by reference, so
     * callers need no direct field access.
     */
    public static List<String> getSpecNames(EditSellActivity activity) {
        return activity.specNames;
    }

    public static List<JobTypeBean.DataBean> getSpecs(EditSellActivity activity) {
        return activity.specs;
    }

    public static List<StoragesInfoBean.DataBean> getStorages(EditSellActivity activity) {
        return activity.storages;
    }

    public static TextView getStorageNameText(EditSellActivity activity) {
        return activity.storageNameText;
    }

    public static List<String> getVarietyNames(EditSellActivity activity) {
        return activity.varietyNames;
    }

    public static List<VarietyBean.DataBean> getVarieties(EditSellActivity activity) {
        return activity.varieties;
    }

    public static TextView getVarietyText(EditSellActivity activity) {
        return activity.varietyText;
    }

    public static TextView getSpecsText(EditSellActivity activity) {
        return activity.specsText;
    }

    public static List<String> getBaggNames(EditSellActivity activity) {
        return activity.baggNames;
    }

    public static List<BaggBean.DataBean> getBaggs(EditSellActivity activity) {
        return activity.baggs;
    }

    public static TextView getBaggText(EditSellActivity activity) {
        return activity.baggText;
    }

    public static List<String> getStoreTypeNames(EditSellActivity activity) {
        return activity.storeTypeNames;
    }

    public static List<FruitTypeBean.DataBean> getStoreTypes(EditSellActivity activity) {
        return activity.storeTypes;
    }

    public static TextView getStoreTypeText(EditSellActivity activity) {
        return activity.storeTypeText;
    }

    public static TextView getTargetText(EditSellActivity activity) {
        return activity.targetText;
    }

    public static List<String> getProvinceNames(EditSellActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinces(EditSellActivity activity) {
        return activity.provinces;
    }

    public static TextView getProvinceText(EditSellActivity activity) {
        return activity.provinceText;
    }

    public static List<String> getStorageNames(EditSellActivity activity) {
        return activity.storageNames;
    }

    /**
     * Each static show method forwards the option array unchanged to the matching select method,
     * which opens the picker on that activity.
     */
    public static void showStorageOptions(EditSellActivity activity, String[] options) {
        activity.selectStorage(options);
    }

    public static void showVarietyOptions(EditSellActivity activity, String[] options) {
        activity.selectVariety(options);
    }

    public static void showSpecOptions(EditSellActivity activity, String[] options) {
        activity.selectSpec(options);
    }

    public static void showTargetOptions(EditSellActivity activity, String[] options) {
        activity.selectTarget(options);
    }

    public static void showBagTypeOptions(EditSellActivity activity, String[] options) {
        activity.selectBagType(options);
    }

    public static void showStoreTypeOptions(EditSellActivity activity, String[] options) {
        activity.selectStoreType(options);
    }

    public static void showProvinceOptions(EditSellActivity activity, String[] options) {
        activity.selectProvince(options);
    }

    /**
     * Stores the chosen storage id on the activity and returns the same id, so a caller can assign
     * and use it in one expression.
     */
    public static String setStorageId(EditSellActivity activity, String id) {
        activity.storageId = id;
        return id;
    }

    /**
     * Same pattern as setStorageId. Whatever is stored here replaces the two-character value
     * derived in initView and becomes salePlace.id on save.
     */
    public static String setDistrictId(EditSellActivity activity, String id) {
        activity.districtId = id;
        return id;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sell;
    }

    /**
     * Nothing is loaded here. The form is filled from the intent in initView, and lists are
     * fetched only when a row is clicked.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Ten views share this activity as click handler: the back icon, save text, price input
        // and seven picker rows. numInput is not registered, so tapping it never reaches onClick.
        backIcon.setOnClickListener(this);
        varietyLayout.setOnClickListener(this);
        specsLayout.setOnClickListener(this);
        baggLayout.setOnClickListener(this);
        storageLayout.setOnClickListener(this);
        storagesLayout.setOnClickListener(this);
        moneyInput.setOnClickListener(this);
        saveText.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        targetLayout.setOnClickListener(this);
    }

    @Override
    public void initView() {

        //第一部，初始化控件
        titleText = findViewById(R.id.tv_centertitle);
        backIcon = findViewById(R.id.iv_back);
        saveText = findViewById(R.id.tv_right);

        // storageNameText and storagesLayout (rl_storages) form the storage-name row. They are
        // separate from storeTypeText and storageLayout (rl_storage) below, which form the
        // storage-method row.
        storageNameText = findViewById(R.id.tv_storagename);
        storagesLayout = findViewById(R.id.rl_storages);

        varietyText = findViewById(R.id.tv_varity);
        varietyLayout = findViewById(R.id.rl_varity);

        specsText = findViewById(R.id.tv_specs);
        specsLayout = findViewById(R.id.rl_specs);

        baggText = findViewById(R.id.tv_bagg);
        baggLayout = findViewById(R.id.rl_bagg);

        storeTypeText = findViewById(R.id.tv_storage);
        storageLayout = findViewById(R.id.rl_storage);

        provinceText = findViewById(R.id.tv_province);
        provinceLayout = findViewById(R.id.rl_provience);

        targetText = findViewById(R.id.tv_target);
        targetLayout = findViewById(R.id.rl_target);

        moneyInput = findViewById(R.id.et_money);
        numInput = findViewById(R.id.et_num);

        //第二部，设置基本参数

        //设置标题
        titleText.setText("销售价格");

        saveText.setText("保存");

        // Whether the save button stays visible is left to SessionRoleUtils.hideIfNotCaiji. When
        // it is hidden, submitForm cannot be reached.
        SessionRoleUtils.hideIfNotCaiji(saveText);


        //控制光标可见
        moneyInput.setCursorVisible(false);

        //设置金额输入数字的格式
        MoneyInputUtils.getMoney(moneyInput);

        //设置金额输入数字的格式
        MoneyInputUtils.getMoney(numInput);

        //第三步，设置信息
        userInfoId = getIntent().getStringExtra("userInfoId");
        // userInfoId is the only query key loadStorages sends. If the extra is missing, a null
        // value goes into that request map.
        itemId = getIntent().getStringExtra("itemId");
        storageId = getIntent().getStringExtra("storageId");

        // The district id is normalised to two characters. For example, 123456 and 1234 both
        // become 12, 12 is kept as is, and a null or empty extra leaves districtId at its default.
        String districtIds = getIntent().getStringExtra("districtIds");
        if (!TextUtils.isEmpty(districtIds)) {
            if (districtIds.length() == 6) {
                districtId = districtIds.substring(0, 2);
            } else if (districtIds.length() == 4) {
                districtId = districtIds.substring(0, 2);
            } else if (districtIds.length() == 2) {
                districtId = districtIds;
            } else {
                // Any other non-empty length only shows a toast. districtId keeps its empty
                // default, and the form can still be submitted.
                ToastUtils.show(this, "地区id异常!");
            }
        }

        // The displayed texts come straight from extras. submitForm later reads these views back,
        // so a missing extra leaves that field empty and blocks saving until the user picks a
        // value.
        String dis = getIntent().getStringExtra("districtName");
        provinceText.setText(dis);

        String s = getIntent().getStringExtra("target");
        targetText.setText(s);

        String storageName = getIntent().getStringExtra("storageName");
        storageNameText.setText(storageName);

        String variety = getIntent().getStringExtra("variety");
        varietyText.setText(variety);

        String specs = getIntent().getStringExtra("spec1");
        specsText.setText(specs);

        String bagg = getIntent().getStringExtra("sackType");
        baggText.setText(bagg);

        String storage = getIntent().getStringExtra("storeType");
        storeTypeText.setText(storage);

        // Price and quantity go into inputs that MoneyInputUtils has already set up, so the
        // prefilled text passes through the same input handling.
        String price = getIntent().getStringExtra("price");
        moneyInput.setText(price);

        String num = getIntent().getStringExtra("num");
        numInput.setText(num);

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. The ids match those registered in initListener, and
        // an unknown id falls through to default and does nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // Called right after finish so the pre_in/pre_out animations replace the default
                // exit transition.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;

            case R.id.tv_right:
                submitForm();
                break;

            case R.id.et_money:
                // The price field starts with its cursor hidden in initView. The first tap shows
                // it.
                moneyInput.setCursorVisible(true);
                break;

            case R.id.rl_storages:
                // The picker rows only start a request here. No picker is opened directly from
                // onClick.
                loadStorages();
                break;

            case R.id.rl_target:
                loadTargets();
                break;

            case R.id.rl_provience:
                loadProvinces();
                break;

            case R.id.rl_varity:
                loadVarieties();
                break;
            case R.id.rl_specs:
                loadSpecs();
                break;

            case R.id.rl_bagg:
                loadBaggs();
                break;
            case R.id.rl_storage:
                loadStoreTypes();
                break;

            default:
                break;
        }
    }

    /**
     * Queries the shared dictType endpoint with type saleObj and shows a loading dialog first. The
     * JobTypeBean result goes to an EditSellJobTypeResponse built with this activity.
     */
    public final void loadTargets() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type", "saleObj");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",
                params,
                JobTypeBean.class,
                new EditSellJobTypeResponse(this));
    }

    /**
     * Lists the storages belonging to userInfoId, so this row depends on the intent having
     * supplied that id.
     */
    public final void loadStorages() {

        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("storageInfo.userInfo.id", userInfoId);
        BigDataRequest.newInstance().postApple("a/gxtapp/getStorageByUser",
                params,
                StoragesInfoBean.class,
                new EditSellStorageResponse(this));

    }

    /**
     * Uses the same dictType endpoint as the other dictionary lists. Only the type parameter, the
     * bean class and the response object differ.
     */
    public final void loadVarieties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type", "苹果品种");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",
                params, VarietyBean.class,
                new EditSellVarietyResponse(this));
    }

    /**
     * Parsed into JobTypeBean like loadTargets but handled by EditSellJobTypeLoadListener. It
     * shows no loading dialog before the request.
     */
    public final void loadSpecs() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "apple_spec");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params,
                JobTypeBean.class, new EditSellJobTypeLoadListener(this));
    }

    /**
     * Uses the f/gxtapp/subTree endpoint rather than dictType and asks for the children of the pid
     * CHINA, parsed into ProvinceBean.
     */
    public final void loadProvinces() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                params, ProvinceBean.class, new EditSellRegionResponse(this));
    }

    /**
     * Fetches the apple_sackType dictionary into BaggBean. EditStoreActivity uses the same query
     * for its bag-type row.
     */
    public final void loadBaggs() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type", "apple_sackType");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",
                params, BaggBean.class, new EditSellBagListResponse(this));
    }

    /**
     * Fetches the storeType dictionary into FruitTypeBean for the storage-method row.
     */
    public final void loadStoreTypes() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type", "storeType");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",
                params,
                FruitTypeBean.class,
                new EditSellFruitTypeResponse(this));
    }


    /**
     * Checks each value in screen order and stops at the first failure with one toast, so only one
     * message appears per tap. Values are trimmed first, so whitespace-only text counts as empty.
     */
    public final void submitForm() {

        String storName = storageNameText.getText().toString().trim();
        if (TextUtils.isEmpty(storName)) {
            ToastUtils.show(this, "仓储名称不能为空!");
            return;
        }

        String variety = this.varietyText.getText().toString().trim();
        if (TextUtils.isEmpty(variety)) {
            ToastUtils.show(this, "品种不能为空!");
            return;
        }

        String spec = this.specsText.getText().toString().trim();
        if (TextUtils.isEmpty(spec)) {
            ToastUtils.show(this, "规格不能为空!");
            return;
        }

        String baggType = this.baggText.getText().toString().trim();
        if (TextUtils.isEmpty(baggType)) {
            ToastUtils.show(this, "套袋方式不能为空!");
            return;
        }

        String storeType = this.storeTypeText.getText().toString().trim();
        if (TextUtils.isEmpty(storeType)) {
            ToastUtils.show(this, "储存方式不能为空!");
            return;
        }

        String pro = this.provinceText.getText().toString().trim();
        if (TextUtils.isEmpty(pro)) {
            ToastUtils.show(this, "销售去向不能为空!");
            return;
        }

        String target = this.targetText.getText().toString().trim();
        if (TextUtils.isEmpty(target)) {
            ToastUtils.show(this, "销售对象不能为空!");
            return;
        }

        String price = this.moneyInput.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show(this, "销售价格不能为空!");
            return;
        } else {

            // Zero is detected by comparing the text with four literal spellings, not by parsing
            // the number. Only those exact strings are rejected here.
            if (price.equals("0") || price.equals("0.") || price.equals("0.0") || price.equals(
                    "0.00")) {
                ToastUtils.show(this, "销售价格不符合实际!");
                return;
            }

        }

        String num = this.numInput.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            ToastUtils.show(this, "销售总量不能为空!");
            return;
        } else {

            // Same literal zero check as for the price, applied to the quantity.
            if (num.equals("0") || num.equals("0.") || num.equals("0.0") || num.equals("0.00")) {
                ToastUtils.show(this, "销售总量不符合实际!");
                return;
            }

        }

        // storName and pro are only checked for presence. The storage and the destination are sent
        // as storageId and districtId instead.
        saveSale(variety, spec, baggType, storeType, target, price, num);

    }

    /**
     * Builds the request map with fixed kind and type values, the three intent ids plus
     * districtId, and the seven displayed values. It then posts to a/fruitPriceDetail/save, with
     * the result going to EditSellSaveResponse.
     */
    public final void saveSale(String variety,
                               String spec,
                               String baggType,
                               String storeType
            , String target,
                               String price,
                               String num) {
        Map<String, String> params = new HashMap<>();
        params.put("kind.value", "苹果");
        params.put("type", "sActual");
        params.put("userInfo.id", userInfoId);
        // storageId is the intent value unless setStorageId has replaced it after a pick.
        params.put("storageInfo.id", storageId);
        params.put("id", itemId);
        params.put("variety.value", variety);
        params.put("spec.value", spec);
        params.put("sackType.value", baggType);
        params.put("storeType.value", storeType);
        params.put("salePlace.id", districtId);
        params.put("saleObj.value", target);
        // The price is sent under minPrice and the quantity under saleQuantity.
        params.put("minPrice", price);
        params.put("saleQuantity", num);

        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/fruitPriceDetail/save",
                params, SaveBean.class, new EditSellSaveResponse(this));

    }

    /**
     * Each select method opens a PopupUtils chooser with a title and the option array, passing a
     * listener built with this activity. That listener handles the chosen entry.
     */
    public final void selectStorage(String[] options) {

        PopupUtils.getInstance().getData(this,
                "仓储",
                options,
                new EditSellStorageSelect(this));
    }

    public final void selectVariety(String[] options) {

        PopupUtils.getInstance().getData(this,
                "品种",
                options,
                new EditSellSelect(this));
    }

    public final void selectSpec(String[] options) {

        PopupUtils.getInstance().getData(this,
                "规格",
                options,
                new EditSellSelectListener(this));
    }

    public final void selectTarget(String[] options) {

        PopupUtils.getInstance().getData(this,
                "销售对象",
                options,
                new EditSellCustomerSelectListener(this));
    }

    public final void selectBagType(String[] options) {
        PopupUtils.getInstance().getData(this,
                "套袋方式",
                options,
                new EditSellSelectListener2(this));
    }

    public final void selectStoreType(String[] options) {
        PopupUtils.getInstance().getData(this,
                "储存方式",
                options,
                new EditSellTypeSelectListener(this));
    }

    /**
     * Opens the picker titled for provinces, with an EditSellItemSelect listener built with this
     * activity.
     */
    public final void selectProvince(String[] options) {
        PopupUtils.getInstance().getData(this,
                "省份",
                options,
                new EditSellItemSelect(this));
    }


}
