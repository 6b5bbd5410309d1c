/*
 * Edits an existing apple pre-sale listing. The form is prefilled from intent extras, and tapping
 * a selection row posts a dictionary or storage request. The response goes to a listener that is
 * built around this activity. The show*Popup methods open a named picker whose selection listener
 * also holds this activity. The listeners reach the public lists, text views and storageId through
 * the static accessors at the bottom. Save checks the fields in order and then posts one form map
 * that carries the stored ids with the visible texts.
 */
package com.melvoto.guoxintong.activity.storageplatformactivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.address.BigDataRequest;
import app.storage.listener.AdvanceFieldSelectListener;
import app.storage.listener.AdvanceSaveResponseListener;
import app.storage.listener.AdvanceWarehouseLoadListener;
import app.storage.listener.AdvanceWarehouseSelectListener;
import app.storage.listener.AdvanceVarietyLoadListener;
import app.storage.listener.AdvanceSelectTextListener;
import app.storage.listener.EditAdvanceJobTypeResponse;
import app.storage.listener.EditAdvancePopSelect;
import app.storage.listener.EditAdvancePackagingResponse;
import app.storage.listener.EditAdvanceOptionSelect;
import app.storage.listener.EditAdvanceFruitResponse;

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

//编辑预售信息
public class EditAdvanceActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backIcon;
    public TextView titleText;
    public TextView saveText;
    /**
     * These text views hold the current selections, and submitAdvance reads them directly, so
     * whatever a selection listener writes into them is what gets validated and saved.
     */
    public TextView storageNameText, varietyText, storeTypeText, specText, sackTypeText;
    /**
     * These layouts are the tap targets for the pickers; note that rl_storages (storage name) and
     * rl_storage (store type) are different rows despite the near-identical ids.
     */
    public RelativeLayout  varietyLayout,specLayout,sackTypeLayout, storeTypeLayout,storageLayout;
    public EditText priceEdit, quantityEdit, contactEdit;
    public EditText phoneEdit, remarksEdit;
    /**
     * All three come from the intent. storageId can later be replaced through setStorageId, and
     * saveAdvance sends whichever value is current, never the storage name text.
     */
    public String userInfoId, storageId, itemId;

    /**
     * Each pair keeps beans in the *List field and display labels in the *Names field; nothing in
     * this class adds to them, so they are filled only through the static accessors.
     */
    public List<StoragesInfoBean.DataBean> storageList = new ArrayList<>();
    public List<String> storageNames = new ArrayList<>();

    public List<VarietyBean.DataBean> varietyList = new ArrayList<>();
    public List<String> varietyNames = new ArrayList<>();
    public List<BaggBean.DataBean> sackTypeList = new ArrayList<>();
    public List<String> sackTypeNames = new ArrayList<>();
    public List<FruitTypeBean.DataBean> storeTypeList = new ArrayList<>();
    public List<String> storeTypeNames = new ArrayList<>();
    public List<JobTypeBean.DataBean> specList = new ArrayList<>();
    public List<String> specNames = new ArrayList<>();

    /**
     * The view ids looked up in initView must exist in this layout, or findViewById returns null
     * and later calls fail.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_addadvance;
    }

    /**
     * Every listener set here dereferences a view field that initView assigns, so this must run
     * after initView or it throws a NullPointerException.
     */
    @Override
    public void initListener() {
        backIcon.setOnClickListener(this);
        varietyLayout.setOnClickListener(this);
        specLayout.setOnClickListener(this);
        sackTypeLayout.setOnClickListener(this);
        storeTypeLayout.setOnClickListener(this);
        storageLayout.setOnClickListener(this);
        // The price field gets a click listener only so that onClick can turn its cursor back on,
        // since initView hides it.
        priceEdit.setOnClickListener(this);
        saveText.setOnClickListener(this);
    }

    /**
     * Binds the views, applies the input limiters, and copies each intent extra into its field; an
     * extra that is absent comes back as null from getStringExtra.
     */
    @Override
    public void initView() {
        backIcon = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_centertitle);
        saveText = (TextView) findViewById(R.id.tv_right);
        storageNameText = (TextView) findViewById(R.id.tv_storagename);
        varietyText = (TextView) findViewById(R.id.tv_varity);
        varietyLayout = (RelativeLayout) findViewById(R.id.rl_varity);
        storageLayout = (RelativeLayout) findViewById(R.id.rl_storages);
        specText = (TextView) findViewById(R.id.tv_specs);
        specLayout = (RelativeLayout) findViewById(R.id.rl_specs);
        sackTypeText = (TextView) findViewById(R.id.tv_bagg);
        sackTypeLayout = (RelativeLayout) findViewById(R.id.rl_bagg);
        storeTypeText = (TextView) findViewById(R.id.tv_storage);
        storeTypeLayout = (RelativeLayout) findViewById(R.id.rl_storage);
        priceEdit = (EditText) findViewById(R.id.et_money);
        quantityEdit = (EditText) findViewById(R.id.et_num);
        contactEdit = (EditText) findViewById(R.id.et_name);
        phoneEdit = (EditText) findViewById(R.id.et_phonenumber);
        remarksEdit = (EditText) findViewById(R.id.et_content);

        titleText.setText("预售价格");
        saveText.setText("保存");

        //设置光标禁用
        priceEdit.setCursorVisible(false);
        //限制金额输入格式
        MoneyInputUtils.getMoney(priceEdit);
        // The quantity field uses the same money-format limiter as price, which matches the
        // decimal spellings of zero that submitAdvance rejects for both.
        MoneyInputUtils.getMoney(quantityEdit);
        //限制手机号码输入格式
        PhoneInputUtils.getPhone(this, phoneEdit);

        // userInfoId scopes the storage query, storageId and itemId go into the save request, and
        // the remaining extras are only displayed for editing.
        Intent intent = getIntent();
        //获取用户Id，仓储Id
        userInfoId = intent.getStringExtra("userInfoId");
        storageId = intent.getStringExtra("storageId");
        //预售信息Id
        itemId = intent.getStringExtra("itemId");

        // The storage name is display-only; the request identifies the storage by storageId.
        String storageName = intent.getStringExtra("storageName");
        storageNameText.setText(storageName);

        String variety = intent.getStringExtra("variety");
        varietyText.setText(variety);

        String spec1 = intent.getStringExtra("spec1");
        specText.setText(spec1);

        String sackType = intent.getStringExtra("sackType");
        sackTypeText.setText(sackType);

        String storeType = intent.getStringExtra("storeType");
        storeTypeText.setText(storeType);

        String price = intent.getStringExtra("price");
        priceEdit.setText(price);

        String num = intent.getStringExtra("num");
        quantityEdit.setText(num);

        String name = intent.getStringExtra("name");
        contactEdit.setText(name);

        String tel = intent.getStringExtra("tel");
        phoneEdit.setText(tel);

        String remarks = intent.getStringExtra("remarks");
        remarksEdit.setText(remarks);
    }

    /**
     * Nothing is preloaded; each option list is fetched only when its row is tapped.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Each selection row starts a load, and the picker is opened afterwards through the
        // matching show*Popup method rather than from here.
        switch (v.getId()) {
            case R.id.iv_back://标题栏返回图标
                finish();
                // Called right after finish so the closing uses the pre_in/pre_out animations
                // instead of the default transition.
                this.overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right://标题栏保存文字
                submitAdvance();
                break;
            case R.id.rl_storages://选择仓储名称
                loadStorages();
                break;
            case R.id.rl_varity://选择品种
                loadVarieties();
                break;
            case R.id.rl_specs://选择规格
                loadSpecs();
                break;
            case R.id.rl_bagg://选择套袋方式
                loadSackTypes();
                break;
            case R.id.rl_storage://选择储存方式
                loadStoreTypes();
                break;
            case R.id.et_money://预售价格
                //设置光标可用
                priceEdit.setCursorVisible(true);
                break;
            default:
                break;
        }
    }

    //访问服务器，加载储存方式
    public final void loadStoreTypes() {
        // The dialog text is shown before the request starts.
        LoadingUtils.show(this, "数据加载中，请稍候……");

        //请求数据封装
        Map<String, String> requestValues = new HashMap<>();
        // The dictType endpoint is shared by the store-type, variety, spec and sack-type loaders;
        // only this "type" value picks the dictionary, and the bean class passed to postApple sets
        // how the reply is parsed.
        requestValues.put("type", "storeType");

        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", requestValues, FruitTypeBean.class, new EditAdvanceFruitResponse(this));
    }

    //访问服务器，加载仓储名称
    public final void loadStorages() {
        LoadingUtils.show(this, "数据加载中，请稍候……");

        //请求数据封装
        Map<String, String> requestValues = new HashMap<>();
        // Unlike the dictionary loaders, this asks for the storages belonging to the user from the
        // intent; if userInfoId was not supplied, the value put here is null.
        requestValues.put("storageInfo.userInfo.id", userInfoId);

        BigDataRequest.newInstance().postApple("a/gxtapp/getStorageByUser", requestValues, StoragesInfoBean.class, new AdvanceWarehouseLoadListener(this));
    }

    //仓库popup
    public final void showStoragePopup(String[] datas) {
        // datas holds the labels to list, and the selection listener gets this activity so it can
        // write the choice back.
        PopupUtils.getInstance().getData(this, "仓储", datas, new AdvanceWarehouseSelectListener(this));
    }

    //访问服务器，加载品种
    public final void loadVarieties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");

        //请求数据封装
        Map<String, String> requestValues = new HashMap<>();
        // The dictionary key here is a literal Chinese word, while the spec and sack-type loaders
        // use ASCII keys.
        requestValues.put("type", "苹果品种");

        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", requestValues, VarietyBean.class, new AdvanceVarietyLoadListener(this));
    }

    //品种popup
    public final void showVarietyPopup(String[] datas) {
        PopupUtils.getInstance().getData(this, "品种", datas, new AdvanceSelectTextListener(this));
    }

    //访问服务器，加载规格
    public final void loadSpecs() {
        //请求数据封装
        Map<String, String> requestValues = new HashMap<>();
        // This loader posts straight away and shows no loading dialog first, unlike the other four
        // loaders.
        requestValues.put("type", "apple_spec");

        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", requestValues, JobTypeBean.class, new EditAdvanceJobTypeResponse(this));
    }
    //规格popup
    public final void showSpecPopup(String[] datas) {
        // The spec choice ends up in specText, which the accessor getTypeText returns.
        PopupUtils.getInstance().getData(this, "规格", datas, new EditAdvancePopSelect(this));
    }

    //访问服务器，加载套袋方式
    public final void loadSackTypes() {
        LoadingUtils.show(this, "数据加载中，请稍候……");

        //请求数据封装
        Map<String, String> requestValues = new HashMap<>();
        requestValues.put("type", "apple_sackType");

        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", requestValues, BaggBean.class, new EditAdvancePackagingResponse(this));
    }

    //套袋方式popup
    public final void showSackTypePopup(String[] datas) {
        // The sack-type choice ends up in sackTypeText, which the accessor getBagText returns.
        PopupUtils.getInstance().getData(this, "套袋方式", datas, new EditAdvanceOptionSelect(this));
    }
    //储存方式popup
    public final void showStoreTypePopup(String[] datas) {
        // The store-type choice ends up in storeTypeText, which the accessor getStoreTypeText
        // returns.
        PopupUtils.getInstance().getData(this, "储存方式", datas, new AdvanceFieldSelectListener(this));
    }

    /**
     * Validates in on-screen order and stops at the first failure with a toast, so only one error
     * is reported per tap; saveAdvance runs only once every required check passes.
     */
    public final void submitAdvance() {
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
        String spec = specText.getText().toString().trim();
        if (TextUtils.isEmpty(spec)) {
            ToastUtils.show(this, "规格不能为空!");
            return;
        }
        String sackType = sackTypeText.getText().toString().trim();
        if (TextUtils.isEmpty(sackType)) {
            ToastUtils.show(this, "套袋方式不能为空!");
            return;
        }
        String storeType = storeTypeText.getText().toString().trim();
        if (TextUtils.isEmpty(storeType)) {
            ToastUtils.show(this, "储存方式不能为空!");
            return;
        }
        String price = priceEdit.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtils.show(this, "供应价格不能为空!");
            return;
        }
        // The comparison is on the trimmed text, so only these four exact spellings count as zero
        // here; a value such as "0.5" passes on.
        if (price.equals("0") || price.equals("0.") || price.equals("0.0") || price.equals("0.00")) {
            ToastUtils.show(this, "供应价格不符合实际!");
            return;
        }
        String quantity = quantityEdit.getText().toString().trim();
        if (TextUtils.isEmpty(quantity)) {
            ToastUtils.show(this, "供应总量不能为空!");
            return;
        }
        // The same four spellings of zero are rejected for the quantity.
        if (quantity.equals("0") || quantity.equals("0.") || quantity.equals("0.0") || quantity.equals("0.00")) {
            ToastUtils.show(this, "供应总量不符合实际!");
            return;
        }
        String contact = contactEdit.getText().toString().trim();
        if (TextUtils.isEmpty(contact)) {
            ToastUtils.show(this, "联系人不能为空!");
            return;
        }
        String tel = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(tel)) {
            ToastUtils.show(this, "联系电话不能为空!");
            return;
        }
        // Besides being non-empty, the number must satisfy RegexUtils.MatchPhoneNumber; the toast
        // calls it a mobile number.
        if (!RegexUtils.MatchPhoneNumber(tel)) {
            ToastUtils.show(this, "手机号码格式不正确！");
            return;
        }
        // Remarks are the only optional field; an empty string is sent as is.
        String remarks = remarksEdit.getText().toString().trim();
        saveAdvance(variety, spec, sackType, storeType, price, quantity, contact, tel, remarks);
    }

    /**
     * Builds the form map for the save endpoint. kind.value and type are fixed, id carries itemId
     * so the existing record is the one written, and storageInfo.id takes storageId rather than
     * the displayed storage name.
     */
    public final void saveAdvance(String variety, String spec, String sackType, String storeType, String price, String quantity,
                             String contact, String tel, String remarks) {
        //请求数据封装
        Map<String, String> requestValues = new HashMap<>();
        requestValues.put("kind.value", "苹果");
        requestValues.put("type", "sPredict");
        requestValues.put("userInfo.id", userInfoId);
        requestValues.put("id", itemId);
        requestValues.put("storageInfo.id", storageId);
        requestValues.put("variety.value", variety);
        requestValues.put("spec.value", spec);
        requestValues.put("sackType.value", sackType);
        requestValues.put("storeType.value", storeType);
        // The price is sent as minPrice and the quantity as saleQuantity, both as the trimmed
        // strings the user typed.
        requestValues.put("minPrice", price);
        requestValues.put("saleQuantity", quantity);
        requestValues.put("linkMan", contact);
        requestValues.put("linkTel", tel);
        requestValues.put("remarks", remarks);
        // The dialog is shown only after the map is built, just before the post;
        // AdvanceSaveResponseListener gets this activity to handle the reply.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/fruitPriceDetail/save", requestValues, SaveBean.class,
                new AdvanceSaveResponseListener(this));
    }

    // 供外部监听器访问的方法
    public static List<String> getVarietyNames(EditAdvanceActivity activity) {
        return activity.varietyNames;
    }

    public static List<VarietyBean.DataBean> getVarietyList(EditAdvanceActivity activity) {
        return activity.varietyList;
    }

    public static List<String> getStorageNames(EditAdvanceActivity activity) {
        return activity.storageNames;
    }

    public static List<StoragesInfoBean.DataBean> getStorageList(EditAdvanceActivity activity) {
        return activity.storageList;
    }

    public static TextView getStoreTypeText(EditAdvanceActivity activity) {
        return activity.storeTypeText;
    }

    public static TextView getVarietyText(EditAdvanceActivity activity) {
        return activity.varietyText;
    }

    public static TextView getStorageNameText(EditAdvanceActivity activity) {
        return activity.storageNameText;
    }

    /**
     * Lets the storage picker replace the id that saveAdvance sends, keeping it in step with the
     * name written into storageNameText.
     */
    public static void setStorageId(EditAdvanceActivity activity, String storageId) {
        activity.storageId = storageId;
    }

    /**
     * The accessor names do not follow the field names: getFruit* return the store-type pair,
     * getType* return the spec pair, and getBag* return the sack-type pair.
     */
    public static List<String> getFruitNameList(EditAdvanceActivity activity) {
        return activity.storeTypeNames;
    }

    public static List<FruitTypeBean.DataBean> getFruitDataList(EditAdvanceActivity activity) {
        return activity.storeTypeList;
    }

    public static List<String> getTypeNameList(EditAdvanceActivity activity) {
        return activity.specNames;
    }

    public static List<JobTypeBean.DataBean> getTypeDataList(EditAdvanceActivity activity) {
        return activity.specList;
    }

    public static TextView getBagText(EditAdvanceActivity activity) {
        return activity.sackTypeText;
    }

    public static List<String> getBagNameList(EditAdvanceActivity activity) {
        return activity.sackTypeNames;
    }

    public static List<BaggBean.DataBean> getBagDataList(EditAdvanceActivity activity) {
        return activity.sackTypeList;
    }

    /**
     * Returns specText, the view that showSpecPopup's selection fills and that submitAdvance reads
     * as the spec.
     */
    public static TextView getTypeText(EditAdvanceActivity activity) {
        return activity.specText;
    }
}
