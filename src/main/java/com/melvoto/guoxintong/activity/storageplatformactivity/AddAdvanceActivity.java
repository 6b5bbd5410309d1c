/*
 * Collects the fields of a pre-sale apple price entry and posts it to the server. Tapping each
 * selection row posts a dictionary or storage-list query. Its response listener reaches back
 * through the static get and open helpers to the paired bean and name lists, the text views and
 * the popup pickers. Pick listeners fill the text views. submitForm reads those views and the
 * inputs, checks them in a fixed order and stops at the first failure with a toast.
 * saveSalePredict then sends every value with the stored userInfoId and storageId. Nothing loads
 * when the screen opens; all data is fetched on demand.
 */
package com.melvoto.guoxintong.activity.storageplatformactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.storage.listener.AddAdvanceBagLoadListener;
import app.storage.listener.AddAdvanceFieldPickListener;
import app.storage.listener.AdvanceFruitTypeListener;
import app.storage.listener.AddAdvanceItemPickListener;
import app.storage.listener.AddAdvanceJobTypeLoadListener;
import app.storage.listener.AddAdvanceStoragePickListener;
import app.storage.listener.AddAdvanceVarietyLoadListener;
import app.storage.listener.AdvanceSaveListener;
import app.storage.listener.AdvanceSelectListener;
import app.storage.listener.AdvanceSelectListener2;
import app.storage.listener.WarehouseLoadListener;
import app.address.BigDataRequest;

import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PhoneInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.RegexUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.BaggBean;
import com.melvoto.guoxintong.bean.FruitTypeBean;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.SaveBean;
import com.melvoto.guoxintong.bean.StoragesInfoBean;
import com.melvoto.guoxintong.bean.VarietyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddAdvanceActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView titleView, saveView, storageNameView, varietyView, specsView, baggView, storageView;
    public RelativeLayout varietyLayout, specsLayout, baggLayout, storageLayout, storagesLayout;
    public EditText priceInput, quantityInput, contactInput, phoneInput, remarksInput;

    /**
     * Read from the intent extra "userInfoId" in initView and used twice: to filter the storage
     * query and as the owner in the saved record.
     */
    public String userInfoId;
    /**
     * Assigned only through the static setStorageId; if no storage was picked it is still null
     * when saveSalePredict puts it into the params.
     */
    public String storageId;
    /**
     * Each picker keeps a bean list and a parallel name list, and the static getters expose both
     * so the listener classes can fill them and map a picked name back to its bean.
     */
    public List<StoragesInfoBean.DataBean> storageList = new ArrayList<>();
    public List<String> storageNames = new ArrayList<>();
    public List<VarietyBean.DataBean> varietyList = new ArrayList<>();
    public List<String> varietyNames = new ArrayList<>();
    public List<BaggBean.DataBean> baggList = new ArrayList<>();
    public List<String> baggNames = new ArrayList<>();
    public List<FruitTypeBean.DataBean> storeTypeList = new ArrayList<>();
    public List<String> storeTypeNames = new ArrayList<>();
    public List<JobTypeBean.DataBean> specList = new ArrayList<>();
    public List<String> specNames = new ArrayList<>();


    public static List<String> getStorageNames(AddAdvanceActivity activity) {
        return activity.storageNames;
    }

    public static List<StoragesInfoBean.DataBean> getStorageList(AddAdvanceActivity activity) {
        return activity.storageList;
    }

    public static List<JobTypeBean.DataBean> getSpecList(AddAdvanceActivity activity) {
        return activity.specList;
    }

    public static TextView getSpecsView(AddAdvanceActivity activity) {
        return activity.specsView;
    }

    public static List<String> getBaggNames(AddAdvanceActivity activity) {
        return activity.baggNames;
    }

    public static List<BaggBean.DataBean> getBaggList(AddAdvanceActivity activity) {
        return activity.baggList;
    }

    public static TextView getBaggView(AddAdvanceActivity activity) {
        return activity.baggView;
    }

    public static List<String> getStoreTypeNames(AddAdvanceActivity activity) {
        return activity.storeTypeNames;
    }

    public static List<FruitTypeBean.DataBean> getStoreTypeList(AddAdvanceActivity activity) {
        return activity.storeTypeList;
    }

    public static TextView getStorageView(AddAdvanceActivity activity) {
        return activity.storageView;
    }

    public static TextView getStorageNameView(AddAdvanceActivity activity) {
        return activity.storageNameView;
    }

    public static List<String> getVarietyNames(AddAdvanceActivity activity) {
        return activity.varietyNames;
    }

    public static List<VarietyBean.DataBean> getVarietyList(AddAdvanceActivity activity) {
        return activity.varietyList;
    }

    public static TextView getVarietyView(AddAdvanceActivity activity) {
        return activity.varietyView;
    }

    public static List<String> getSpecNames(AddAdvanceActivity activity) {
        return activity.specNames;
    }

    public static void openSpecPicker(AddAdvanceActivity activity, String[] specs) {
        activity.showSpecPicker(specs);
    }

    public static void openBaggPicker(AddAdvanceActivity activity, String[] items) {
        activity.showBaggPicker(items);
    }

    public static void openStorageTypePicker(AddAdvanceActivity activity, String[] storageTypes) {
        activity.showStorageTypePicker(storageTypes);
    }

    public static void openStoragePicker(AddAdvanceActivity activity, String[] storages) {
        activity.showStoragePicker(storages);
    }

    public static void openVarietyPicker(AddAdvanceActivity activity, String[] items) {
        activity.showVarietyPicker(items);
    }

    /**
     * Stores the id on the activity and returns the same value, so a caller can use the result
     * straight away.
     */
    public static String setStorageId(AddAdvanceActivity activity, String id) {
        activity.storageId = id;
        return id;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addadvance;
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        varietyLayout.setOnClickListener(this);
        specsLayout.setOnClickListener(this);
        baggLayout.setOnClickListener(this);
        storageLayout.setOnClickListener(this);
        storagesLayout.setOnClickListener(this);
        priceInput.setOnClickListener(this);
        saveView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_centertitle);
        saveView = findViewById(R.id.tv_right);
        storageNameView = findViewById(R.id.tv_storagename);
        varietyView = findViewById(R.id.tv_varity);
        varietyLayout = findViewById(R.id.rl_varity);
        storagesLayout = findViewById(R.id.rl_storages);
        specsView = findViewById(R.id.tv_specs);
        specsLayout = findViewById(R.id.rl_specs);
        baggView = findViewById(R.id.tv_bagg);
        baggLayout = findViewById(R.id.rl_bagg);
        storageView = findViewById(R.id.tv_storage);
        storageLayout = findViewById(R.id.rl_storage);
        priceInput = findViewById(R.id.et_money);
        quantityInput = findViewById(R.id.et_num);
        contactInput = findViewById(R.id.et_name);
        phoneInput = findViewById(R.id.et_phonenumber);
        remarksInput = findViewById(R.id.et_content);

        titleView.setText("预售价格");
        saveView.setText("保存");


        // The price cursor is hidden until the field is tapped, and the et_money case in onClick
        // turns it back on.
        priceInput.setCursorVisible(false);

        //对金额说数进行过滤
        MoneyInputUtils.getMoney(priceInput);
        // The quantity field gets the same MoneyInputUtils filter as the price field.
        MoneyInputUtils.getMoney(quantityInput);

        //限制输入电话号码
        PhoneInputUtils.getPhone(this, phoneInput);

        // Intent extras return null when missing, and that null would then reach both the storage
        // query and the saved params.
        userInfoId = getIntent().getStringExtra("userInfoId");
    }

    /*
     * 点击事件
     *
     * */
    @Override
    public void onClick(View v) {
        // Each selection row starts a fresh request rather than reusing earlier lists, so tapping
        // a row twice queries the server twice.
        switch (v.getId()) {
            case R.id.iv_back://返回功能
                finish();
                //添加退出动画效果
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.rl_storage://选择信息类型（储存方式）
                loadStorageTypes();
                break;
            case R.id.tv_right://保存功能
                submitForm();
                break;
            case R.id.rl_varity://选择品种后
                loadVarieties();
                break;
            case R.id.rl_bagg://选择套袋方式
                loadBaggTypes();
                break;
            case R.id.rl_specs://选择规格
                loadSpecs();
                break;
            case R.id.rl_storages://选择仓储
                loadStorages();
                break;
            case R.id.et_money:
                priceInput.setCursorVisible(true);
                break;
            default:
                break;

        }

    }

    /*
     * 加载储存类型
     * */
    public final void loadStorageTypes() {

        // The loading dialog is shown before the request, and AdvanceFruitTypeListener receives
        // the response.
        LoadingUtils.show(this, "数据加载中，请稍候……");

        String type = "storeType";

        Map<String, String> params = new HashMap<>();
        // The dictType endpoint serves the storage-type, variety, spec and bagging pickers; only
        // the "type" value and the bean class parsed from the reply change between them.
        params.put("type", type);
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, FruitTypeBean.class, new AdvanceFruitTypeListener(this));
    }

    /*
     * 加载仓储
     * */
    public final void loadStorages() {

        LoadingUtils.show(this, "数据加载中，请稍候……");

        Map<String, String> params = new HashMap<>();
        // Asks only for the storages of the current user, keyed by the nested form name the server
        // expects.
        params.put("storageInfo.userInfo.id", userInfoId);
        BigDataRequest.newInstance().postApple("a/gxtapp/getStorageByUser", params, StoragesInfoBean.class, new WarehouseLoadListener(this));
    }

    /*
     * 展示仓储列表
     * */
    public final void showStoragePicker(String[] storages) {
        // Shows the storage names in a popup titled "仓储"; AddAdvanceStoragePickListener handles
        // the choice.
        PopupUtils.getInstance().getData(this, "仓储", storages, new AddAdvanceStoragePickListener(this));
    }

    /*
     * 点击选择品种
     * */
    public final void loadVarieties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");

        String type = "苹果品种";

        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // Variety data is parsed into VarietyBean and passed to AddAdvanceVarietyLoadListener.
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, VarietyBean.class, new AddAdvanceVarietyLoadListener(this));
    }

    /*
     * 展示品种列表
     *
     * */
    public final void showVarietyPicker(String[] items) {

        // The variety popup's choice goes to AddAdvanceItemPickListener.
        PopupUtils.getInstance().getData(this, "品种", items, new AddAdvanceItemPickListener(this));
    }

    /*
     * 加载规格
     *
     * */
    public final void loadSpecs() {
        String type = "apple_spec";

        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // Spec data is parsed into JobTypeBean, and AddAdvanceJobTypeLoadListener receives it.
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, JobTypeBean.class, new AddAdvanceJobTypeLoadListener(this));
    }

    /*
     * 选择规格（弹框）
     *
     * */
    public final void showSpecPicker(String[] specs) {

        // The spec popup's choice goes to AddAdvanceFieldPickListener.
        PopupUtils.getInstance().getData(this, "规格", specs, new AddAdvanceFieldPickListener(this));
    }

    /*
     * 选择套袋方式
     *
     * */
    public final void loadBaggTypes() {

        LoadingUtils.show(this, "数据加载中，请稍候……");

        String type = "apple_sackType";
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        // Bagging types are parsed into BaggBean, and AddAdvanceBagLoadListener receives them.
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, BaggBean.class, new AddAdvanceBagLoadListener(this));
    }

    /*
     * 展示套袋方式列表
     *
     * */
    public final void showBaggPicker(String[] items) {

        // The bagging popup uses AdvanceSelectListener2, while the storage-type popup uses
        // AdvanceSelectListener.
        PopupUtils.getInstance().getData(this, "套袋方式", items, new AdvanceSelectListener2(this));
    }

    /*
     * 保存内容
     *
     * */
    public final void submitForm() {
        //仓储名称
        String buyerName = storageNameView.getText().toString().trim();
        // The storage name only has to be non-empty; the request identifies the storage by
        // storageId, not by this text.
        if (TextUtils.isEmpty(buyerName)) {
            ToastUtils.show(this, "仓储名称不能为空!");
            return;
        }

        //品种
        String variety = varietyView.getText().toString().trim();
        // Each check returns right after its toast, so the user only sees the first missing field
        // in form order.
        if (TextUtils.isEmpty(variety)) {
            ToastUtils.show(this, "品种不能为空!");
            return;
        }
        //规格
        String spec = specsView.getText().toString().trim();
        if (TextUtils.isEmpty(spec)) {
            ToastUtils.show(this, "规格不能为空!");
            return;
        }

        //套袋方式
        String bagType = baggView.getText().toString().trim();
        if (TextUtils.isEmpty(bagType)) {
            ToastUtils.show(this, "套袋方式不能为空!");
            return;
        }
        //储存方式
        String storeType = storageView.getText().toString().trim();
        if (TextUtils.isEmpty(storeType)) {
            ToastUtils.show(this, "储存方式不能为空!");
            return;
        }
        //供应价格
        String price = priceInput.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show(this, "供应价格不能为空!");
            return;
        }
        // Only these exact strings count as zero; for example "0." is rejected while "0.5" passes
        // on to the quantity checks.
        if (price.equals("0") || price.equals("0.") || price.equals("0.0") || price.equals("0.00")) {
            ToastUtils.show(this, "供应价格不符合实际!");
            return;
        }
        //供应总量
        String quantity = quantityInput.getText().toString().trim();
        if (TextUtils.isEmpty(quantity)) {
            ToastUtils.show(this, "供应总量不能为空!");
            return;
        }
        /*
         * 判断数量是否合理
         * */
        if (quantity.equals("0") || quantity.equals("0.") || quantity.equals("0.0") || quantity.equals("0.00")) {
            ToastUtils.show(this, "供应总量不符合实际!");
            return;

        }

        String contactors = contactInput.getText().toString().trim();
        if (TextUtils.isEmpty(contactors)) {
            ToastUtils.show(this, "联系人不能为空!");
            return;
        }
        //联系电话
        String phoneNumber = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.show(this, "联系电话不能为空!");
            return;
        }
        // The phone number must be non-empty and must also satisfy RegexUtils.MatchPhoneNumber.
        if (!RegexUtils.MatchPhoneNumber(phoneNumber)) {
            ToastUtils.show(this, "手机号码格式不正确！");
            return;
        }
        // Remarks have no check, so an empty string is sent when nothing was typed.
        String remarksContent = remarksInput.getText().toString().trim();

        //上传数据
        saveSalePredict(variety, spec, bagType, storeType, price, quantity, contactors, phoneNumber, remarksContent);

    }

    /*
     * 提交预售信息
     * */
    public final void saveSalePredict(String variety, String spec, String bagType, String storeType, String price, String quantity, String contactsors, String phoneNumber, String remarks) {
        Map<String, String> params = new HashMap<>();
        // The kind is fixed to apple and the record type to the pre-sale value; the other entries
        // come from the form arguments and the stored ids.
        params.put("kind.value", "苹果");//默认苹果
        params.put("type", "sPredict");//预售价格
        params.put("userInfo.id", userInfoId);//个人信息
        params.put("storageInfo.id", storageId);//仓储信息
        params.put("variety.value", variety);//品种
        params.put("spec.value", spec);//规格
        params.put("sackType.value", bagType);//套袋方式
        params.put("storeType.value", storeType);//储存方式
        params.put("minPrice", price);//供应价格
        params.put("saleQuantity", quantity);//供应总量
        params.put("linkMan", contactsors);//联系人
        params.put("linkTel", phoneNumber);//联系电话
        params.put("remarks", remarks);
        // The loading dialog opens only after every check has passed, just before the post;
        // AdvanceSaveListener handles the save result.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/fruitPriceDetail/save", params, SaveBean.class, new AdvanceSaveListener(this));

    }

    /*
     * 选择储存方式（弹框）
     *
     * */
    public final void showStorageTypePicker(String[] storageTypes) {

        // Shows the storage types in a popup titled "储存方式"; AdvanceSelectListener handles the
        // choice.
        PopupUtils.getInstance().getData(this, "储存方式", storageTypes, new AdvanceSelectListener(this));
    }

    /**
     * Left empty because every list on this screen is loaded when its row is tapped.
     */
    @Override
    public void initData() {

    }
}
