/*
 * Lets a user edit an existing fruit shop record. initView fills the form from Intent extras and
 * initData fetches the trade-type and fruit dictionaries plus the stored record. saveShop then
 * checks the form and posts the changes. The region is picked one level at a time (province, city,
 * county, town, village), each load posting the parent level's code as pid to the same subTree
 * endpoint and passing the reply to a response object built with this activity. Those objects
 * reach the lists, views, codes and trade keys through the public static accessors at the end of
 * the class, and saveShop and submitShop later read that shared state. When a new photo was
 * picked, saving goes through uploadImage first; otherwise submitShop posts at once with the photo
 * URL taken from the Intent.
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

import app.selvimex.listeners.CityResponseListener;
import app.selvimex.listeners.CitySelectListener;
import app.selvimex.listeners.CountyResponseListener;
import app.selvimex.listeners.CountySelectListener;
import app.selvimex.listeners.EditShopClearLastWatcher;
import app.selvimex.listeners.EditShopClearPartialWatcher;
import app.selvimex.listeners.EditShopClearWatcher;
import app.selvimex.listeners.EditShopDistrictResponse;
import app.selvimex.listeners.EditShopJobTypeResponse;
import app.selvimex.listeners.EditShopPeriodValueResponse;
import app.selvimex.listeners.EditShopRegionPickListener;
import app.selvimex.listeners.EditShopRegisterDateWatcher;
import app.selvimex.listeners.EditShopResetTextWatcher;
import app.selvimex.listeners.EditShopSaveResponse;
import app.selvimex.listeners.EditShopTownSelected;
import app.selvimex.listeners.EditShopTradeTypeResponse;
import app.selvimex.listeners.EditShopVillageResponse;
import app.selvimex.listeners.ImageUploadCallback;
import app.selvimex.listeners.TownResponseListener;
import app.selvimex.listeners.TownSelectListener;

import com.melvoto.baselibrary.utils.BitmapUtils;
import com.melvoto.baselibrary.utils.DateDialogUtils;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.GlideUtils;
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

/**
 * Handles the taps of every view registered in initView and initListener through the single
 * onClick below. getLayoutResId, initView, initData and initListener override BaseActivity hooks.
 */
public class EditShopActivity
        extends BaseActivity
        implements View.OnClickListener {

    /**
     * Region beans and their display names are kept as one pair of lists per level. Inside this
     * class they are touched only through the static accessors below, so their contents come from
     * whoever fills them through those accessors.
     */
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
     * Trade-type dictionary entries, requested in initData with type fruit_trade_type and exposed
     * through getJobTypeList and getJobTypeNames.
     */
    public List<JobTypeBean.DataBean> jobTypeList = new ArrayList<>();
    public List<String> jobTypeNames = new ArrayList<>();
    /**
     * Typed for the main_fruit_type dictionary that loadMainFruitTypes requests, and exposed
     * through getMainFruitList.
     */
    public List<JobTypeBean.DataBean> mainFruitList = new ArrayList<>();
    /**
     * saveShop indexes this from 0 to 10 in checkbox order, apple first and main last. It needs at
     * least 11 entries before any ticked box can be saved, and it stays null until
     * setFruitTypeNames is called.
     */
    public String[] fruitTypeNames;
    /**
     * Holds EditCompanyBean entries, the bean class that loadShopDetail asks the stored record to
     * be parsed into; exposed through getEditCompanyList.
     */
    public List<EditCompanyBean.DataBean> editCompanyList = new ArrayList<>();
    /**
     * Passed to ImagePickerHelper.openImagePicker each time the photo is tapped. The chosen path
     * itself arrives separately through onEvent.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    //省编码
    public String provinceCode = "";
    //市编码
    public String cityCode = "";
    //区（县）编码
    public String countyCode = "";
    //镇编码
    public String townCode = "";
    //村编码
    public String villageCode = "";
    //行政区划编码
    public String areaId = "";
    //交易额关键字
    public String jyeKey;
    //交易额实际额度
    public String jyeTrueValue;
    //交易额预计额度
    public String jyeFalseValue;
    //交易量关键字
    public String jylKey;
    //交易量实际额度
    public String jylTrueValue;
    //交易量预计额度
    public String jylFalseValue;
    //交易额TRUE相关信息
    public String jyeDetail = "";
    //交易额FALSE相关信息
    public String jyeFalseDetail = "";
    //交易量TRUE相关信息
    public String jylDetail = "";
    //交易量FALSE相关信息
    public String jylFalseDetail = "";
    //标识店铺Id
    public String shopId;
    //店铺图像本地路径
    public String localPhotoPath;
    //店铺图像网络路径
    public String photoUrl = "";
    //当前年份
    public int currentYear;
    /**
     * View references bound once in initView from activity_addshop. Every other method here
     * dereferences them, so they must not run before initView has bound the views.
     */
    public ImageView backImage;
    public TextView titleText;
    public TextView saveText;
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
    public EditText shopNameInput;
    public EditText shortNameInput;
    public EditText addressInput;
    public EditText areaInput;
    public EditText phoneInput;
    public EditText empNumInput;
    public EditText postcodeInput;
    public EditText legalNameInput;
    public EditText legalPhoneInput;
    public EditText websiteInput;
    public EditText capitalInput;
    public TextView startDateText;
    public RelativeLayout startDateLayout;
    public EditText wechatInput;
    public EditText licenseInput;
    /**
     * Shows the business term. showYearPicker fills it with the same date dialog helper used for
     * the registration date, and saveShop sends its text as expiryDate.
     */
    public TextView yearText;
    public RelativeLayout yearLayout;
    /**
     * The trade-amount (jye) and trade-volume (jyl) rows each have a label, a previous-year actual
     * input and a current-year forecast input. initView puts the years into the labels, and
     * submitShop builds the suggest string from the values.
     */
    public TextView jyeText;
    public TextView jyeTrueText;
    public EditText jyeTrueInput;
    public TextView jyeFalseText;
    public EditText jyeFalseInput;
    public TextView jylText;
    public TextView jylTrueText;
    public EditText jylTrueInput;
    public TextView jylFalseText;
    public EditText jylFalseInput;
    /**
     * The eleven fruit checkboxes map by fixed position to fruitTypeNames indexes 0 to 10 in
     * declaration order, from appleCheck through reddatesCheck to mainCheck at index 10.
     */
    public CheckBox appleCheck;
    public CheckBox berryCheck;
    public CheckBox orangeCheck;
    public CheckBox pearCheck;
    public CheckBox grapeCheck;
    public CheckBox cherryCheck;
    public CheckBox peachCheck;
    public CheckBox apricotCheck;
    public CheckBox granadaCheck;
    public CheckBox reddatesCheck;
    public CheckBox mainCheck;
    /**
     * Tapping this image starts the picker. Either the stored photo URL or a newly picked file is
     * shown here, and messageText is hidden in both cases.
     */
    public ImageView upImage;
    public TextView messageText;
    public EditText contentInput;

    @Override
    public int getLayoutResId() {
        // Returns activity_addshop, the layout whose ids initView binds; a view id missing from it
        // would leave its field null.
        return R.layout.activity_addshop;
    }

    /**
     * Binds views, installs input limits, writes year labels and copies every Intent extra into
     * the form. It also splits the areaId extra into the five region codes, so the region pickers
     * and saveShop start from the stored location.
     */
    @Override
    public void initView() {
        backImage = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_centertitle);
        saveText = (TextView) findViewById(R.id.tv_right);
        provinceText = (TextView) findViewById(R.id.tv_provience);
        provinceLayout = (RelativeLayout) findViewById(R.id.rl_provience);
        cityText = (TextView) findViewById(R.id.tv_city);
        cityLayout = (RelativeLayout) findViewById(R.id.rl_city);
        countyText = (TextView) findViewById(R.id.tv_county);
        countyLayout = (RelativeLayout) findViewById(R.id.rl_county);
        townText = (TextView) findViewById(R.id.tv_town);
        townLayout = (RelativeLayout) findViewById(R.id.rl_town);
        villageText = (TextView) findViewById(R.id.tv_village);
        villageLayout = (RelativeLayout) findViewById(R.id.rl_village);
        shopNameInput = (EditText) findViewById(R.id.et_shopname);
        shortNameInput = (EditText) findViewById(R.id.et_easyname);
        addressInput = (EditText) findViewById(R.id.et_address);
        areaInput = (EditText) findViewById(R.id.et_area);
        phoneInput = (EditText) findViewById(R.id.et_phone);
        empNumInput = (EditText) findViewById(R.id.et_zgnum);
        postcodeInput = (EditText) findViewById(R.id.et_postcode);
        legalNameInput = (EditText) findViewById(R.id.et_name);
        legalPhoneInput = (EditText) findViewById(R.id.et_phonenumber);
        websiteInput = (EditText) findViewById(R.id.et_website);
        capitalInput = (EditText) findViewById(R.id.et_money);
        startDateText = (TextView) findViewById(R.id.tv_start);
        startDateLayout = (RelativeLayout) findViewById(R.id.rl_start);
        wechatInput = (EditText) findViewById(R.id.et_wechat);
        licenseInput = (EditText) findViewById(R.id.et_license);
        yearText = (TextView) findViewById(R.id.tv_year);
        yearLayout = (RelativeLayout) findViewById(R.id.rl_year);
        jyeText = (TextView) findViewById(R.id.tv_jye);
        jyeTrueText = (TextView) findViewById(R.id.tv_jyetrue);
        jyeTrueInput = (EditText) findViewById(R.id.et_jyetruemoney);
        jyeFalseText = (TextView) findViewById(R.id.tv_jyefale);
        jyeFalseInput = (EditText) findViewById(R.id.et_jyefalemoney);
        jylText = (TextView) findViewById(R.id.tv_jyl);
        jylTrueText = (TextView) findViewById(R.id.tv_jyltrue);
        jylTrueInput = (EditText) findViewById(R.id.et_jyltruemoney);
        jylFalseText = (TextView) findViewById(R.id.tv_jylfale);
        jylFalseInput = (EditText) findViewById(R.id.et_jylfalemoney);
        appleCheck = (CheckBox) findViewById(R.id.cb_apple);
        berryCheck = (CheckBox) findViewById(R.id.cb_berry);
        orangeCheck = (CheckBox) findViewById(R.id.cb_orange);
        pearCheck = (CheckBox) findViewById(R.id.cb_pear);
        grapeCheck = (CheckBox) findViewById(R.id.cb_grape);
        cherryCheck = (CheckBox) findViewById(R.id.cb_cherry);
        peachCheck = (CheckBox) findViewById(R.id.cb_peach);
        apricotCheck = (CheckBox) findViewById(R.id.cb_apricot);
        granadaCheck = (CheckBox) findViewById(R.id.cb_granada);
        reddatesCheck = (CheckBox) findViewById(R.id.cb_reddates);
        mainCheck = (CheckBox) findViewById(R.id.cb_main);
        upImage = (ImageView) findViewById(R.id.iv_upImage);
        messageText = (TextView) findViewById(R.id.tv_message);
        contentInput = (EditText) findViewById(R.id.et_content);

        titleText.setText("店铺信息");
        saveText.setText("保存");

        // The shop name starts without a visible cursor; the et_shopname case in onClick turns it
        // on once the field is tapped.
        shopNameInput.setCursorVisible(false);
        //限制员工数格式
        IntegerInputUtils.getInteger(empNumInput);
        //限制邮编格式
        IntegerInputUtils.getInteger(postcodeInput);
        //限制手机号码格式
        PhoneInputUtils.getPhone(this, legalPhoneInput);
        //限制电话号码输入
        PhoneInputUtils.getPhone(this, phoneInput);
        //限制面积格式
        MoneyInputUtils.getMoney(areaInput);
        //限制注册资金格式
        MoneyInputUtils.getMoney(capitalInput);
        //限制交易额格式
        MoneyInputUtils.getMoney(jyeTrueInput);
        //限制交易额格式
        MoneyInputUtils.getMoney(jyeFalseInput);
        //限制交易量格式
        MoneyInputUtils.getMoney(jylTrueInput);
        //限制交易量格式
        MoneyInputUtils.getMoney(jylFalseInput);
        //限制微信号码输入
        WeChatInputUtils.getWeChat(wechatInput);

        //获取当前年份，准备设置默认年份
        currentYear = Integer.parseInt(DateUtils.getTimes("yyyy"));
        //交易额实际初始年份
        jyeTrueText.setText((currentYear - 1) + "年实际：");
        //交易额预计初始年份
        jyeFalseText.setText(DateUtils.getTimes("yyyy") + "年预计：");
        //交易量实际初始年份
        jylTrueText.setText((currentYear - 1) + "年实际：");
        //交易量预计初始年份
        jylFalseText.setText(DateUtils.getTimes("yyyy") + "年预计：");

        //通过intent传参过来的店铺Id
        shopId = getIntent().getStringExtra("itemId");

        //经营的果品
        String mainFruit = getIntent().getStringExtra("fruitType");
        // fruitType is a comma-separated list of names. Each entry that exactly equals a known
        // name ticks one box; unknown entries, or entries with surrounding spaces, are ignored.
        // For example 苹果,梨 ticks appleCheck and pearCheck.
        if (!TextUtils.isEmpty(mainFruit)) {
            String[] fruits = mainFruit.split(",");
            // Boxes are only ever ticked here, never cleared, so any box the extra does not name
            // keeps whatever state it already had.
            for (int i = 0; i < fruits.length; i++) {
                if (fruits[i].equals("苹果")) {
                    appleCheck.setChecked(true);
                } else if (fruits[i].equals("猕猴桃")) {
                    berryCheck.setChecked(true);
                } else if (fruits[i].equals("柑橘")) {
                    orangeCheck.setChecked(true);
                } else if (fruits[i].equals("梨")) {
                    pearCheck.setChecked(true);
                } else if (fruits[i].equals("葡萄")) {
                    grapeCheck.setChecked(true);
                } else if (fruits[i].equals("樱桃")) {
                    cherryCheck.setChecked(true);
                } else if (fruits[i].equals("桃")) {
                    peachCheck.setChecked(true);
                } else if (fruits[i].equals("杏")) {
                    apricotCheck.setChecked(true);
                } else if (fruits[i].equals("石榴")) {
                    granadaCheck.setChecked(true);
                } else if (fruits[i].equals("红枣")) {
                    reddatesCheck.setChecked(true);
                } else if (fruits[i].equals("主要果品")) {
                    mainCheck.setChecked(true);
                }
            }
        }

        // The areaId extra is also kept as the fallback region id. saveShop sends it when no
        // county, town or village code has been set.
        areaId = getIntent().getStringExtra("areaId");
        if (!TextUtils.isEmpty(areaId)) {
            // Each parent level is a prefix of the id. For a 12-character id such as 123456789012
            // this gives province 12, city 1234, county 123456, town 123456789, and the whole id
            // as the village.
            if (areaId.length() == 12) {
                //村
                provinceCode = areaId.substring(0, 2);
                cityCode = areaId.substring(0, 4);
                countyCode = areaId.substring(0, 6);
                townCode = areaId.substring(0, 9);
                villageCode = areaId;
            } else if (areaId.length() == 10) {
                //村
                provinceCode = areaId.substring(0, 2);
                cityCode = areaId.substring(0, 4);
                countyCode = areaId.substring(0, 6);
                // A 10-character id uses an 8-character town prefix instead of 9, so 1234567890
                // gives town 12345678 and the full id as the village.
                townCode = areaId.substring(0, 8);
                villageCode = areaId;
            } else if (areaId.length() == 8 || areaId.length() == 9) {
                //镇
                provinceCode = areaId.substring(0, 2);
                cityCode = areaId.substring(0, 4);
                countyCode = areaId.substring(0, 6);
                // Eight- and nine-character ids are towns: the whole id becomes townCode and
                // villageCode stays empty.
                townCode = areaId;
            } else if (areaId.length() == 6) {
                //县（区）
                provinceCode = areaId.substring(0, 2);
                cityCode = areaId.substring(0, 4);
                countyCode = areaId;
            } else if (areaId.length() == 4) {
                //市
                provinceCode = areaId.substring(0, 2);
                cityCode = areaId;
            } else if (areaId.length() == 2) {
                // A 2-character id sets only provinceCode. All lower codes stay empty, so saveShop
                // will fall back to this id as areaId.
                provinceCode = areaId;
            } else {
                // Any other length only shows a toast. All five codes stay empty, while areaId
                // keeps the unusual value and can still reach saveShop as its fallback.
                ToastUtils.show(this, "地区id异常!");
            }
        }
        // Region names from the Intent are display text only. The codes used to load the child
        // levels come from the areaId parsing above.
        String shengfen = getIntent().getStringExtra("province");
        provinceText.setText(shengfen);
        String shengfen2 = getIntent().getStringExtra("city");
        cityText.setText(shengfen2);
        String shengfen3 = getIntent().getStringExtra("county");
        countyText.setText(shengfen3);
        String shengfen4 = getIntent().getStringExtra("town");
        townText.setText(shengfen4);
        String shengfen5 = getIntent().getStringExtra("village");
        villageText.setText(shengfen5);
        // photoUrl holds the stored photo's URL. submitShop sends it unchanged unless onEvent has
        // supplied a new local photo.
        photoUrl = getIntent().getStringExtra("photo");
        if (!TextUtils.isEmpty(photoUrl)) {
            messageText.setVisibility(View.INVISIBLE);
            GlideUtils.showImage(this, photoUrl, upImage);
        }
        // Each remaining extra fills one field. Go by the extra key, not the local variable name,
        // to see which field: for example linkNum fills phoneInput and postcode fills
        // postcodeInput.
        String division = getIntent().getStringExtra("shopName");
        shopNameInput.setText(division);
        String companyName = getIntent().getStringExtra("shortName");
        shortNameInput.setText(companyName);
        String phoneNumber = getIntent().getStringExtra("address");
        addressInput.setText(phoneNumber);
        String phoneNumber2 = getIntent().getStringExtra("postcode");
        postcodeInput.setText(phoneNumber2);
        String phoneNumber3 = getIntent().getStringExtra("acreage");
        areaInput.setText(phoneNumber3);
        String phoneNumber4 = getIntent().getStringExtra("linkNum");
        phoneInput.setText(phoneNumber4);
        String phoneNumber5 = getIntent().getStringExtra("empNum");
        empNumInput.setText(phoneNumber5);
        String name = getIntent().getStringExtra("name");
        legalNameInput.setText(name);
        String phoneNumber6 = getIntent().getStringExtra("phone");
        legalPhoneInput.setText(phoneNumber6);
        String time = getIntent().getStringExtra("date");
        startDateText.setText(time);
        String phoneNumber7 = getIntent().getStringExtra("money");
        capitalInput.setText(phoneNumber7);
        String phoneNumber8 = getIntent().getStringExtra("website");
        websiteInput.setText(phoneNumber8);
        String phoneNumber9 = getIntent().getStringExtra("wechat");
        wechatInput.setText(phoneNumber9);
        String phoneNumber10 = getIntent().getStringExtra("licenseNo");
        licenseInput.setText(phoneNumber10);
        // expiryDate fills yearText, which saveShop reads back under the same name.
        String phoneNumber11 = getIntent().getStringExtra("expiryDate");
        yearText.setText(phoneNumber11);
        String phoneNumber12 = getIntent().getStringExtra("content");
        contentInput.setText(phoneNumber12);
    }

    /**
     * Shows one loading dialog and fires three requests without waiting for any of them: the
     * trade-type dictionary, the main fruit dictionary and the stored shop record keyed by shopId.
     * Each reply goes to its own response object built with this activity.
     */
    @Override
    public void initData() {
        //显示数据加载中对话框
        LoadingUtils.show(this, "数据加载中，请稍候……");
        //加载经营类型
        Map<String, String> param1 = new HashMap<>();
        // type selects which dictionary a/gxtapp/dictType returns; loadMainFruitTypes asks the
        // same endpoint for main_fruit_type.
        param1.put("type", "fruit_trade_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType",
                param1,
                JobTypeBean.class,
                new EditShopTradeTypeResponse(this));
        //加载多选果品种类
        loadMainFruitTypes();
        //加载原始店铺信息
        loadShopDetail();
    }

    /**
     * Routes all taps to onClick. It adds a text watcher to each region text from province down to
     * town, and one to the registration date; the village text gets none.
     */
    @Override
    public void initListener() {
        //返回
        backImage.setOnClickListener(this);
        //保存
        saveText.setOnClickListener(this);
        shopNameInput.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        startDateLayout.setOnClickListener(this);
        yearLayout.setOnClickListener(this);
        upImage.setOnClickListener(this);
        //监听省
        provinceText.addTextChangedListener(new EditShopResetTextWatcher(this));
        //监听市
        cityText.addTextChangedListener(new EditShopClearWatcher(this));
        //监听县
        countyText.addTextChangedListener(new EditShopClearPartialWatcher(this));
        //监听镇
        townText.addTextChangedListener(new EditShopClearLastWatcher(this));
        //监听注册日期
        startDateText.addTextChangedListener(new EditShopRegisterDateWatcher(this));
    }

    /**
     * Dispatches by view id. Each lower region level opens only when the text of the level above
     * is non-empty; otherwise a toast asks the user to pick that level first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                // Finishing first and then overriding the transition plays the custom exit
                // animation when the screen closes.
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                //保存相关信息
                saveShop();
                break;
            case R.id.rl_provience:
                loadProvinces();
                break;
            case R.id.rl_city:
                //加载市
                if (TextUtils.isEmpty(provinceText.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择省份!");
                } else {
                    // The check above looks only at the province text, while loadCities posts
                    // provinceCode. That code is whatever initView parsed or setProvinceCode last
                    // stored.
                    loadCities();
                }
                break;
            case R.id.rl_county:
                //加载县
                if (TextUtils.isEmpty(cityText.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择城市!");
                } else {
                    loadCounties();
                }
                break;
            case R.id.rl_town:
                //加载镇
                if (TextUtils.isEmpty(countyText.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择区县!");
                } else {
                    loadTowns();
                }
                break;
            case R.id.rl_village:
                //加载村
                if (TextUtils.isEmpty(townText.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择乡镇!");
                } else {
                    loadVillages();
                }
                break;
            case R.id.rl_start:
                DateDialogUtils.getDateDialog(this, startDateText);
                break;
            case R.id.rl_year:
                showYearPicker();
                break;
            // The application is tagged with shop before the picker opens, so onEvent accepts only
            // picker results started from this button.
            case R.id.iv_upImage:
	            ((MyApplication) getApplication()).setIdCard("shop");
                ImagePickerHelper.openImagePicker(this, 1, false, photoPaths);
                break;
            case R.id.et_shopname:
                shopNameInput.setCursorVisible(true);
                break;
        }
    }

    /**
     * Registers for picker events whenever the screen resumes. The isRegistered check matters
     * because EventBus rejects registering the same subscriber twice, which would otherwise happen
     * on every later resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters only at destroy, so picker events posted while the screen is paused or stopped
     * still reach onEvent.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Receives picker results. The shop tag check drops results started elsewhere; otherwise the
     * first selected path, with its file: prefix removed, is kept and displayed.
     */
    @Subscribe
    public void onEvent(IPickerEvent event) {
	    if ("shop".equals(((MyApplication) getApplication()).getIdCard())) {
	    	if (!TextUtils.isEmpty(event.selected.get(0).replace("file:",""))) {
			    // Setting localPhotoPath is what makes saveShop upload a new image instead of
			    // resending photoUrl.
			    localPhotoPath = event.selected.get(0).replace("file:","");
			    upImage.setImageBitmap(BitmapUtils.decodeFile(localPhotoPath, upImage));
			    messageText.setVisibility(View.INVISIBLE);
	    	}
	    }
    }

    //显示年份选择
    public final void showYearPicker() {
        // Uses the same dialog helper as the rl_start case in onClick, but targets yearText
        // instead of startDateText.
        DateDialogUtils.getDateDialog(this, yearText);
    }

    //加载省份
    public final void loadProvinces() {
        //显示数据加载中对话框
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> param1 = new HashMap<>();
        // CHINA as pid requests the top level of the tree. Every lower level passes the code of
        // its parent instead.
        param1.put("pid", "CHINA");
        // The reply goes to EditShopDistrictResponse built with this activity, and this method
        // returns at once. The other load methods follow the same pattern.
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                param1,
                ProvinceBean.class,
                new EditShopDistrictResponse(this));
    }

    //加载县下的镇
    public final void loadTowns() {
        //显示数据加载中对话框
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> param1 = new HashMap<>();
        // Towns are children of the county, so this posts countyCode, which stays empty unless
        // areaId parsing or setCountyCode filled it.
        param1.put("pid", countyCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                param1,
                ProvinceBean.class,
                new TownResponseListener(this));
    }

    //显示省份对话框
    public final void showProvinceDialog(String[] provices) {
        // The five show*Dialog methods share PopupUtils and differ only in the title and in the
        // listener that receives the choice.
        PopupUtils.getInstance().getData(
                this,
                "省份",
                provices,
                new EditShopRegionPickListener(this));
    }

    //显示市对话框
    public final void showCityDialog(String[] cities) {
        PopupUtils.getInstance().getData(
                this,
                "城市",
                cities,
                new CitySelectListener(this));
    }

    //显示县（区）对话框
    public final void showCountyDialog(String[] counties) {
        PopupUtils.getInstance().getData(
                this,
                "区县",
                counties,
                new CountySelectListener(this));
    }

    //显示镇对话框
    public final void showTownDialog(String[] towns) {
        PopupUtils.getInstance().getData(
                this,
                "乡镇",
                towns,
                new TownSelectListener(this));
    }

    //显示村对话框
    public final void showVillageDialog(String[] towns) {
        // The choice goes to EditShopTownSelected. The parameter holds the village names even
        // though it is named towns.
        PopupUtils.getInstance().getData(
                this,
                "村庄",
                towns,
                new EditShopTownSelected(this));
    }

    //加载村
    public final void loadVillages() {
        //显示数据加载中对话框
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> param1 = new HashMap<>();
        // Villages are requested under townCode, the town level's code.
        param1.put("pid", townCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                param1,
                ProvinceBean.class,
                new EditShopVillageResponse(this));
    }

    //加载市
    public final void loadCities() {
        //显示数据加载中对话框
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> param1 = new HashMap<>();
        // Cities are requested under provinceCode.
        param1.put("pid", provinceCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                param1,
                ProvinceBean.class,
                new CityResponseListener(this));
    }

    //加载县
    public final void loadCounties() {
        //显示数据加载中对话框
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> param1 = new HashMap<>();
        // Counties are requested under cityCode.
        param1.put("pid", cityCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                param1,
                ProvinceBean.class,
                new CountyResponseListener(this));
    }

    //加载多选果品种类
    public final void loadMainFruitTypes() {
        // Uses BigDataRequestLite and shows no loading dialog of its own, so saveShop can re-run
        // it when the fruit names are missing without opening another dialog.
        Map<String, String> param3 = new HashMap<>();
        param3.put("type", "main_fruit_type");
        BigDataRequestLite.newInstance().postApple("a/gxtapp/dictType",
                param3,
                JobTypeBean.class,
                new EditShopJobTypeResponse(this));
    }

    //加载原始店铺信息
    public final void loadShopDetail() {
        Map<String, String> param3 = new HashMap<>();
        // shopId is set from the itemId extra in initView. submitShop sends the same id again as
        // id when saving.
        param3.put("id", shopId);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/selviMex/leadingForm",
                param3,
                EditCompanyBean.class,
                new EditShopPeriodValueResponse(this));
    }

    //保存店铺信息
    public final void saveShop() {
        //判断是否选择了省份
        String province = provinceText.getText().toString().trim();
        //判断是否选择了市
        String city = cityText.getText().toString().trim();
        //判断是否选择了县（区）
        String county = countyText.getText().toString().trim();
        // Checks run in screen order and the first failure shows a toast and returns, so nothing
        // is sent until every required field passes. The required fields are province, city,
        // county, shop name, address, area, phone, legal name, legal phone, capital and
        // registration date.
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
        //店铺名称
        String shopName = shopNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(shopName)) {
            ToastUtils.show(this, "店铺名称不能为空!");
            return;
        }
        //详细地址
        String detailAddress = addressInput.getText().toString().trim();
        if (TextUtils.isEmpty(detailAddress)) {
            ToastUtils.show(this, "详细地址不能为空!");
            return;
        }
        //面积
        String acreage = areaInput.getText().toString().trim();
        if (TextUtils.isEmpty(acreage)) {
            ToastUtils.show(this, "店铺面积不能为空!");
            return;
        }
        //联系电话
        String phone = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "联系电话不能为空!");
            return;
        }
        //判断手机号是否正确
        boolean isPhone = RegexUtils.MatchPhoneNumber(phone);
        // The contact phone goes through the same MatchPhoneNumber check as the legal phone, and
        // both failures show the same mobile-format toast.
        if (!isPhone) {
            ToastUtils.show(this, "手机号码格式不正确!");
            return;
        }
        //简称
        String shortName = shortNameInput.getText().toString().trim();
        //员工数
        String empNum = empNumInput.getText().toString().trim();
        //邮政编码
        String postalcode = postcodeInput.getText().toString().trim();
        //法人代表
        String legalName = legalNameInput.getText().toString().trim();
        if (TextUtils.isEmpty(legalName)) {
            ToastUtils.show(this, "法人代表不能为空!");
            return;
        }
        //法人电话
        String legalPhone = legalPhoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(legalPhone)) {
            ToastUtils.show(this, "法人电话不能为空!");
            return;
        }
        //判断手机号是否正确
        boolean isPhone2 = RegexUtils.MatchPhoneNumber(legalPhone);
        if (!isPhone2) {
            ToastUtils.show(this, "手机号码格式不正确!");
            return;
        }
        //店铺网址
        String website = websiteInput.getText().toString().trim();
        //注册资金
        String registeredCapital = capitalInput.getText().toString().trim();
        if (TextUtils.isEmpty(registeredCapital)) {
            ToastUtils.show(this, "注册资金不能为空!");
            return;
        }
        //不接受为0的数值
        if (registeredCapital.equals("0") || registeredCapital.equals("0.") || registeredCapital.equals("0.0") || registeredCapital.equals("0.00")) {
            // Only these four exact spellings count as zero; a value such as 0.5 passes.
            ToastUtils.show(this, "注册资金不符合实际!");
            return;
        }
        //注册日期
        String registrationDate = startDateText.getText().toString().trim();
        if (TextUtils.isEmpty(registrationDate)) {
            ToastUtils.show(this, "注册日期不能为空!");
            return;
        }
        //微信号码
        String wechatNumber = wechatInput.getText().toString().trim();
        //营业执照号
        String businessLicenseNo = licenseInput.getText().toString().trim();
        //营业期限
        String expiryDate = yearText.getText().toString().trim();
        //交易额实际额度
        jyeTrueValue = jyeTrueInput.getText().toString().trim();
        // Trade values are optional: an empty box skips the zero check and is later left out of
        // suggest. They are stored in fields rather than locals because submitShop reads them from
        // the fields, not from its parameters.
        if (!TextUtils.isEmpty(jyeTrueValue)) {
            //不接受为0的数值
            if (jyeTrueValue.equals("0") || jyeTrueValue.equals("0.") || jyeTrueValue.equals("0.0") || jyeTrueValue.equals("0.00")) {
                ToastUtils.show(this, "交易额不符合实际!");
                return;
            }
        }

        //交易额预计额度
        jyeFalseValue = jyeFalseInput.getText().toString().trim();
        if (!TextUtils.isEmpty(jyeFalseValue)) {
            //不接受为0的数值
            if (jyeFalseValue.equals("0") || jyeFalseValue.equals("0.") || jyeFalseValue.equals("0.0") || jyeFalseValue.equals("0.00")) {
                ToastUtils.show(this, "交易额不符合实际!");
                return;
            }
        }
        //交易量实际额度
        jylTrueValue = jylTrueInput.getText().toString().trim();
        if (!TextUtils.isEmpty(jylTrueValue)) {
            //不接受为0的数值
            if (jylTrueValue.equals("0") || jylTrueValue.equals("0.") || jylTrueValue.equals("0.0") || jylTrueValue.equals("0.00")) {
                ToastUtils.show(this, "交易量不符合实际!");
                return;
            }
        }
        //交易量预计额度
        jylFalseValue = jylFalseInput.getText().toString().trim();
        if (!TextUtils.isEmpty(jylFalseValue)) {
            //不接受为0的数值
            if (jylFalseValue.equals("0") || jylFalseValue.equals("0.") || jylFalseValue.equals("0.0") || jylFalseValue.equals("0.00")) {
                ToastUtils.show(this, "交易量不符合实际!");
                return;
            }
        }
        //备注信息
        String remarks = contentInput.getText().toString().trim();
        //选中的果品
        StringBuilder builder = new StringBuilder();
        // Indexing fruitTypeNames below could fail if any box is ticked while the names are null
        // or fewer than 11. In that case the names are requested again and saving stops. With no
        // box ticked the names are not needed, so the check is skipped.
        if ((fruitTypeNames == null || fruitTypeNames.length < 11)
                && (appleCheck.isChecked() || berryCheck.isChecked() || orangeCheck.isChecked()
                || pearCheck.isChecked() || grapeCheck.isChecked() || cherryCheck.isChecked()
                || peachCheck.isChecked() || apricotCheck.isChecked() || granadaCheck.isChecked()
                || reddatesCheck.isChecked() || mainCheck.isChecked())) {
            ToastUtils.show(this, "果品种类加载中，请稍后再试!");
            loadMainFruitTypes();
            return;
        }
        // Each ticked box appends the name at its fixed index plus a comma. With apple and pear
        // ticked and names n0 to n10, this builds n0,n3, before the trim.
        if (appleCheck.isChecked()) {
            builder.append(fruitTypeNames[0] + ",");
        }
        if (berryCheck.isChecked()) {
            builder.append(fruitTypeNames[1] + ",");
        }
        if (orangeCheck.isChecked()) {
            builder.append(fruitTypeNames[2] + ",");
        }
        if (pearCheck.isChecked()) {
            builder.append(fruitTypeNames[3] + ",");
        }
        if (grapeCheck.isChecked()) {
            builder.append(fruitTypeNames[4] + ",");
        }
        if (cherryCheck.isChecked()) {
            builder.append(fruitTypeNames[5] + ",");
        }
        if (peachCheck.isChecked()) {
            builder.append(fruitTypeNames[6] + ",");
        }
        if (apricotCheck.isChecked()) {
            builder.append(fruitTypeNames[7] + ",");
        }
        if (granadaCheck.isChecked()) {
            builder.append(fruitTypeNames[8] + ",");
        }
        if (reddatesCheck.isChecked()) {
            builder.append(fruitTypeNames[9] + ",");
        }
        if (mainCheck.isChecked()) {
            builder.append(fruitTypeNames[10] + ",");
        }
        // Every append ends with a comma, so dropping the last character removes exactly that
        // trailing comma: n0,n3, becomes n0,n3. With no box ticked, result stays empty and
        // mainFruit is sent empty.
        String result = builder.toString().trim();
        if (!TextUtils.isEmpty(result)) {
            result = result.substring(0, result.length() - 1);
        }
        //如果选择到了村
        if (!TextUtils.isEmpty(villageCode)) {
            // The deepest picked level wins: village, then town, then county. If all three codes
            // are empty, areaId keeps the value from the Intent, which may be a province or city
            // id.
            areaId = villageCode;
        } else if (!TextUtils.isEmpty(townCode)) {
            //如果选择到了镇
            areaId = townCode;
        } else if (!TextUtils.isEmpty(countyCode)) {
            //如果选择到了县（区）
            areaId = countyCode;
        }
        // Reached only when the Intent carried no usable areaId and no county or lower code was
        // set.
        if (TextUtils.isEmpty(areaId)) {
            ToastUtils.show(this, "所选地区id为空!");
            return;
        }
        // The region remark is built from the trimmed texts of the picked levels.
        String regionRemark = province + city + county + townText.getText().toString().trim() + villageText.getText().toString().trim();
        // A new local photo sends the form values, together with localPhotoPath, to uploadImage
        // instead of posting them straight to the save endpoint.
        if (!TextUtils.isEmpty(localPhotoPath)) {
            uploadImage(areaId,
                    regionRemark,
                    shopName,
                    detailAddress,
                    acreage,
                    phone,
                    shortName,
                    empNum,
                    postalcode,
                    legalName,
                    legalPhone,
                    website,
                    registeredCapital,
                    registrationDate,
                    wechatNumber,
                    businessLicenseNo,
                    expiryDate,
                    remarks,
                    result,
                    localPhotoPath);
        } else {
            // With no new photo the form is submitted at once, and the photoUrl from the Intent is
            // passed as the photo.
            submitShop(areaId,
                    regionRemark,
                    shopName,
                    detailAddress,
                    acreage,
                    phone,
                    shortName,
                    empNum,
                    postalcode,
                    legalName,
                    legalPhone,
                    website,
                    registeredCapital,
                    registrationDate,
                    wechatNumber,
                    businessLicenseNo,
                    expiryDate,
                    remarks,
                    result,
                    photoUrl);
        }
    }

    /**
     * Builds the suggest string from the two trade keys and the four trade value fields. It then
     * posts every form value plus shopId to the save endpoint, and the reply goes to
     * EditShopSaveResponse.
     */
    public final void submitShop(String areaId,
                                 String regionRemark,
                                 String shopName,
                                 String detailAddress,
                                 String acreage,
                                 String phone,
                                 String shortName,
                                 String empNum,
                                 String postalcode,
                                 String legalName,
                                 String legalPhone,
                                 String website,
                                 String registeredCapital,
                                 String registrationDate,
                                 String wechatNumber,
                                 String businessLicenseNo,
                                 String expiryDate,
                                 String remarks,
                                 String result,
                                 String photoUrl) {
        //判断交易额关键字
        if (!TextUtils.isEmpty(jyeKey)) {
            //判断实际额度输入框
            if (!TextUtils.isEmpty(jyeTrueValue)) {
                // Without a trade-amount key both amount parts are cleared, even if values were
                // typed. Example: with currentYear N, jyeKey k and actual 5, this yields
                // (N-1)年实际#k=5, including the trailing comma.
                jyeDetail = (currentYear - 1) + "年实际#" + jyeKey + "=" + jyeTrueValue + ",";
            } else {
                jyeDetail = "";
            }
            //判断预计额度输入框
            if (!TextUtils.isEmpty(jyeFalseValue)) {
                // Forecast parts use currentYear and actual parts use currentYear minus one,
                // matching the labels initView wrote.
                jyeFalseDetail = currentYear + "年预计#" + jyeKey + "=" + jyeFalseValue + ",";
            } else {
                jyeFalseDetail = "";
            }
        } else {
            jyeDetail = "";
            jyeFalseDetail = "";
        }
        //判断交易量关键字
        if (!TextUtils.isEmpty(jylKey)) {
            //判断实际额度输入框
            if (!TextUtils.isEmpty(jylTrueValue)) {
                jylDetail = (currentYear - 1) + "年实际#" + jylKey + "=" + jylTrueValue + ",";
            } else {
                jylDetail = "";
            }
            //判断预计额度输入框
            if (!TextUtils.isEmpty(jylFalseValue)) {
                // The volume forecast is the last part and gets no comma. The parts before it keep
                // theirs, so all present parts join into one comma-separated list.
                jylFalseDetail = currentYear + "年预计#" + jylKey + "=" + jylFalseValue;
            } else {
                jylFalseDetail = "";
            }
        } else {
            jylDetail = "";
            jylFalseDetail = "";
        }
        // Example: amount actual 5 and forecast 8 with key k and no volume key give
        // (N-1)年实际#k=5,N年预计#k=8, and the check below drops that final comma.
        String suggest = jyeDetail + jyeFalseDetail + jylDetail + jylFalseDetail;
        if (!TextUtils.isEmpty(suggest)) {
            if (suggest.endsWith(",")) {
                suggest = suggest.substring(0, suggest.length() - 1);
            }
        }
        //保存相关信息
        Map<String, String> param = new HashMap<>();
        // id carries the same shopId that loadShopDetail used to fetch the record.
        param.put("id", shopId);
        // The region code is sent under address and its readable names, joined without separators,
        // under address.remarks.
        param.put("address", areaId);
        param.put("address.remarks", regionRemark);
        param.put("shopName", shopName);
        param.put("shortName", shortName);
        // This is the photoUrl parameter, which shadows the field of the same name; areaId is
        // likewise the parameter, not the field.
        param.put("shopPhoto", photoUrl);
        param.put("detailAddress", detailAddress);
        param.put("postalcode", postalcode);
        param.put("acreage", acreage);
        param.put("mainFruit", result);
        param.put("linkNum", phone);
        param.put("empNum", empNum);
        param.put("legalName", legalName);
        param.put("legalPhone", legalPhone);
        param.put("registrationDate", registrationDate);
        param.put("registeredCapital", registeredCapital);
        param.put("website", website);
        param.put("wechatNumber", wechatNumber);
        param.put("suggest", suggest);
        param.put("businessLicenseNo", businessLicenseNo);
        param.put("expiryDate", expiryDate);
        param.put("remarks", remarks);
        // The saving dialog opens only after the map is built, just before the request goes out.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/selviMex/save",
                param,
                SaveBean.class,
                new EditShopSaveResponse(EditShopActivity.this));
    }

    /**
     * Uploads the file at photo under the part name photoes. All other form values, except the
     * photo, go to ImageUploadCallback with this activity; nothing is posted to the save endpoint
     * here.
     */
    public final void uploadImage(String areaId,
                                  String regionRemark,
                                  String shopName,
                                  String detailAddress,
                                  String acreage,
                                  String phone,
                                  String shortName,
                                  String empNum,
                                  String postalcode,
                                  String legalName,
                                  String legalPhone,
                                  String website,
                                  String registeredCapital,
                                  String registrationDate,
                                  String wechatNumber,
                                  String businessLicenseNo,
                                  String expiryDate,
                                  String remarks,
                                  String result,
                                  String photo) {
        SingleUploader.getInstance().upload(this,
                "a/uploadImg/upload",
                photo,
                "photoes",
                new ImageUploadCallback(EditShopActivity.this,
                        areaId,
                        regionRemark,
                        shopName,
                        detailAddress,
                        acreage,
                        phone,
                        shortName,
                        empNum,
                        postalcode,
                        legalName,
                        legalPhone,
                        website,
                        registeredCapital,
                        registrationDate,
                        wechatNumber,
                        businessLicenseNo,
                        expiryDate,
                        remarks,
                        result));
    }

    // 供外部监听器访问的方法
    public static List<String> getCityNames(EditShopActivity activity) {
        // Each list and view accessor returns the activity's own object, not a copy. A caller that
        // fills a list or sets a text therefore changes what this activity shows and later reads.
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCityList(EditShopActivity activity) {
        return activity.cityList;
    }

    /**
     * loadCounties sends this code as pid, so a stale city code here loads counties of the wrong
     * city.
     */
    public static void setCityCode(EditShopActivity activity, String cityCode) {
        activity.cityCode = cityCode;
    }

    public static TextView getCityText(EditShopActivity activity) {
        return activity.cityText;
    }

    public static List<String> getCountyNames(EditShopActivity activity) {
        return activity.countyNames;
    }

    public static List<ProvinceBean.DataBean> getCountyList(EditShopActivity activity) {
        return activity.countyList;
    }

    /**
     * loadTowns sends this code as pid, and saveShop falls back to it when town and village codes
     * are empty.
     */
    public static void setCountyCode(EditShopActivity activity, String countyCode) {
        activity.countyCode = countyCode;
    }

    public static TextView getCountyText(EditShopActivity activity) {
        return activity.countyText;
    }

    public static TextView getVillageText(EditShopActivity activity) {
        return activity.villageText;
    }

    /**
     * A non-empty village code wins over town and county in saveShop's choice of areaId.
     */
    public static void setVillageCode(EditShopActivity activity, String villageCode) {
        activity.villageCode = villageCode;
    }

    public static TextView getTownText(EditShopActivity activity) {
        return activity.townText;
    }

    /**
     * loadVillages sends this code as pid, and saveShop prefers it over countyCode when
     * villageCode is empty.
     */
    public static void setTownCode(EditShopActivity activity, String townCode) {
        activity.townCode = townCode;
    }

    public static List<String> getProvinceNames(EditShopActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinceList(EditShopActivity activity) {
        return activity.provinceList;
    }

    public static List<String> getJobTypeNames(EditShopActivity activity) {
        return activity.jobTypeNames;
    }

    public static List<JobTypeBean.DataBean> getJobTypeList(EditShopActivity activity) {
        return activity.jobTypeList;
    }

    /**
     * Installs the names saveShop indexes by checkbox position. An array shorter than 11 keeps
     * saving blocked while any box is ticked.
     */
    public static void setFruitTypeNames(EditShopActivity activity, String[] fruitTypeNames) {
        activity.fruitTypeNames = fruitTypeNames;
    }

    public static List<EditCompanyBean.DataBean> getEditCompanyList(EditShopActivity activity) {
        return activity.editCompanyList;
    }

    public static TextView getJyeText(EditShopActivity activity) {
        return activity.jyeText;
    }

    public static TextView getJyeTrueText(EditShopActivity activity) {
        return activity.jyeTrueText;
    }

    public static EditText getJyeTrueInput(EditShopActivity activity) {
        return activity.jyeTrueInput;
    }

    public static TextView getJyeFalseText(EditShopActivity activity) {
        return activity.jyeFalseText;
    }

    public static EditText getJyeFalseInput(EditShopActivity activity) {
        return activity.jyeFalseInput;
    }

    public static TextView getJylText(EditShopActivity activity) {
        return activity.jylText;
    }

    public static TextView getJylTrueText(EditShopActivity activity) {
        return activity.jylTrueText;
    }

    public static EditText getJylTrueInput(EditShopActivity activity) {
        return activity.jylTrueInput;
    }

    public static TextView getJylFalseText(EditShopActivity activity) {
        return activity.jylFalseText;
    }

    public static EditText getJylFalseInput(EditShopActivity activity) {
        return activity.jylFalseInput;
    }

    /**
     * loadCities posts whatever this last stored as pid.
     */
    public static void setProvinceCode(EditShopActivity activity, String provinceCode) {
        activity.provinceCode = provinceCode;
    }

    public static TextView getProvinceText(EditShopActivity activity) {
        return activity.provinceText;
    }

    public static TextView getStartDateText(EditShopActivity activity) {
        return activity.startDateText;
    }

    public static List<ProvinceBean.DataBean> getVillageList(EditShopActivity activity) {
        return activity.villageList;
    }

    public static List<JobTypeBean.DataBean> getMainFruitList(EditShopActivity activity) {
        return activity.mainFruitList;
    }

    /**
     * While the key is null or empty, submitShop leaves both trade-amount parts out of suggest.
     */
    public static void setJyeKey(EditShopActivity activity, String jyeKey) {
        activity.jyeKey = jyeKey;
    }

    /**
     * While the key is null or empty, submitShop leaves both trade-volume parts out of suggest.
     */
    public static void setJylKey(EditShopActivity activity, String jylKey) {
        activity.jylKey = jylKey;
    }

    public static List<String> getVillageNames(EditShopActivity activity) {
        return activity.villageNames;
    }

    public static List<String> getTownNames(EditShopActivity activity) {
        return activity.townNames;
    }

    /**
     * Like every list accessor here, this hands out the live list, so clearing it elsewhere also
     * empties it for later callers.
     */
    public static List<ProvinceBean.DataBean> getTownList(EditShopActivity activity) {
        return activity.townList;
    }
}
