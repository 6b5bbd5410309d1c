/*
 * Collects a company's details on one form and posts them to the company save endpoint. Region
 * fields form a five-level cascade: tapping a row requests the children of the id chosen one level
 * up from the subTree endpoint, using a response object built on this activity, and each
 * show...Dialog opens a popup whose select object also receives the activity. Rating, nature and
 * asset-label options come from the dictType endpoint in the same way. The static accessors at the
 * end take an activity and read or set its lists, views, ids and labels directly. submitCompany
 * checks the inputs in a fixed order, picks the deepest region id and passes everything to
 * saveCompany, which joins the finance figures into one remarks string before sending the request.
 */
package com.melvoto.guoxintong.activity.storageplatformactivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.address.BigDataRequest;
import app.address.SessionRoleUtils;
import activity.base.BaseActivity;
import app.storage.listener.AddCompanyItemSelect;
import app.storage.listener.AddCompanyRegionResponse;
import app.storage.listener.AddCompanyCitySelect;
import app.storage.listener.AddCompanyCityResponse;
import app.storage.listener.AddCompanyDistrictSelect;
import app.storage.listener.CompanyProvinceLoadListener;
import app.storage.listener.CompanyProvinceSelectListener;
import app.storage.listener.CompanyCityLoadListener;
import app.storage.listener.CompanyCitySelectListener;
import app.storage.listener.CompanyVillageLoadListener;
import app.storage.listener.CompanyTextResetWatcher;
import app.storage.listener.CompanyProvinceSelectListener2;
import app.storage.listener.CompanySaveResponseListener;
import app.storage.listener.CompanyProvinceResetListener;
import app.storage.listener.CompanyCityResetListener;
import app.storage.listener.CompanyCountyResetListener;
import app.storage.listener.CompanyRegisterDateListener;
import app.storage.listener.CompanyAssetTypeResponse;
import app.storage.listener.CompanyTypeResponse;
import app.storage.listener.CompanyPopSelect;
import app.storage.listener.CompanyRatingLevelResponse;

import com.melvoto.baselibrary.utils.DateDialogUtils;
import com.melvoto.baselibrary.utils.DateUtils;
import com.melvoto.baselibrary.utils.IntegerInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PhoneInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.RegexUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.baselibrary.utils.WeChatInputUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.ProvinceBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A single onClick handles the back icon, save text, company name box and every picker row,
 * choosing the action by view id.
 */
public class AddCompanyMessageActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backIcon;
    public TextView titleText, saveText;
    public TextView provinceText, cityText, countyText, townText, villageText; // 省市区县乡镇村
    public RelativeLayout provinceLayout, cityLayout, countyLayout, townLayout, villageLayout;
    public EditText companyNameEdit, easyNameEdit, addressEdit, brandEdit, staffNumEdit,
            technicalNumEdit, zipCodeEdit, legalPersonEdit, phoneEdit, websiteEdit,
            registeredCapitalEdit, wechatEdit, licenseEdit, currentAssetsActualEdit,
            currentAssetsPlanEdit, fixedAssetsActualEdit, fixedAssetsPlanEdit,
            taxActualEdit, taxPlanEdit, profitActualEdit, profitPlanEdit, introductEdit;
    public TextView rateText, natureText, startDateText, yearText;
    public RelativeLayout rateLayout, natureLayout, startDateLayout, yearLayout;
    public TextView currentAssetsActualText, currentAssetsPlanText,
            fixedAssetsActualText, fixedAssetsPlanText,
            taxActualText, taxPlanText,
            profitActualText, profitPlanText;
    /**
     * messageId comes from the "message" extra; it is sent as userInfo.id and passed on as the
     * "messageId" extra in launchNextActivity.
     */
    public String messageId, userId;
    /**
     * Read from the "cooperate" extra and sent unchanged as companyType, so it is null when the
     * extra is absent.
     */
    public String cooperate;
    /**
     * Read from the "design" extra; in this class it is only read back through getDesign.
     */
    public String design;
    /**
     * Four-digit year from DateUtils, used for the "last year actual" and "this year planned"
     * labels and remark prefixes.
     */
    public int currentYear;
    /**
     * These hold the per-field remark fragments and are rebuilt at the start of every saveCompany
     * call, so a figure cleared since the last save does not carry over.
     */
    public String currentAssetsActualRemark = "",
            currentAssetsPlanRemark = "",
            fixedAssetsActualRemark = "",
            fixedAssetsPlanRemark = "",
            taxActualRemark = "",
            taxPlanRemark = "",
            profitActualRemark = "",
            profitPlanRemark = "";
    /**
     * These labels are only assigned through the static setters below. While a label is null or
     * empty, saveCompany leaves out both remark fragments for that figure.
     */
    public String currentAssetsLabel, fixedAssetsLabel, taxLabel, profitLabel;
    
    // 省市区县乡镇村数据
    public List<ProvinceBean.DataBean> provinceList = new ArrayList<>();
    /**
     * Each region level keeps a bean list and a name list side by side. The accessors return these
     * same list objects, so any code holding the activity can fill or clear them in place.
     */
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
     * Rating options use the same paired layout. natureList has no name list here.
     */
    public List<JobTypeBean.DataBean> ratingList = new ArrayList<>();
    public List<String> ratingNames = new ArrayList<>();

    public List<JobTypeBean.DataBean> natureList = new ArrayList<>();

    // 存储选中的区域 id
    public String provinceId = "";
    /**
     * Every id starts as "". A load for a level sends the id one level up as pid, even if that id
     * is still "".
     */
    public String cityId = "";
    public String countyId = "";
    public String townId = "";
    public String villageId = "";
    /**
     * areaId is assigned in submitCompany from the deepest non-empty id. It can also be set
     * through setAreaId.
     */
    public String areaId = ""; // 最终使用的区域 id
    
    /**
     * Layout resource that BaseActivity inflates for this screen.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_addcompanymessage;
    }

    @Override
    public void initView() {
        // Binds every view and applies the input filters. It also reads the intent extras and
        // writes the year labels on the finance rows.
        backIcon = findViewById(R.id.iv_back);//返回图标
        titleText = findViewById(R.id.tv_centertitle);//企业信息标题
        saveText = findViewById(R.id.tv_right);//保存
        
        // 省市区县乡镇村
        provinceText = findViewById(R.id.tv_provience);//省
        provinceLayout = findViewById(R.id.rl_provience);//省
        cityText = findViewById(R.id.tv_city);//市
        cityLayout = findViewById(R.id.rl_city);//市
        countyText = findViewById(R.id.tv_county);//区县
        countyLayout = findViewById(R.id.rl_county);//区县
        townText = findViewById(R.id.tv_town);//乡镇
        townLayout = findViewById(R.id.rl_town);//乡镇
        villageText = findViewById(R.id.tv_village);//村
        villageLayout = findViewById(R.id.rl_village);//村
        
        companyNameEdit = findViewById(R.id.et_companyname);//企业全称
        easyNameEdit = findViewById(R.id.et_easyname);//简称
        addressEdit = findViewById(R.id.et_address);//地址
        rateText = findViewById(R.id.tv_rate);//评级情况
        rateLayout = findViewById(R.id.rl_rate);//评级情况
        natureText = findViewById(R.id.tv_nature);//企业性质
        natureLayout = findViewById(R.id.rl_nature);//企业性质
        brandEdit = findViewById(R.id.et_brand);//品牌
        staffNumEdit = findViewById(R.id.et_zgnum);//员工人数
        technicalNumEdit = findViewById(R.id.et_jsnum);//技术人数
        zipCodeEdit = findViewById(R.id.et_postcode);//邮政编码
        legalPersonEdit = findViewById(R.id.et_name);//法人代表
        phoneEdit = findViewById(R.id.et_phonenumber);//法人电话
        websiteEdit = findViewById(R.id.et_website);//企业网址
        registeredCapitalEdit = findViewById(R.id.et_money);//注册资金
        startDateText = findViewById(R.id.tv_start);//成立日期
        startDateLayout = findViewById(R.id.rl_start);//成立日期
        wechatEdit = findViewById(R.id.et_wechat);//企业微信号
        licenseEdit = findViewById(R.id.et_license);//营业执照
        yearText = findViewById(R.id.tv_year);//有效期
        yearLayout = findViewById(R.id.rl_year);//有效期
        
        // 财务信息
        currentAssetsActualText = findViewById(R.id.tv_zczztrue);
        currentAssetsActualEdit = findViewById(R.id.et_zczztruemoney);
        currentAssetsPlanText = findViewById(R.id.tv_zczzfale);
        currentAssetsPlanEdit = findViewById(R.id.et_zczzfalemoney);
        
        fixedAssetsActualText = findViewById(R.id.tv_gdzctrue);
        fixedAssetsActualEdit = findViewById(R.id.et_gdzctruemoney);
        fixedAssetsPlanText = findViewById(R.id.tv_gdzcfale);
        fixedAssetsPlanEdit = findViewById(R.id.et_gdzcfalemoney);
        
        taxActualText = findViewById(R.id.tv_sjsjctrue);
        taxActualEdit = findViewById(R.id.et_sjsjtruemoney);
        taxPlanText = findViewById(R.id.tv_sjsjfale);
        taxPlanEdit = findViewById(R.id.et_sjsjfalemoney);
        
        profitActualText = findViewById(R.id.tv_lrzectrue);
        profitActualEdit = findViewById(R.id.et_lrzetruemoney);
        profitPlanText = findViewById(R.id.tv_lrzefale);
        profitPlanEdit = findViewById(R.id.et_lrzefalemoney);
        
        introductEdit = findViewById(R.id.et_content);//详细简介

        titleText.setText("企业信息");
        saveText.setText("保存");
        // Passes the save text to SessionRoleUtils, which may hide it depending on the session
        // role. If it is hidden, submitCompany cannot be reached from this screen.
        SessionRoleUtils.hideIfNotCaiji(saveText);

        //隐藏editText的光标
        companyNameEdit.setCursorVisible(false);

        //调用输入工具类
        IntegerInputUtils.getInteger(staffNumEdit);//员工数量
        // The helper classes attach input handling to each field: digits for counts and zip code,
        // phone input, money input for capital and the eight finance fields, and WeChat input.
        IntegerInputUtils.getInteger(technicalNumEdit);//技术数量
        IntegerInputUtils.getInteger(zipCodeEdit);//邮编
        PhoneInputUtils.getPhone(this,phoneEdit);//电话
        MoneyInputUtils.getMoney(registeredCapitalEdit);//注册资金
        MoneyInputUtils.getMoney(currentAssetsActualEdit);
        MoneyInputUtils.getMoney(currentAssetsPlanEdit);
        MoneyInputUtils.getMoney(fixedAssetsActualEdit);
        MoneyInputUtils.getMoney(fixedAssetsPlanEdit);
        MoneyInputUtils.getMoney(taxActualEdit);
        MoneyInputUtils.getMoney(taxPlanEdit);
        MoneyInputUtils.getMoney(profitActualEdit);
        MoneyInputUtils.getMoney(profitPlanEdit);
        WeChatInputUtils.getWeChat(wechatEdit);//企业微信

        //获取当前时间，并设置给各项
        messageId = getIntent().getStringExtra("message");//用户id
        userId = getIntent().getStringExtra("userId");
        // Integer.parseInt throws NumberFormatException if DateUtils returns anything other than
        // digits.
        currentYear = Integer.parseInt(DateUtils.getTimes("yyyy"));
        // The expression is evaluated left to right, so currentYear - 1 is computed before string
        // concatenation. With currentYear = N the label reads "(N-1)年实际：" rather than the year
        // text followed by "-1".
        currentAssetsActualText.setText(currentYear - 1 + "年实际：");
        // The planned label uses the raw year string, which gives the same year as currentYear.
        currentAssetsPlanText.setText(DateUtils.getTimes("yyyy") + "年预计：");
        fixedAssetsActualText.setText(currentYear - 1 + "年实际：");
        fixedAssetsPlanText.setText(DateUtils.getTimes("yyyy") + "年预计：");
        taxActualText.setText(currentYear - 1 + "年实际：");
        taxPlanText.setText(DateUtils.getTimes("yyyy") + "年预计：");
        profitActualText.setText(currentYear - 1 + "年实际：");
        profitPlanText.setText(DateUtils.getTimes("yyyy") + "年预计：");
        
        // 获取design字段
        design = getIntent().getStringExtra("design");
        
        // 获取cooperate字段
        cooperate = getIntent().getStringExtra("cooperate");
    }

    @Override
    public void initData() {
        // Requests the "com_item_type" dictionary and shows a loading dialog. The response is
        // handled by a CompanyAssetTypeResponse built on this activity.
        String url = "a/gxtapp/dictType";
        Map<String, String> map = new HashMap<>();
        map.put("type", "com_item_type");
        LoadingUtils.show(this,"数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple(url, map, JobTypeBean.class, new CompanyAssetTypeResponse(this));
    }

    @Override
    public void initListener() {
        backIcon.setOnClickListener(this);
        saveText.setOnClickListener(this);
        // The name box is clickable only to show its cursor again. initView hides the cursor at
        // start.
        companyNameEdit.setOnClickListener(this);
        
        // 省市区县乡镇村点击事件
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        
        // The founding date, rating, nature and validity rows open their pickers through onClick.
        startDateLayout.setOnClickListener(this);
        rateLayout.setOnClickListener(this);
        natureLayout.setOnClickListener(this);
        yearLayout.setOnClickListener(this);
        
        // 监听文本变化
        provinceText.addTextChangedListener(new CompanyTextResetWatcher(this));
        // Text watchers are attached to the province, city, county and town texts and to the
        // founding date. The village text has none.
        cityText.addTextChangedListener(new CompanyProvinceResetListener(this));
        countyText.addTextChangedListener(new CompanyCityResetListener(this));
        townText.addTextChangedListener(new CompanyCountyResetListener(this));
        // CompanyRegisterDateListener reacts to every change of the founding date text.
        startDateText.addTextChangedListener(new CompanyRegisterDateListener(this));
    }

    @Override
    public void onClick(View view) {
        // In each region case the parent level is checked by its displayed text, not its stored
        // id. If the text is empty, a toast appears and nothing is requested.
        switch (view.getId()) {
            case R.id.iv_back:
                //退出
                finish();
                // The exit animation is applied after finish() so the closing activity uses the
                // pre_in/pre_out transition.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                //保存
                submitCompany();
                break;
            case R.id.et_companyname:
                //点击即可输入
                companyNameEdit.setCursorVisible(true);
                break;
            
            // 省市区县乡镇村点击事件
            case R.id.rl_provience:
                // Provinces have no parent, so this row needs no check.
                loadProvinces();
                break;
            case R.id.rl_city:
                if (TextUtils.isEmpty(provinceText.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择省份!");
                    // return and break act the same here, since nothing follows the switch.
                    return;
                }
                loadCities();
                break;
            case R.id.rl_county:
                if (TextUtils.isEmpty(cityText.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择城市!");
                    return;
                }
                loadCounties();
                break;
            case R.id.rl_town:
                if (TextUtils.isEmpty(countyText.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择区县!");
                    return;
                }
                loadTowns();
                break;
            case R.id.rl_village:
                if (TextUtils.isEmpty(townText.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择乡镇!");
                    return;
                }
                loadVillages();
                break;

            case R.id.rl_rate:
                //评级情况
                loadRatingTypes();
                break;
            case R.id.rl_nature:
                loadNatureTypes();
                break;
            case R.id.rl_start:
                //成立日期
                DateDialogUtils.getDateDialog(this, startDateText);
                // The founding date dialog writes its result straight into startDateText. That
                // change then triggers CompanyRegisterDateListener.
                break;
            case R.id.rl_year:
                showYearPicker();
                break;
        }
    }

    public final void showYearPicker() {
        // Uses the same date dialog as the founding date. Its text is later sent as expiryDate.
        DateDialogUtils.getDateDialog(this, yearText);
    }

    // 加载企业类型
    public final void loadNatureTypes() {
        // Requests the "businessNature_Type" dictionary. CompanyTypeResponse receives the result.
        String url = "a/gxtapp/dictType";
        Map<String, String> map = new HashMap<>();
        map.put("type", "businessNature_Type");
        LoadingUtils.show(this, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple(url, map, JobTypeBean.class, new CompanyTypeResponse(this));
    }

    // 显示企业类型对话框
    public final void showCompanyTypeDialog(String[] items) {
        // Shows the items with the title "企业类型". CompanyPopSelect handles the chosen item.
        PopupUtils.getInstance().getData(this,"企业类型", items, new CompanyPopSelect(this));
    }

    // 加载省
    public final void loadProvinces() {
        // Top of the region tree. "CHINA" is sent as pid in place of a parent id.
        String url = "f/gxtapp/subTree";
        Map<String, String> map = new HashMap<>();
        map.put("pid", "CHINA"); // 顶级地区
        LoadingUtils.show(this, "数据加载中，请稍候……");
        // AddCompanyRegionResponse handles the province list. Later levels use their own response
        // classes.
        BigDataRequest.newInstance().postApple(url, map, ProvinceBean.class, new AddCompanyRegionResponse(this));
    }

    // 显示省对话框
    public final void showProvinceDialog(String[] items) {
        // Province choices go to AddCompanyCitySelect.
        PopupUtils.getInstance().getData(this, "省份", items, new AddCompanyCitySelect(this));
    }

    // 加载评级类型
    public final void loadRatingTypes() {
        // Requests the "Rating_type" dictionary. CompanyRatingLevelResponse receives the result.
        String url = "a/gxtapp/dictType";
        Map<String, String> map = new HashMap<>();
        map.put("type", "Rating_type");
        LoadingUtils.show(this, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple(url, map, JobTypeBean.class, new CompanyRatingLevelResponse(this));
    }

    // 显示评级类型弹窗
    public final void showRatingDialog(String[] items) {
        // Rating choices go to AddCompanyItemSelect.
        PopupUtils.getInstance().getData(this, "评级类型", items, new AddCompanyItemSelect(this));
    }

    // 加载城市
    public final void loadCities() {
        // Children of provinceId, which is "" until something sets it through setRegionId.
        String url = "f/gxtapp/subTree";
        Map<String, String> map = new HashMap<>();
        map.put("pid", provinceId);
        LoadingUtils.show(this, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple(url, map, ProvinceBean.class, new AddCompanyCityResponse(this));
    }

    // 显示城市对话框
    public final void showCityDialog(String[] items) {
        // City choices go to AddCompanyDistrictSelect.
        PopupUtils.getInstance().getData(this, "城市", items, new AddCompanyDistrictSelect(this));
    }

    // 加载区县
    public final void loadCounties() {
        // Children of cityId. CompanyProvinceLoadListener handles the response.
        String url = "f/gxtapp/subTree";
        Map<String, String> map = new HashMap<>();
        map.put("pid", cityId);
        LoadingUtils.show(this, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple(url, map, ProvinceBean.class, new CompanyProvinceLoadListener(this));
    }

    // 显示区县对话框
    public final void showCountyDialog(String[] items) {
        // County choices go to CompanyProvinceSelectListener.
        PopupUtils.getInstance().getData(this, "区县", items, new CompanyProvinceSelectListener(this));
    }

    // 加载乡镇
    public final void loadTowns() {
        // Children of countyId. CompanyCityLoadListener handles the response.
        String url = "f/gxtapp/subTree";
        Map<String, String> map = new HashMap<>();
        map.put("pid", countyId);
        LoadingUtils.show(this, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple(url, map, ProvinceBean.class, new CompanyCityLoadListener(this));
    }

    // 显示乡镇对话框
    public final void showTownDialog(String[] items) {
        // Town choices go to CompanyCitySelectListener.
        PopupUtils.getInstance().getData(this, "乡镇", items, new CompanyCitySelectListener(this));
    }

    // 加载村
    public final void loadVillages() {
        // Children of townId. CompanyVillageLoadListener handles the response.
        String url = "f/gxtapp/subTree";
        Map<String, String> map = new HashMap<>();
        map.put("pid", townId);
        LoadingUtils.show(this, "数据加载中，请稍候……");
        BigDataRequest.newInstance().postApple(url, map, ProvinceBean.class, new CompanyVillageLoadListener(this));
    }

    // 显示村对话框
    public final void showVillageDialog(String[] items) {
        // Village choices go to CompanyProvinceSelectListener2.
        PopupUtils.getInstance().getData(this, "村庄", items, new CompanyProvinceSelectListener2(this));
    }

    // 校验并提交公司信息
    public final void submitCompany() {
        // 获取所有输入框的值
        String provinceName = provinceText.getText().toString().trim();
        // Checks run in a fixed order: province, city and county texts, full name, address,
        // rating, legal person, phone presence and format, registered capital, then the eight
        // optional finance figures and the area id. The first failure shows a toast and returns,
        // so no request is sent. The area remarks sent with the save are the five region names
        // joined with no separator; empty town and village texts add nothing.
        String cityName = cityText.getText().toString().trim();
        String countyName = countyText.getText().toString().trim();

        // 省市区为必填项
        if (TextUtils.isEmpty(provinceName)) {
            // Town and village are optional, so only the first three levels are required.
            ToastUtils.show(this, "请先选择省份!");
            return;
        }
        if (TextUtils.isEmpty(cityName)) {
            ToastUtils.show(this, "请先选择城市!");
            return;
        }
        if (TextUtils.isEmpty(countyName)) {
            ToastUtils.show(this, "请先选择区县!");
            return;
        }

        String companyName = companyNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.show(this, "企业全称不能为空!");
            return;
        }
        String address = addressEdit.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show(this, "详细地址不能为空!");
            return;
        }

        // 评级情况必填
        String rating = rateText.getText().toString().trim();
        // The rating text must hold a picked value; the nature text is optional.
        if (TextUtils.isEmpty(rating)) {
            ToastUtils.show(this, "评级情况不能为空!");
            return;
        }


        String easyName = easyNameEdit.getText().toString().trim();
        String nature = natureText.getText().toString().trim();
        String brand = brandEdit.getText().toString().trim();
        String staffNum = staffNumEdit.getText().toString().trim();
        String technicalNum = technicalNumEdit.getText().toString().trim();
        String year = yearText.getText().toString().trim(); // 有效期
        String startDate = startDateText.getText().toString().trim(); // 成立日期
        String zipCode = zipCodeEdit.getText().toString().trim(); // 邮政编码

        String legalPerson = legalPersonEdit.getText().toString().trim();
        // 法人代表为必填项
        if (TextUtils.isEmpty(legalPerson)) {
            // Legal person and phone are the only required contact fields. Brand, counts, zip
            // code, dates, website, WeChat and licence may be empty.
            ToastUtils.show(this, "法人代表不能为空!");
            return;
        }

        String phone = phoneEdit.getText().toString().trim();
        // 法人电话为必填项
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "法人电话不能为空!");
            return;
        }
        // 手机号格式验证
        if (!TextUtils.isEmpty(phone) && !RegexUtils.MatchPhoneNumber(phone)) {
            // RegexUtils.MatchPhoneNumber must accept the trimmed phone text, otherwise saving
            // stops here.
            ToastUtils.show(this, "手机号码格式不正确!");
            return;
        }


        String website = websiteEdit.getText().toString().trim();
        String registeredCapital = registeredCapitalEdit.getText().toString().trim();
        // 注册资金为必填项
        if (TextUtils.isEmpty(registeredCapital)) {
            ToastUtils.show(this, "注册资金不能为空!");
            return;
        }
        // 注册资金不能为0（包括各种零的变体）
        if (!TextUtils.isEmpty(registeredCapital)) {
            // The zero check compares text, not numbers: only "0", "0.", "0.0" and "0.00" are
            // treated as zero. For example, "0" stops the save, while "5" and "0.5" pass.
            if (registeredCapital.equals("0") || registeredCapital.equals("0.") || 
                registeredCapital.equals("0.0") || registeredCapital.equals("0.00")) {
                ToastUtils.show(this, "注册资金不符合实际!");
                return;
            }
        }
        String wechat = wechatEdit.getText().toString().trim();
        String license = licenseEdit.getText().toString().trim();

        String currentAssetsActual = currentAssetsActualEdit.getText().toString().trim();
        String currentAssetsPlan = currentAssetsPlanEdit.getText().toString().trim();
        String fixedAssetsActual = fixedAssetsActualEdit.getText().toString().trim();
        String fixedAssetsPlan = fixedAssetsPlanEdit.getText().toString().trim();
        String taxActual = taxActualEdit.getText().toString().trim();
        String taxPlan = taxPlanEdit.getText().toString().trim();
        String profitActual = profitActualEdit.getText().toString().trim();
        String profitPlan = profitPlanEdit.getText().toString().trim();
        
        // 资产总值
        if (!TextUtils.isEmpty(currentAssetsActual)) {
            // Each finance figure is optional. When filled in, it gets the same four-spelling zero
            // test as the registered capital. Actual and planned fields of one kind share a toast
            // text.
            if (currentAssetsActual.equals("0") || currentAssetsActual.equals("0.") || 
                currentAssetsActual.equals("0.0") || currentAssetsActual.equals("0.00")) {
                ToastUtils.show(this, "资产总值不符合实际!");
                return;
            }
        }
        if (!TextUtils.isEmpty(currentAssetsPlan)) {
            if (currentAssetsPlan.equals("0") || currentAssetsPlan.equals("0.") || 
                currentAssetsPlan.equals("0.0") || currentAssetsPlan.equals("0.00")) {
                ToastUtils.show(this, "资产总值不符合实际!");
                return;
            }
        }
        
        // 固定资产
        if (!TextUtils.isEmpty(fixedAssetsActual)) {
            if (fixedAssetsActual.equals("0") || fixedAssetsActual.equals("0.") || 
                fixedAssetsActual.equals("0.0") || fixedAssetsActual.equals("0.00")) {
                ToastUtils.show(this, "固定资产不符合实际!");
                return;
            }
        }
        if (!TextUtils.isEmpty(fixedAssetsPlan)) {
            if (fixedAssetsPlan.equals("0") || fixedAssetsPlan.equals("0.") || 
                fixedAssetsPlan.equals("0.0") || fixedAssetsPlan.equals("0.00")) {
                ToastUtils.show(this, "固定资产不符合实际!");
                return;
            }
        }
        
        // 上交税金
        if (!TextUtils.isEmpty(taxActual)) {
            if (taxActual.equals("0") || taxActual.equals("0.") || 
                taxActual.equals("0.0") || taxActual.equals("0.00")) {
                ToastUtils.show(this, "上交税金不符合实际!");
                return;
            }
        }
        if (!TextUtils.isEmpty(taxPlan)) {
            if (taxPlan.equals("0") || taxPlan.equals("0.") || 
                taxPlan.equals("0.0") || taxPlan.equals("0.00")) {
                ToastUtils.show(this, "上交税金不符合实际!");
                return;
            }
        }
        
        // 利润总额
        if (!TextUtils.isEmpty(profitActual)) {
            if (profitActual.equals("0") || profitActual.equals("0.") || 
                profitActual.equals("0.0") || profitActual.equals("0.00")) {
                ToastUtils.show(this, "利润总额不符合实际!");
                return;
            }
        }
        if (!TextUtils.isEmpty(profitPlan)) {
            if (profitPlan.equals("0") || profitPlan.equals("0.") || 
                profitPlan.equals("0.0") || profitPlan.equals("0.00")) {
                ToastUtils.show(this, "利润总额不符合实际!");
                return;
            }
        }

        String content = introductEdit.getText().toString().trim();

        // 地区 id 判断优先级：villageId > townId > countyId
        if (!TextUtils.isEmpty(villageId)) {
            // Deepest level wins. For example, countyId "c", townId "t" and villageId "" give
            // areaId = "t". If all three are empty, areaId keeps its earlier value, which starts
            // as "".
            areaId = villageId;
        } else if (!TextUtils.isEmpty(townId)) {
            areaId = townId;
        } else if (!TextUtils.isEmpty(countyId)) {
            areaId = countyId;
        }
        
        // 校验 areaId 是否为空
        if (TextUtils.isEmpty(areaId)) {
            // This runs only when no region id was ever stored and setAreaId gave nothing, even
            // though the county text was checked as present.
            ToastUtils.show(this, "所选地区id为空!");
            return;
        }

        // 拼接 area remarks
        String remarks = provinceName + cityName + countyName + townText.getText().toString().trim() + villageText.getText().toString().trim();

        // 调用保存方法
        saveCompany(
            areaId,//区域id
            remarks,//地区名称组合
            companyName,//企业全称
            easyName,//简称
            address,//详细地址
            rating,//评级类型
            nature,//企业类型
            brand,//品牌
            staffNum,//员工人数
            technicalNum,//技术人数
            zipCode,//邮政编码
            legalPerson,//法人代表
            phone,//法人电话
            website,//网址
            registeredCapital,//注册资金
            startDate,//成立日期
            wechat,//企业微信
            license,//营业执照
            year,//有效期
            currentAssetsActual,//去年资产总值
            currentAssetsPlan,//今年资产总值
            fixedAssetsActual,//去年固定资产总值
            fixedAssetsPlan,//今年固定资产总值
            taxActual,//去年上缴税金
            taxPlan,//今年上缴税金
            profitActual,//去年利润总值
            profitPlan,//今年利润总值
            content
        );
    }

    // 保存公司信息
    public final void saveCompany(String id, String remarks, String name, String easyName, String address,
                             String rating, String nature, String brand, String staffNum,
                             String technicalNum, String zipCode, String legalPerson, String phone,
                             String website, String registeredCapital, String startDate, String wechat,
                             String license, String year, String currentAssetsActual,
                             String currentAssetsPlan, String fixedAssetsActual, String fixedAssetsPlan, String taxActual,
                             String taxPlan, String profitActual, String profitPlan,String content) {
        // Builds the finance remarks, fills the request map and posts it with a loading dialog.
        // CompanySaveResponseListener handles the SaveBean result.
        String url = "a/gxtapp/adcompany/save";
        Map<String, String> map = new HashMap<>();

        // Each fragment reads "<year>年实际#<label>=<value>," or "<year>年预计#<label>=<value>,", using
        // the previous year for actuals and currentYear for plans. For example, with currentYear =
        // N, label L and actual value 100, the fragment is "(N-1)年实际#L=100,".
        if (!TextUtils.isEmpty(currentAssetsLabel) && !TextUtils.isEmpty(currentAssetsActual)) {
            // 上一年实际
            currentAssetsActualRemark = (currentYear - 1) + "年实际#" + currentAssetsLabel + "=" + currentAssetsActual + ",";
        } else {
            // An empty label or empty value gives "" here, so missing figures leave no gap in the
            // joined string.
            currentAssetsActualRemark = "";
        }
        if (!TextUtils.isEmpty(currentAssetsLabel) && !TextUtils.isEmpty(currentAssetsPlan)) {
            // 今年预计
            currentAssetsPlanRemark = currentYear + "年预计#" + currentAssetsLabel + "=" + currentAssetsPlan + ",";
        } else {
            currentAssetsPlanRemark = "";
        }
        if (!TextUtils.isEmpty(fixedAssetsLabel) && !TextUtils.isEmpty(fixedAssetsActual)) {
            // 上一年实际
            fixedAssetsActualRemark = (currentYear - 1) + "年实际#" + fixedAssetsLabel + "=" + fixedAssetsActual + ",";
        } else {
            fixedAssetsActualRemark = "";
        }
        if (!TextUtils.isEmpty(fixedAssetsLabel) && !TextUtils.isEmpty(fixedAssetsPlan)) {
            //今年预计
            fixedAssetsPlanRemark = currentYear + "年预计#" + fixedAssetsLabel + "=" + fixedAssetsPlan + ",";
        } else {
            fixedAssetsPlanRemark = "";
        }
        if (!TextUtils.isEmpty(taxLabel) && !TextUtils.isEmpty(taxActual)) {
            // 上一年实际
            taxActualRemark = (currentYear - 1) + "年实际#" + taxLabel + "=" + taxActual + ",";
        } else {
            taxActualRemark = "";
        }
        if (!TextUtils.isEmpty(taxLabel) && !TextUtils.isEmpty(taxPlan)) {
            //今年预计
            taxPlanRemark = currentYear + "年预计#" + taxLabel + "=" + taxPlan + ",";
        } else {
            taxPlanRemark = "";
        }
        if (!TextUtils.isEmpty(profitLabel) && !TextUtils.isEmpty(profitActual)) {
            // 上一年实际
            profitActualRemark = (currentYear - 1) + "年实际#" + profitLabel + "=" + profitActual + ",";
        } else {
            profitActualRemark = "";
        }
        // This last fragment has no trailing comma, unlike the other seven.
        if (!TextUtils.isEmpty(profitLabel) && !TextUtils.isEmpty(profitPlan)) {
            //今年预计
            profitPlanRemark = currentYear + "年预计#" + profitLabel + "=" + profitPlan;
        } else {
            profitPlanRemark = "";
        }


        // The eight fragments are joined in a fixed order: current assets, fixed assets, tax,
        // profit, each actual before plan. For example, a current-assets actual of 100 and a tax
        // plan of 20 give "(N-1)年实际#A=100,N年预计#T=20,".
        String temp = currentAssetsActualRemark + currentAssetsPlanRemark;
        String temp2 = temp + fixedAssetsActualRemark;
        String temp3 = temp2 + fixedAssetsPlanRemark;
        String temp4 = temp3 + taxActualRemark;
        String temp5 = temp4 + taxPlanRemark;
        String temp6 = temp5 + profitActualRemark;
        // The next step removes one trailing comma when the string ends with one. That happens
        // whenever the planned profit fragment is empty, so the example above becomes "...#T=20".
        String finRmakr = temp6 + profitPlanRemark;

        // 去掉最后一个逗号
        if (!TextUtils.isEmpty(finRmakr) && finRmakr.endsWith(",")) finRmakr = finRmakr.substring(0, finRmakr.length() - 1);



        // These keys are the request fields for the save. The area id and joined region names come
        // from submitCompany.
        map.put("area.id", id);
        map.put("area.remarks", remarks);
        // id is always sent as an empty string from this screen.
        map.put("id", "");
        // The user id sent is messageId from the "message" extra, not the "userId" extra.
        map.put("userInfo.id", messageId);
        map.put("enterpriseName", name);
        map.put("abbreviation", easyName);
        map.put("address", address);
        map.put("rating.label", rating);
        map.put("businessnature.label", nature);
        map.put("brand", brand);
        map.put("staffNum", staffNum);
        map.put("technicalNumber", technicalNum);
        map.put("zipCode", zipCode);
        map.put("legalPerson", legalPerson);
        map.put("phone", phone);
        map.put("website", website);
        map.put("registeredCapital", registeredCapital);
        map.put("registeredDate", startDate);
        map.put("wechatNumber", wechat);
        map.put("businessLicenseNo", license);
        map.put("expiryDate", year);
        map.put("remarks", finRmakr);
        map.put("introduct", content);
        

        // companyType is the intent's cooperate value, while the nature text goes under
        // businessnature.label.
        map.put("companyType",cooperate);//企业类型
        LoadingUtils.show(this, "数据保存中，请稍候……");
        // No reply is awaited here; whatever follows the save happens in
        // CompanySaveResponseListener.
        BigDataRequest.newInstance().postApple(url, map, SaveBean.class, new CompanySaveResponseListener(this));
    }

    // 跳转到下一个Activity的方法
    public final void launchNextActivity(Class<? extends Activity> cls) {
        // Passes messageId and userId to the next screen. finish() then removes this form from the
        // back stack, so back does not return to it.
        Intent intent = new Intent(this, cls);
        intent.putExtra("messageId", messageId);
        intent.putExtra("userId", userId);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    // 供外部监听器访问的方法
    public static List<String> getCityNames(AddCompanyMessageActivity activity) {
        // The static accessors below take an activity and read or set its fields. Lists and views
        // are returned as the objects themselves, so changes made through them show up in the
        // form.
        return activity.cityNames;
    }

    /**
     * Returns the city bean list, which lines up with cityNames.
     */
    public static List<ProvinceBean.DataBean> getCityList(AddCompanyMessageActivity activity) {
        return activity.cityList;
    }

    /**
     * Stores the chosen city id that loadCounties sends as pid.
     */
    public static void setCityId(AddCompanyMessageActivity activity, String cityId) {
        activity.cityId = cityId;
    }

    /**
     * Stores the chosen town id. loadVillages sends it as pid, and it comes second in the area id
     * priority.
     */
    public static void setTownId(AddCompanyMessageActivity activity, String townId) {
        activity.townId = townId;
    }

    /**
     * Gives access to the village text view, the one region text without a watcher.
     */
    public static TextView getVillageText(AddCompanyMessageActivity activity) {
        return activity.villageText;
    }

    /**
     * Stores the chosen village id, which takes first priority for areaId.
     */
    public static void setVillageId(AddCompanyMessageActivity activity, String villageId) {
        activity.villageId = villageId;
    }

    /**
     * Stores the chosen county id. loadTowns sends it as pid, and it is the last fallback for
     * areaId.
     */
    public static void setCountyId(AddCompanyMessageActivity activity, String countyId) {
        activity.countyId = countyId;
    }

    /**
     * Returns the village bean list, which lines up with villageNames.
     */
    public static List<ProvinceBean.DataBean> getVillageList(AddCompanyMessageActivity activity) {
        return activity.villageList;
    }

    /**
     * Only accessor for design, the intent value read in initView.
     */
    public static String getDesign(AddCompanyMessageActivity activity) {
        return activity.design;
    }

    /**
     * Gives access to the city text view. onClick and submitCompany both read its text.
     */
    public static TextView getCityText(AddCompanyMessageActivity activity) {
        return activity.cityText;
    }

    /**
     * Gives access to the town text view, whose text goes into the area remarks.
     */
    public static TextView getTownText(AddCompanyMessageActivity activity) {
        return activity.townText;
    }

    /**
     * Gives access to the county text view, which must be non-empty to save.
     */
    public static TextView getCountyText(AddCompanyMessageActivity activity) {
        return activity.countyText;
    }

    /**
     * Gives access to the founding date text view, sent as registeredDate.
     */
    public static TextView getStartDateText(AddCompanyMessageActivity activity) {
        return activity.startDateText;
    }

    /**
     * Despite its name, this sets provinceId, which loadCities sends as pid.
     */
    public static void setRegionId(AddCompanyMessageActivity activity, String provinceId) {
        activity.provinceId = provinceId;
    }

    /**
     * Returns the province bean list.
     */
    public static List<ProvinceBean.DataBean> getRegionList(AddCompanyMessageActivity activity) {
        return activity.provinceList;
    }

    /**
     * Returns the province text view.
     */
    public static TextView getRegionText(AddCompanyMessageActivity activity) {
        return activity.provinceText;
    }

    /**
     * Returns the rating text view, whose text is sent as rating.label.
     */
    public static TextView getOptionText(AddCompanyMessageActivity activity) {
        return activity.rateText;
    }

    /**
     * Returns the province name list.
     */
    public static List<String> getRegionNames(AddCompanyMessageActivity activity) {
        return activity.provinceNames;
    }

    /**
     * Returns natureList, not an asset list.
     */
    public static List<JobTypeBean.DataBean> getAssetTypeList(AddCompanyMessageActivity activity) {
        return activity.natureList;
    }

    /**
     * Sets currentAssetsLabel, which enables the two current-asset remark fragments.
     */
    public static void setTotalAssetsId(AddCompanyMessageActivity activity, String currentAssetsLabel) {
        activity.currentAssetsLabel = currentAssetsLabel;
    }

    /**
     * Sets fixedAssetsLabel, which enables the two fixed-asset remark fragments.
     */
    public static void setFixedAssetsId(AddCompanyMessageActivity activity, String fixedAssetsLabel) {
        activity.fixedAssetsLabel = fixedAssetsLabel;
    }

    /**
     * Sets taxLabel, which enables the two tax remark fragments.
     */
    public static void setTaxId(AddCompanyMessageActivity activity, String taxLabel) {
        activity.taxLabel = taxLabel;
    }

    /**
     * Sets profitLabel, which enables the two profit remark fragments.
     */
    public static void setProfitId(AddCompanyMessageActivity activity, String profitLabel) {
        activity.profitLabel = profitLabel;
    }

    /**
     * Returns the nature text view, sent as businessnature.label.
     */
    public static TextView getCompanyTypeText(AddCompanyMessageActivity activity) {
        return activity.natureText;
    }

    /**
     * Returns the rating name list.
     */
    public static List<String> getTypeNameList(AddCompanyMessageActivity activity) {
        return activity.ratingNames;
    }

    /**
     * Returns the rating bean list.
     */
    public static List<JobTypeBean.DataBean> getTypeDataList(AddCompanyMessageActivity activity) {
        return activity.ratingList;
    }

    /**
     * Returns the village name list.
     */
    public static List<String> getVillageNames(AddCompanyMessageActivity activity) {
        return activity.villageNames;
    }

    /**
     * Returns the town name list.
     */
    public static List<String> getTownNames(AddCompanyMessageActivity activity) {
        return activity.townNames;
    }

    /**
     * Returns the county name list.
     */
    public static List<String> getCountyNames(AddCompanyMessageActivity activity) {
        return activity.countyNames;
    }

    /**
     * Returns the town bean list.
     */
    public static List<ProvinceBean.DataBean> getTownList(AddCompanyMessageActivity activity) {
        return activity.townList;
    }

    /**
     * Returns the county bean list.
     */
    public static List<ProvinceBean.DataBean> getCountyList(AddCompanyMessageActivity activity) {
        return activity.countyList;
    }

    /**
     * A value set here lasts only until submitCompany finds a non-empty village, town or county
     * id, which replaces it.
     */
    public static void setAreaId(AddCompanyMessageActivity activity, String areaId) {
        activity.areaId = areaId;
    }
}
