/*
 * A sales-price entry screen for a storage. Each selectable row first loads its choices from the
 * server: the storages belong to the user, while the variety, spec, bagging, storage type, sale
 * object and province lists come from dictionaries. A response listener receives the activity and
 * reaches its lists, labels and id fields only through the static accessors. The listener then
 * opens the matching show*Dialog, and a second listener handles the pick from that popup. Saving
 * reads the filled labels and the two edit fields, validates them in screen order, and posts one
 * form map.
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
import app.storage.listener.AddSellPackagingResponse;
import app.storage.listener.AddSellPopSelect;
import app.storage.listener.AddSellItemPickListener;
import app.storage.listener.AddSellProvinceLoadListener;
import app.storage.listener.AddSellProvincePickListener;
import app.storage.listener.AddSellSalesObjectLoadListener;
import app.storage.listener.AddSellStorageLoadListener;
import app.storage.listener.AddSellStoragePickListener;
import app.storage.listener.FruitTypeLoadListener;
import app.storage.listener.SellFieldSelectListener;
import app.storage.listener.SellJobTypeListener;
import app.storage.listener.SellSaveListener;
import app.storage.listener.SellSelectListener;
import app.storage.listener.SellSelectListener2;
import app.storage.listener.SellVarietyListener;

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
 * Shows the layout's rows and routes each row tap either to a server load or, for the price field,
 * to revealing the cursor.
 */
public class AddSellActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleText;
    public ImageView backIcon;
    public TextView rightText;
    public TextView storageNameText;
    public RelativeLayout storagesLayout;
    public TextView varietyText;
    public RelativeLayout varietyLayout;
    public TextView specsText;
    public RelativeLayout specsLayout;
    public TextView baggText;
    public RelativeLayout baggLayout;
    public TextView storageText;
    public RelativeLayout storageLayout;
    public TextView provinceText;
    public RelativeLayout provinceLayout;
    public TextView targetText;
    public RelativeLayout targetLayout;
    public EditText moneyEdit;
    public EditText numEdit;
    public String userInfoId;
    /**
     * Each bean list below is declared next to a String list of display names, and each pair is
     * exposed to the listener classes through a get* accessor pair.
     */
    public List<ProvinceBean.DataBean> provinces = new ArrayList<>();
    public List<String> provincenames = new ArrayList<>();

    public List<JobTypeBean.DataBean> saleobjs = new ArrayList<>();
    public List<String> saleobjnames = new ArrayList<>();

    public List<StoragesInfoBean.DataBean> storages = new ArrayList<>();
    public List<String> storagenames = new ArrayList<>();

    public List<VarietyBean.DataBean> varietys = new ArrayList<>();
    public List<String> varietynames = new ArrayList<>();

    public List<BaggBean.DataBean> baggs = new ArrayList<>();
    public List<String> baggnames = new ArrayList<>();

    /**
     * Holds the storage-type choices, which loadStorageType requests with the FruitTypeBean
     * response class.
     */
    public List<FruitTypeBean.DataBean> storeages = new ArrayList<>();
    public List<String> storeagenames = new ArrayList<>();

    /**
     * Id of the chosen storage, set only through setStorageId and posted as storageInfo.id;
     * saveSell validates the storage label text, not this field.
     */
    public String storageId;

    /**
     * Posted as salePlace.id; setSalePlaceId is the only writer besides this initializer.
     */
    public String salePlaceId = "";

    // Accessors used by the listener classes
    public static List<String> getSaleObjNames(AddSellActivity activity) {
        return activity.saleobjnames;
    }

    public static List<JobTypeBean.DataBean> getSaleObjs(AddSellActivity activity) {
        return activity.saleobjs;
    }

    public static List<StoragesInfoBean.DataBean> getStorages(AddSellActivity activity) {
        return activity.storages;
    }

    public static TextView getStorageNameText(AddSellActivity activity) {
        return activity.storageNameText;
    }

    public static List<String> getVarietyNames(AddSellActivity activity) {
        return activity.varietynames;
    }

    public static List<VarietyBean.DataBean> getVarietys(AddSellActivity activity) {
        return activity.varietys;
    }

    public static TextView getVarietyText(AddSellActivity activity) {
        return activity.varietyText;
    }

    public static TextView getSpecsText(AddSellActivity activity) {
        return activity.specsText;
    }

    public static List<String> getBaggNames(AddSellActivity activity) {
        return activity.baggnames;
    }

    public static List<BaggBean.DataBean> getBaggs(AddSellActivity activity) {
        return activity.baggs;
    }

    public static TextView getBaggText(AddSellActivity activity) {
        return activity.baggText;
    }

    public static List<String> getStoreageNames(AddSellActivity activity) {
        return activity.storeagenames;
    }

    public static List<FruitTypeBean.DataBean> getStoreages(AddSellActivity activity) {
        return activity.storeages;
    }

    public static TextView getStorageText(AddSellActivity activity) {
        return activity.storageText;
    }

    public static TextView getTargetText(AddSellActivity activity) {
        return activity.targetText;
    }

    public static List<String> getProvinceNames(AddSellActivity activity) {
        return activity.provincenames;
    }

    public static List<ProvinceBean.DataBean> getProvinces(AddSellActivity activity) {
        return activity.provinces;
    }

    public static TextView getProvinceText(AddSellActivity activity) {
        return activity.provinceText;
    }

    public static List<String> getStorageNames(AddSellActivity activity) {
        return activity.storagenames;
    }

    /**
     * The open*Dialog helpers let listener classes start a popup with the names they built,
     * without calling the instance methods directly.
     */
    public static void openStorageDialog(AddSellActivity activity, String[] names) {
        activity.showStorageDialog(names);
    }

    public static void openVarietyDialog(AddSellActivity activity, String[] names) {
        activity.showVarietyDialog(names);
    }

    public static void openSpecsDialog(AddSellActivity activity, String[] names) {
        activity.showSpecsDialog(names);
    }

    public static void openSaleObjDialog(AddSellActivity activity, String[] names) {
        activity.showSaleObjDialog(names);
    }

    public static void openBaggDialog(AddSellActivity activity, String[] names) {
        activity.showBaggDialog(names);
    }

    public static void openStorageTypeDialog(AddSellActivity activity, String[] names) {
        activity.showStorageTypeDialog(names);
    }

    public static void openProvinceDialog(AddSellActivity activity, String[] names) {
        activity.showProvinceDialog(names);
    }

    /**
     * Stores the id on the activity and hands the same value back to the caller.
     */
    public static String setStorageId(AddSellActivity activity, String id) {
        activity.storageId = id;
        return id;
    }

    public static String setSalePlaceId(AddSellActivity activity, String id) {
        activity.salePlaceId = id;
        return id;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_sell;
    }

    @Override
    public void initData() {

    }

    /**
     * Clicks from all these views come to onClick below; moneyEdit is registered only so that a
     * tap can turn its cursor back on.
     */
    @Override
    public void initListener() {
        backIcon.setOnClickListener(this);
        varietyLayout.setOnClickListener(this);
        specsLayout.setOnClickListener(this);
        baggLayout.setOnClickListener(this);
        storageLayout.setOnClickListener(this);
        storagesLayout.setOnClickListener(this);
        moneyEdit.setOnClickListener(this);
        rightText.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        targetLayout.setOnClickListener(this);
    }

    @Override
    public void initView() {

        titleText = findViewById(R.id.tv_centertitle);
        backIcon = findViewById(R.id.iv_back);
        rightText = findViewById(R.id.tv_right);
        storageNameText = findViewById(R.id.tv_storagename);
        storagesLayout = findViewById(R.id.rl_storages);
        varietyText = findViewById(R.id.tv_varity);
        varietyLayout = findViewById(R.id.rl_varity);

        specsText = findViewById(R.id.tv_specs);
        specsLayout = findViewById(R.id.rl_specs);

        baggText = findViewById(R.id.tv_bagg);
        baggLayout = findViewById(R.id.rl_bagg);

        storageText = findViewById(R.id.tv_storage);
        storageLayout = findViewById(R.id.rl_storage);

        provinceText = findViewById(R.id.tv_province);
        provinceLayout = findViewById(R.id.rl_provience);

        targetText = findViewById(R.id.tv_target);
        targetLayout = findViewById(R.id.rl_target);

        moneyEdit = findViewById(R.id.et_money);
        numEdit = findViewById(R.id.et_num);

        titleText.setText("销售价格");
        rightText.setText("保存");

        // The price cursor stays hidden until the field is tapped, when onClick's et_money case
        // shows it again.
        moneyEdit.setCursorVisible(false);
        // Both the price and the quantity fields get the same money-style input handling from
        // MoneyInputUtils.
        MoneyInputUtils.getMoney(moneyEdit);
        MoneyInputUtils.getMoney(numEdit);

        // getStringExtra gives null when the extra is absent; this id keys both loadStorages and
        // the userInfo.id field of saveData.
        userInfoId = getIntent().getStringExtra("userInfoId");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // Runs right after finish() so the closing uses the pre_in and pre_out animations
                // instead of the default transition.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.rl_provience:
                loadData_Provinces();
                break;
            case R.id.rl_target:
                loadSaleObj();
                break;
            case R.id.rl_storages:
                loadStorages();
                break;
            case R.id.rl_specs:
                loadSpecs();
                break;
            case R.id.rl_bagg:
                loadBaggs();
                break;
            case R.id.rl_storage:
                loadStorageType();
                break;
            case R.id.tv_right:
                saveSell();
                break;
            case R.id.rl_varity:
                loadVarietys();
                break;
            case R.id.et_money:
                moneyEdit.setCursorVisible(true);
                break;
        }
    }

    /**
     * Checks the fields in screen order and stops at the first failure with a toast, so only one
     * message appears per tap. The storage and province labels are checked for text, but saveData
     * is given the stored ids for them instead of those labels.
     */
    public final void saveSell() {

        String storageName = storageNameText.getText().toString().trim();
        if (TextUtils.isEmpty(storageName)) {
            ToastUtils.show(this, "仓储名称不能为空!");
            return;
        }

        String variety = varietyText.getText().toString().trim();
        if (TextUtils.isEmpty(variety)) {
            ToastUtils.show(this, "品种不能为空!");
            return;
        }
        String specs = specsText.getText().toString().trim();
        if (TextUtils.isEmpty(specs)) {
            ToastUtils.show(this, "规格不能为空!");
            return;
        }

        String baggvalue = baggText.getText().toString().trim();
        if (TextUtils.isEmpty(baggvalue)) {
            ToastUtils.show(this, "套袋方式不能为空!");
            return;
        }

        String storages = storageText.getText().toString().trim();
        if (TextUtils.isEmpty(storages)) {
            ToastUtils.show(this, "储存方式不能为空!");
            return;
        }
        String province = provinceText.getText().toString().trim();

        if (TextUtils.isEmpty(province)) {
            ToastUtils.show(this, "销售去向不能为空!");
            return;
        }
        String saleObj = targetText.getText().toString().trim();
        if (TextUtils.isEmpty(saleObj)) {
            ToastUtils.show(this, "销售对象不能为空!");
            return;
        }
        String price = moneyEdit.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show(this, "销售价格不能为空!");
            return;
        }
        // Only these four exact spellings count as zero, so "0" is refused while "0.5" passes on
        // to the quantity check.
        if (price.equals("0") || price.equals("0.") || price.equals("0.0") || price.equals("0.00")) {
            ToastUtils.show(this, "销售价格不符合实际!");
            return;
        }
        String num = numEdit.getText().toString().trim();
        if (TextUtils.isEmpty(num)) {
            ToastUtils.show(this, "销售总量不能为空!");
            return;
        }
        // Uses the same literal-zero test as the price, for example "0.00" is refused here.
        if (num.equals("0") || num.equals("0.") || num.equals("0.0") || num.equals("0.00")) {
            ToastUtils.show(this, "销售总量不符合实际!");
            return;
        }
        saveData(variety, specs, baggvalue, storages, saleObj, price, num);
    }

    /**
     * Builds the form with two fixed entries, the kind value and the type "sActual", plus the two
     * stored ids and the checked values. The loading dialog is shown before the post, and
     * SellSaveListener receives the SaveBean reply.
     */
    public final void saveData(String variety, String specs, String baggvalue, String storages, String saleObj, String price, String num) {
        Map<String, String> map = new HashMap<>();
        map.put("kind.value","苹果");
        map.put("type", "sActual");
        map.put("userInfo.id", userInfoId);
        map.put("storageInfo.id", storageId);
        map.put("variety.value", variety);
        map.put("spec.value", specs);
        map.put("sackType.value", baggvalue);
        map.put("storeType.value", storages);
        map.put("salePlace.id", salePlaceId);
        map.put("saleObj.value", saleObj);
        map.put("minPrice", price);
        map.put("saleQuantity", num);

        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/fruitPriceDetail/save",
                map,
                SaveBean.class, new SellSaveListener(this));
    }

    /**
     * Most loaders share the dictType endpoint and differ only in the "type" key, the bean class
     * the reply is parsed into, and the listener that receives it.
     */
    public final void loadStorageType() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("type", "storeType");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",
                map,
                FruitTypeBean.class, new FruitTypeLoadListener(this));
    }

    public final void loadBaggs() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("type", "apple_sackType");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",
                map,
                BaggBean.class, new AddSellPackagingResponse(this));
    }

    /**
     * Unlike the other loaders, this one shows no loading dialog before posting, and its reply is
     * parsed as JobTypeBean.
     */
    public final void loadSpecs() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "apple_spec");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",
                map,
                JobTypeBean.class, new SellJobTypeListener(this));
    }

    /**
     * Asks for the saleObj dictionary and parses it as JobTypeBean, the same class the spec list
     * uses.
     */
    public final void loadSaleObj() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("type", "saleObj");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",
                map,
                JobTypeBean.class, new AddSellSalesObjectLoadListener(this));
    }

    /**
     * Lists only the storages of the user passed in the intent, filtered through
     * storageInfo.userInfo.id on a separate endpoint.
     */
    public final void loadStorages() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("storageInfo.userInfo.id", userInfoId);
        BigDataRequest.newInstance().postApple("a/gxtapp/getStorageByUser",
                map,
                StoragesInfoBean.class, new AddSellStorageLoadListener(this));
    }

    /**
     * The variety dictionary is requested with a Chinese type name, while the other dictionaries
     * use ASCII keys.
     */
    public final void loadVarietys() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("type", "苹果品种");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",
                map,
                VarietyBean.class, new SellVarietyListener(this));
    }

    /**
     * Asks the subTree endpoint for the children of "CHINA", and AddSellProvinceLoadListener
     * receives the ProvinceBean reply.
     */
    public final void loadData_Provinces() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                map,
                ProvinceBean.class, new AddSellProvinceLoadListener(this));
    }

    /**
     * Each show*Dialog opens the shared PopupUtils picker with a title, the given names, and its
     * own pick listener.
     */
    public final void showProvinceDialog(String[] names) {
        PopupUtils.getInstance().getData(AddSellActivity.this,
                "省份",
                names,
                new AddSellProvincePickListener(AddSellActivity.this));
    }

    public final void showStorageTypeDialog(String[] names) {
        PopupUtils.getInstance().getData(AddSellActivity.this,
                "储存方式",
                names,
                new SellFieldSelectListener(AddSellActivity.this));
    }

    public final void showBaggDialog(String[] names) {
        PopupUtils.getInstance().getData(AddSellActivity.this,
                "套袋方式",
                names,
                new SellSelectListener(AddSellActivity.this));
    }

    public final void showSpecsDialog(String[] names) {
        PopupUtils.getInstance().getData(AddSellActivity.this,
                "规格",
                names,
                new AddSellPopSelect(AddSellActivity.this));
    }

    public final void showVarietyDialog(String[] names) {
        PopupUtils.getInstance().getData(AddSellActivity.this,
                "品种",
                names,
                new SellSelectListener2(this));
    }


    /**
     * The sale-object picks go to AddSellItemPickListener.
     */
    public final void showSaleObjDialog(String[] names) {
        PopupUtils.getInstance().getData(AddSellActivity.this,
                "销售对象",
                names,
                new AddSellItemPickListener(AddSellActivity.this));
    }

    /**
     * The storage picks go to AddSellStoragePickListener.
     */
    public final void showStorageDialog(String[] names) {
        PopupUtils.getInstance().getData(AddSellActivity.this,
                "仓储",
                names,
                new AddSellStoragePickListener(AddSellActivity.this));
    }
}
