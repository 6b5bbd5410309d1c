/*
 * Pre-fills a company information form from Intent extras, lets the user pick a region level by
 * level, and posts the edited record to a save endpoint. initView binds the views and reads the
 * extras, splitting a district id into province-to-village codes by prefix length. A click on a
 * region row requests the children of the parent code currently held and hands the response to a
 * listener class built with this activity. The lists, codes and label views behind those steps are
 * public and also reachable through static accessors at the end, so those listener classes can
 * fill lists, update codes and open the popups. Saving goes through submitForm, which validates in
 * a fixed order and stops at the first failure with a toast; doSave then packs the yearly
 * financial figures into one remarks string and posts every field.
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
import app.address.SessionRoleUtils;

import app.storage.listener.CityLoadListener;
import app.storage.listener.CitySelectListener;
import app.storage.listener.CompanyFullResetWatcher;
import app.storage.listener.CompanyMinimalResetWatcher;
import app.storage.listener.CompanyPartialResetWatcher;
import app.storage.listener.CompanyRegisterDateWatcher;
import app.storage.listener.CompanySaveListener;
import app.storage.listener.DistrictLoadListener;
import app.storage.listener.EditCompanyAssetListener;
import app.storage.listener.EditCompanyDistrictPickListener;
import app.storage.listener.EditCompanyFieldResetWatcher;
import app.storage.listener.EditCompanyFinanceLoadListener;
import app.storage.listener.EditCompanyJobTypeListener;
import app.storage.listener.EditCompanyPopSelect;
import app.storage.listener.EditCompanyPopupListener;
import app.storage.listener.EditCompanyRatingResponse;
import app.storage.listener.EditCompanyTownLoadListener;
import app.storage.listener.EditCompanyProvincePickListener;
import app.storage.listener.EditCompanyVillageLoadListener;
import app.storage.listener.EditCompanyVillagePickListener;
import app.storage.listener.ProvinceLoadListener;
import app.storage.listener.ProvinceSelectListener;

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
import com.melvoto.guoxintong.bean.EditCompanyBean;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.ProvinceBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementing View.OnClickListener lets every row registered in initListener share this activity
 * as click handler, so per-view behaviour is chosen in onClick by view id.
 */
public class EditCompanyMessageActivity extends BaseActivity implements View.OnClickListener {
    public TextView tv_title;

    /**
     * Save button; initView passes it to SessionRoleUtils.hideIfNotCaiji, and onClick sends its
     * clicks to submitForm.
     */
    public TextView tv_right;

    /**
     * Each rl_ region row is the clickable container and the tv_ view beside it holds the chosen
     * name; onClick and submitForm test those label texts, not the stored codes.
     */
    public RelativeLayout rl_provience;

    public TextView tv_provience;

    public RelativeLayout rl_city;

    public TextView tv_city;
    public RelativeLayout rl_county;
    public TextView tv_county;
    public RelativeLayout rl_town;
    public TextView tv_town;
    public RelativeLayout rl_village;
    public TextView tv_village;

    /**
     * Id of the record being edited, read from the "message" extra and sent as "id" in doSave; it
     * is null when that extra is absent.
     */
    public String companyMessageId;
    /*省*/
    public List<ProvinceBean.DataBean> proviceListBeans = new ArrayList<>();
    /**
     * Names for the province popup, exposed through getProvinceNameList; the matching beans are in
     * proviceListBeans, exposed through getProvinceItems.
     */
    public List<String> pickListProvince = new ArrayList<>();

    /*市*/
    public List<ProvinceBean.DataBean> cityListBeans = new ArrayList<>();
    /**
     * City, county, town and village follow the same pattern as the province lists: one bean list
     * and one name list per level, each returned live by a static getter below.
     */
    public List<String> pickListCity = new ArrayList<>();

    /*区县*/
    public List<ProvinceBean.DataBean> countyListBeans = new ArrayList<>();
    public List<String> pickListCounty = new ArrayList<>();

    /*乡镇*/
    public List<ProvinceBean.DataBean> townListBeans = new ArrayList<>();
    public List<String> pickListTown = new ArrayList<>();

    /*村庄*/
    public List<ProvinceBean.DataBean> villageListBeans = new ArrayList<>();
    public List<String> pickListVillage = new ArrayList<>();

    public List<JobTypeBean.DataBean> natureListBeans = new ArrayList<>();
    public List<String> natureList = new ArrayList<>();

    /**
     * Returned by getTypeDataList for listener classes.
     */
    public List<JobTypeBean.DataBean> ratingListBeans = new ArrayList<>();
    public List<EditCompanyBean.DataBean> addCompanyInfoList = new ArrayList<>();


    public RelativeLayout rl_rate;
    public TextView tv_rate;

    /**
     * Region codes, all empty at first. initView sets them by prefix from the district id, the
     * static setters can replace them, each one is the pid of the next level's subTree request,
     * and submitForm takes the deepest non-empty of village, town and county as the id to save.
     */
    public String provinceCode = "";
    public String cityCode = "";
    public String countyCode = "";
    public String townCode = "";
    public String villageCode = "";
    /**
     * Replaced in initView by the "districtIds" extra, so it is null when that extra is missing.
     * submitForm overwrites it from the codes, and when village, town and county codes are all
     * empty it keeps its previous value.
     */
    public String districtId = "";

    /**
     * Each financial figure (zczz, gdzc, sjsj, lrze) has a "true" label and money field for last
     * year's actual value and a "fale" pair for the current year's planned value, as the labels
     * set in initView show.
     */
    public TextView tv_zczz;
    public TextView tv_zczztrue;
    public EditText et_zczztruemoney;
    public TextView tv_zczzfale;
    public EditText et_zczzfalemoney;
    public TextView tv_gdzc;
    public TextView tv_gdzctrue;
    public EditText et_gdzctruemoney;
    public TextView tv_gdzcfale;
    public EditText et_gdzcfalemoney;
    public TextView tv_sjsj;
    public TextView tv_sjsjctrue;
    public EditText et_sjsjtruemoney;
    public TextView tv_sjsjfale;
    public EditText et_sjsjfalemoney;
    public TextView tv_lrze;
    public TextView tv_lrzectrue;
    public EditText et_lrzetruemoney;
    public TextView tv_lrzefale;
    public EditText et_lrzefalemoney;
    public EditText et_content;
    public EditText et_companyname;
    public EditText et_easyname;
    public EditText et_address;
    /**
     * Remark pieces rebuilt on every doSave call; each is empty when its figure or its item code
     * is empty.
     */
    public String totalAssetActualRemark = "";
    public String totalAssetPlanRemark = "";
    public String fixedAssetActualRemark = "";
    public String fixedAssetPlanRemark = "";
    public String taxActualRemark = "";
    public String taxPlanRemark = "";
    public String profitActualRemark = "";
    public String profitPlanRemark = "";
    public RelativeLayout rl_nature;
    public TextView tv_nature;
    public EditText et_brand;
    public EditText et_zgnum;
    public EditText et_jsnum;
    public RelativeLayout rl_year;
    public TextView tv_year;
    public EditText et_postcode;
    public EditText et_name;
    public EditText et_phonenumber;
    public EditText et_website;
    public EditText et_money;
    public RelativeLayout rl_start;
    public TextView tv_start;
    public EditText et_wechat;
    public EditText et_license;
    public ImageView iv_publish_back;
    /**
     * Item codes that tag the figures in the remarks string. None is assigned in this class's
     * methods, and doSave leaves out every entry whose code is empty.
     */
    public String totalAssetItemCode;
    /*当前年度*/
    public int currentYear;
    public String fixedAssetItemCode;
    public String taxItemCode;
    public String profitItemCode;
    /**
     * Company user id from the "itemId" extra; sent as userInfo.id both by loadCompanyInfo and by
     * doSave.
     */
    public String companyId;
    /**
     * Value of the "cooperate" extra. It is never shown in the form and is sent unchanged as
     * companyType.
     */
    public String companyTypeValue;


    @Override
    public void initData() {
        {

            // The loading dialog is shown before two requests: the com_item_type dictionary, whose
            // response goes to EditCompanyAssetListener, and the existing form data from
            // loadCompanyInfo.
            LoadingUtils.show(this, "数据加载中，请稍候……");

            Map<String, String> natureMaps = new HashMap<>();
            natureMaps.put("type", "com_item_type");
            BigDataRequest.newInstance().postApple("a/gxtapp/dictType", natureMaps, JobTypeBean.class, new EditCompanyAssetListener(this));
            loadCompanyInfo();

        }
    }

    /**
     * Uses BigDataRequestLite, while every other request here uses BigDataRequest. The response
     * goes to EditCompanyFinanceLoadListener. companyId must already hold the "itemId" extra read
     * in initView, or the map carries null for userInfo.id.
     */
    public final void loadCompanyInfo() {
        Map<String, String> trainingMaps = new HashMap<>();
        trainingMaps.put("userInfo.id", companyId);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/companyInfo/leadingForm", trainingMaps, EditCompanyBean.class, new EditCompanyFinanceLoadListener(this));
    }

    @Override
    public void initListener() {
        /*返回*/
        iv_publish_back.setOnClickListener(this);
        /*保存*/
        tv_right.setOnClickListener(this);
        /*企业基本信息*/
        et_companyname.setOnClickListener(this);
        /*省*/
        rl_provience.setOnClickListener(this);
        /*市*/
        rl_city.setOnClickListener(this);
        /*区县*/
        rl_county.setOnClickListener(this);
        /*乡镇*/
        rl_town.setOnClickListener(this);
        /*村庄*/
        rl_village.setOnClickListener(this);
        /*评级*/
        rl_rate.setOnClickListener(this);
        /*注册时间*/
        rl_start.setOnClickListener(this);
        /*企业性质*/
        rl_nature.setOnClickListener(this);
        rl_year.setOnClickListener(this);
        // Watchers are attached to the province, city, county and town labels and to the
        // registration date label, but not to the village label; any later setText on one of them
        // runs that watcher class's code.
        tv_provience.addTextChangedListener(new EditCompanyFieldResetWatcher(this));
        tv_city.addTextChangedListener(new CompanyFullResetWatcher(this));
        tv_county.addTextChangedListener(new CompanyPartialResetWatcher(this));
        tv_town.addTextChangedListener(new CompanyMinimalResetWatcher(this));
        tv_start.addTextChangedListener(new CompanyRegisterDateWatcher(this));

    }

    @Override
    public void initView() {
        iv_publish_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_centertitle);
        tv_right = findViewById(R.id.tv_right);
        tv_provience = findViewById(R.id.tv_provience);
        rl_provience = findViewById(R.id.rl_provience);
        tv_city = findViewById(R.id.tv_city);
        rl_city = findViewById(R.id.rl_city);
        tv_county = findViewById(R.id.tv_county);
        rl_county = findViewById(R.id.rl_county);
        tv_town = findViewById(R.id.tv_town);
        rl_town = findViewById(R.id.rl_town);
        tv_village = findViewById(R.id.tv_village);
        rl_village = findViewById(R.id.rl_village);
        et_companyname = findViewById(R.id.et_companyname);
        et_easyname = findViewById(R.id.et_easyname);
        et_address = findViewById(R.id.et_address);
        tv_rate = findViewById(R.id.tv_rate);
        rl_rate = findViewById(R.id.rl_rate);
        tv_nature = findViewById(R.id.tv_nature);
        rl_nature = findViewById(R.id.rl_nature);
        et_brand = findViewById(R.id.et_brand);
        et_zgnum = findViewById(R.id.et_zgnum);
        et_jsnum = findViewById(R.id.et_jsnum);
        et_postcode = findViewById(R.id.et_postcode);
        et_name = findViewById(R.id.et_name);
        et_phonenumber = findViewById(R.id.et_phonenumber);
        et_website = findViewById(R.id.et_website);
        et_money = findViewById(R.id.et_money);
        tv_start = findViewById(R.id.tv_start);
        rl_start = findViewById(R.id.rl_start);
        et_wechat = findViewById(R.id.et_wechat);
        et_license = findViewById(R.id.et_license);
        tv_year = findViewById(R.id.tv_year);
        rl_year = findViewById(R.id.rl_year);

        tv_zczztrue = findViewById(R.id.tv_zczztrue);
        et_zczztruemoney = findViewById(R.id.et_zczztruemoney);
        tv_zczzfale = findViewById(R.id.tv_zczzfale);
        et_zczzfalemoney = findViewById(R.id.et_zczzfalemoney);

        tv_gdzctrue = findViewById(R.id.tv_gdzctrue);
        et_gdzctruemoney = findViewById(R.id.et_gdzctruemoney);
        tv_gdzcfale = findViewById(R.id.tv_gdzcfale);
        et_gdzcfalemoney = findViewById(R.id.et_gdzcfalemoney);

        tv_sjsjctrue = findViewById(R.id.tv_sjsjctrue);
        et_sjsjtruemoney = findViewById(R.id.et_sjsjtruemoney);
        tv_sjsjfale = findViewById(R.id.tv_sjsjfale);
        et_sjsjfalemoney = findViewById(R.id.et_sjsjfalemoney);

        tv_lrzectrue = findViewById(R.id.tv_lrzectrue);
        tv_zczz = findViewById(R.id.tv_zczz);
        tv_gdzc = findViewById(R.id.tv_gdzc);
        tv_sjsj = findViewById(R.id.tv_sjsj);
        tv_lrze = findViewById(R.id.tv_lrze);
        et_lrzetruemoney = findViewById(R.id.et_lrzetruemoney);
        tv_lrzefale = findViewById(R.id.tv_lrzefale);
        et_lrzefalemoney = findViewById(R.id.et_lrzefalemoney);
        et_content = findViewById(R.id.et_content);

        // Whether the save button shows, and so whether submitForm can be reached by a click,
        // depends on SessionRoleUtils.hideIfNotCaiji.
        tv_title.setText("企业信息");
        tv_right.setText("保存");
        SessionRoleUtils.hideIfNotCaiji(tv_right);

        /*企业名称默认不显示光标*/
        et_companyname.setCursorVisible(false);

        // Each field is passed to a helper for its kind of input: integer for staff count,
        // technical staff count and postcode, phone for the legal person's number, money for the
        // capital and the eight financial figures, and WeChat for the WeChat id.
        IntegerInputUtils.getInteger(et_zgnum);
        IntegerInputUtils.getInteger(et_jsnum);
        IntegerInputUtils.getInteger(et_postcode);
        PhoneInputUtils.getPhone(this, et_phonenumber);
        MoneyInputUtils.getMoney(et_money);
        MoneyInputUtils.getMoney(et_zczztruemoney);
        MoneyInputUtils.getMoney(et_zczzfalemoney);
        MoneyInputUtils.getMoney(et_gdzctruemoney);
        MoneyInputUtils.getMoney(et_gdzcfalemoney);
        MoneyInputUtils.getMoney(et_sjsjtruemoney);
        MoneyInputUtils.getMoney(et_sjsjfalemoney);
        MoneyInputUtils.getMoney(et_lrzetruemoney);
        MoneyInputUtils.getMoney(et_lrzefalemoney);
        WeChatInputUtils.getWeChat(et_wechat);
        /*接收*/
        companyMessageId = this.getIntent().getStringExtra("message");
        // currentYear is parsed from DateUtils.getTimes("yyyy"), so a non-numeric result would
        // throw NumberFormatException here. With currentYear Y, the actual labels read Y-1 and the
        // planned labels reuse the year string Y, the same years doSave writes into remarks.
        currentYear = Integer.parseInt(DateUtils.getTimes("yyyy"));
        tv_zczztrue.setText((currentYear - 1) + "年实际：");
        tv_zczzfale.setText(DateUtils.getTimes("yyyy") + "年预计：");
        tv_gdzctrue.setText((currentYear - 1) + "年实际：");
        tv_gdzcfale.setText(DateUtils.getTimes("yyyy") + "年预计：");
        tv_sjsjctrue.setText((currentYear - 1) + "年实际：");
        tv_sjsjfale.setText(DateUtils.getTimes("yyyy") + "年预计：");
        tv_lrzectrue.setText((currentYear - 1) + "年实际：");
        tv_lrzefale.setText(DateUtils.getTimes("yyyy") + "年预计：");

        companyId = this.getIntent().getStringExtra("itemId");
        districtId = this.getIntent().getStringExtra("districtIds");
        // Parent codes are fixed-length prefixes chosen by the id's total length. A 12-char id
        // gives codes of 2, 4, 6, 9 and 12 chars; a 10-char id gives 2, 4, 6, 8 and 10; an 8- or
        // 9-char id stops at town, 6 at county, 4 at city, 2 at province. Any other length only
        // shows a toast, leaving every code empty while districtId keeps the raw extra.
        if (!TextUtils.isEmpty(districtId)) {
            /*12位所有地址*/
            if (districtId.length() == 12) {
                provinceCode = districtId.substring(0, 2);
                cityCode = districtId.substring(0, 4);
                countyCode = districtId.substring(0, 6);
                townCode = districtId.substring(0, 9);
                villageCode = districtId;
            } else if (districtId.length() == 10) {
                provinceCode = districtId.substring(0, 2);
                cityCode = districtId.substring(0, 4);
                countyCode = districtId.substring(0, 6);
                townCode = districtId.substring(0, 8);
                villageCode = districtId;
            } else if (districtId.length() == 8 || districtId.length() == 9) {
                provinceCode = districtId.substring(0, 2);
                cityCode = districtId.substring(0, 4);
                countyCode = districtId.substring(0, 6);
                townCode = districtId;
            } else if (districtId.length() == 6) {
                provinceCode = districtId.substring(0, 2);
                cityCode = districtId.substring(0, 4);
                countyCode = districtId;
            } else if (districtId.length() == 4) {
                provinceCode = districtId.substring(0, 2);
                cityCode = districtId;
            } else if (districtId.length() == 2) {
                provinceCode = districtId;
            } else {
                ToastUtils.show(this, "地区id异常!");
            }

        }
        // Labels and fields are filled straight from extras; a missing extra gives null, which
        // setText shows as empty text.
        String province = this.getIntent().getStringExtra("province");
        tv_provience.setText(province);
        String city = this.getIntent().getStringExtra("city");
        tv_city.setText(city);
        String county = this.getIntent().getStringExtra("county");
        tv_county.setText(county);
        String town = this.getIntent().getStringExtra("town");
        tv_town.setText(town);
        String village = this.getIntent().getStringExtra("village");
        tv_village.setText(village);
        String companyName = this.getIntent().getStringExtra("companyName");
        et_companyname.setText(companyName);
        String easyName = this.getIntent().getStringExtra("easyName");
        et_easyname.setText(easyName);
        String address = this.getIntent().getStringExtra("address");
        et_address.setText(address);
        String star = this.getIntent().getStringExtra("star");

        /*评级*/
        tv_rate.setText(star);
        String nature = this.getIntent().getStringExtra("nature");

        /*企业性质*/
        tv_nature.setText(nature);
        String brand = this.getIntent().getStringExtra("brand");
        et_brand.setText(brand);
        String staff = this.getIntent().getStringExtra("staff");
        et_zgnum.setText(staff);
        String technical = this.getIntent().getStringExtra("technical");
        et_jsnum.setText(technical);
        String code = this.getIntent().getStringExtra("code");
        et_postcode.setText(code);
        String name = this.getIntent().getStringExtra("name");
        et_name.setText(name);
        String mobile = this.getIntent().getStringExtra("mobile");
        et_phonenumber.setText(mobile);
        String website = this.getIntent().getStringExtra("website");
        et_website.setText(website);
        String money = this.getIntent().getStringExtra("money");
        // A stored capital of exactly "0" is shown as an empty field. submitForm rejects both an
        // empty and a zero capital, so a record prefilled this way cannot be saved until a
        // non-zero amount is entered.
        if ("0".equals(money)) {
            et_money.setText("");
        } else {
            et_money.setText(money);
        }
        String date = this.getIntent().getStringExtra("date");
        tv_start.setText(date);
        String wechat = this.getIntent().getStringExtra("wechat");
        et_wechat.setText(wechat);
        String licenseNo = this.getIntent().getStringExtra("licenseNo");
        et_license.setText(licenseNo);
        String year = this.getIntent().getStringExtra("year");
        tv_year.setText(year);
        String content = this.getIntent().getStringExtra("content");
        et_content.setText(content);
        companyTypeValue = this.getIntent().getStringExtra("cooperate");
    }

    @Override
    public int getLayoutResId() {
        // Every id bound in initView has to exist in this layout, or findViewById returns null and
        // the first call on that view fails.
        return R.layout.activity_addcompanymessage;
    }

    @Override
    public void onClick(View view) {
        // The cascading rows check only the parent label's text: city needs a province name,
        // county a city name, town a county name, village a town name. The province row has no
        // precondition. The early return and break leave onClick the same way.
        switch (view.getId()) {
            /*返回*/
            case R.id.iv_back:
                finish();
                // Called right after finish so that pre_in and pre_out replace the default exit
                // animation.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            /*单位/企业信息*/
            case R.id.et_companyname:
                // The cursor, hidden in initView, becomes visible only after the company-name
                // field is tapped.
                et_companyname.setCursorVisible(true);
                break;
            /*省*/
            case R.id.rl_provience:
                loadProvinceList();
                break;
            /*市*/
            case R.id.rl_city:
                String provice = tv_provience.getText().toString().trim();
                if (TextUtils.isEmpty(provice)) {
                    ToastUtils.show(this, "请先选择省份!");
                    return;
                }
                loadCityList();
                break;
            case R.id.rl_county:
                String city = tv_city.getText().toString().trim();
                if (TextUtils.isEmpty(city)) {
                    ToastUtils.show(this, "请先选择城市!");
                    return;
                }
                loadCountyList();
                break;
            case R.id.rl_rate:
                loadRatingDict();
                break;
            case R.id.rl_start:
                // tv_start is passed as the date dialog's target. The watcher attached to it in
                // initListener runs when its text changes.
                DateDialogUtils.getDateDialog(this, tv_start);
                break;
            case R.id.rl_nature:
                loadNatureDict();
                break;
            /*时间*/
            case R.id.rl_year:
                showYearPicker();
                break;
            /*保存*/
            case R.id.tv_right:
                // doSave is reached only through submitForm, after every check there has passed.
                submitForm();
                break;
            case R.id.rl_village:
                String town = tv_town.getText().toString().trim();
                if (TextUtils.isEmpty(town)) {
                    ToastUtils.show(this, "请先选择乡镇!");
                    return;
                }
                loadVillageList();
                break;
            case R.id.rl_town:
                String county = tv_county.getText().toString().trim();
                if (TextUtils.isEmpty(county)) {
                    ToastUtils.show(this, "请先选择区县!");
                    return;
                }
                loadTownList();
                break;

            default:
        }
    }

    /**
     * The year row uses the same date dialog helper with tv_year as target; submitForm sends that
     * label's text as expiryDate.
     */
    public final void showYearPicker() {
        DateDialogUtils.getDateDialog(this, tv_year);
    }


    /**
     * Every region loader follows one pattern: show the loading dialog, post pid equal to the
     * parent code to subTree with ProvinceBean as the response type, and hand the result to a
     * level-specific listener built with this activity. Villages use townCode and
     * EditCompanyVillageLoadListener.
     */
    public final void loadVillageList() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> villageMaps = new HashMap<>();
        villageMaps.put("pid", townCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", villageMaps, ProvinceBean.class, new EditCompanyVillageLoadListener(this));
    }


    /**
     * Rating dictionary (type Rating_type), handled by EditCompanyRatingResponse; showRatingPopup
     * is the popup for rating choices.
     */
    public final void loadRatingDict() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> ratingMaps = new HashMap<>();
        ratingMaps.put("type", "Rating_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", ratingMaps, JobTypeBean.class, new EditCompanyRatingResponse(this));
    }


    /**
     * Business-nature dictionary (type businessNature_Type), handled by
     * EditCompanyJobTypeListener.
     */
    public final void loadNatureDict() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> natureMaps = new HashMap<>();
        natureMaps.put("type", "businessNature_Type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", natureMaps, JobTypeBean.class, new EditCompanyJobTypeListener(this));
    }


    /**
     * Towns under countyCode. onClick tests only the county label, so an empty countyCode still
     * sends a request with an empty pid.
     */
    public final void loadTownList() {

        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> townMaps = new HashMap<>();
        townMaps.put("pid", countyCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", townMaps, ProvinceBean.class, new EditCompanyTownLoadListener(this));
    }

    /**
     * Counties under cityCode; the response goes to DistrictLoadListener.
     */
    public final void loadCountyList() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> countyMaps = new HashMap<>();
        countyMaps.put("pid", cityCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", countyMaps, ProvinceBean.class, new DistrictLoadListener(this));
    }


    /**
     * Cities under provinceCode; the response goes to CityLoadListener.
     */
    public final void loadCityList() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> cityMaps = new HashMap<>();
        cityMaps.put("pid", provinceCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", cityMaps, ProvinceBean.class, new CityLoadListener(this));

    }


    /**
     * The top level uses the fixed parent id CHINA instead of a stored code, so this loader needs
     * no earlier selection.
     */
    public final void loadProvinceList() {
        LoadingUtils.show(this, "数据加载中，请稍候……");

        Map<String, String> provinceMaps = new HashMap<>();
        provinceMaps.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", provinceMaps, ProvinceBean.class, new ProvinceLoadListener(this));
    }


    /**
     * Each popup helper passes a title, the name array and a pick listener built with this
     * activity to PopupUtils. None is called inside this class; being public, they can be called
     * by the listener classes.
     */
    public final void showProvincePopup(String[] popupList) {
        PopupUtils.getInstance().getData(this, "省份", popupList, new ProvinceSelectListener(this));
    }

    public final void showCityPopup(String[] popupList) {
        PopupUtils.getInstance().getData(this, "城市", popupList, new CitySelectListener(this));
    }


    /**
     * The county popup's pick goes to EditCompanyProvincePickListener and the town popup's to
     * EditCompanyDistrictPickListener; the pairing is set by the constructor passed here.
     */
    public final void showCountyPopup(String[] popupList) {
        PopupUtils.getInstance().getData(this, "区县", popupList, new EditCompanyProvincePickListener(this));
    }

    /**
     * The company type popup hands picks to EditCompanyPopupListener.
     */
    public final void showCompanyTypePopup(String[] popupList) {
        PopupUtils.getInstance().getData(this, "企业类型", popupList, new EditCompanyPopupListener(this));
    }

    public final void showTownPopup(String[] popupList) {
        PopupUtils.getInstance().getData(this, "乡镇", popupList, new EditCompanyDistrictPickListener(this));
    }

    public final void showVillagePopup(String[] popupList) {
        PopupUtils.getInstance().getData(this, "村庄", popupList, new EditCompanyVillagePickListener(this));
    }

    public final void showRatingPopup(String[] popupList) {
        PopupUtils.getInstance().getData(this, "评级类型", popupList, new EditCompanyPopSelect(this));
    }

    /*-----------------------------form submission start-------------------------------------*/
    public final void submitForm() {
        // Checks run in this order and stop at the first failure with a toast: province, city and
        // county labels, company name, address, rating, legal person, phone (non-empty, then
        // RegexUtils.MatchPhoneNumber), registered capital, then each financial figure. Only the
        // region labels are checked here, not their codes.
        String province = tv_provience.getText().toString().trim();
        String city = tv_city.getText().toString().trim();
        String county = tv_county.getText().toString().trim();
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
        String name = et_companyname.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, "企业全称不能为空!");
            return;
        }
        String address = et_address.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show(this, "详细地址不能为空!");
            return;
        }
        String pingji = tv_rate.getText().toString().trim();
        if (TextUtils.isEmpty(pingji)) {
            ToastUtils.show(this, "评级情况不能为空!");
            return;
        }

        // Short name, nature, brand, headcounts, expiry date, registration date, postcode,
        // website, WeChat, licence and introduction are optional and are sent as typed, empty
        // strings included.
        String easyName = et_easyname.getText().toString().trim();
        String namture = tv_nature.getText().toString().trim();
        String brand = et_brand.getText().toString().trim();
        String zgnum = et_zgnum.getText().toString().trim();
        String jsnum = et_jsnum.getText().toString().trim();
        String begoneDate = tv_year.getText().toString().trim();
        String starDate = tv_start.getText().toString().trim();
        String postCode = et_postcode.getText().toString().trim();
        String faName = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(faName)) {
            ToastUtils.show(this, "法人代表不能为空!");
            return;
        }
        String faPhone = et_phonenumber.getText().toString().trim();
        if (TextUtils.isEmpty(faPhone)) {
            ToastUtils.show(this, "法人电话不能为空!");
            return;
        }
        if (!TextUtils.isEmpty(faPhone)) {
            if (!RegexUtils.MatchPhoneNumber(faPhone)) {
                ToastUtils.show(this, "手机号码格式不正确!");
                return;
            }
        }
        String website = et_website.getText().toString().trim();
        String money = et_money.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(this, "注册资金不能为空!");
            return;
        }
        if (!TextUtils.isEmpty(money)) {
            // Zero is caught by exact text, not by parsing: "0", "0.", "0.0" and "0.00" are
            // rejected, while "0.5" or "12" pass. The capital must be present; each of the eight
            // figures below may be empty and is only checked against the same zero forms.
            if (money.equals("0") || money.equals("0.") || money.equals("0.0") || money.equals("0.00")) {
                ToastUtils.show(this, "注册资金不符合实际!");
                return;
            }
        }
        String wechat = et_wechat.getText().toString().trim();
        String licence = et_license.getText().toString().trim();
        String zczz_true = et_zczztruemoney.getText().toString().trim();
        if (!TextUtils.isEmpty(zczz_true)) {
            if (zczz_true.equals("0") || zczz_true.equals("0.") || zczz_true.equals("0.0") || zczz_true.equals("0.00")) {
                ToastUtils.show(this, "资产总值不符合实际!");
                return;
            }
        }
        String zczz_fale = et_zczzfalemoney.getText().toString().trim();
        if (!TextUtils.isEmpty(zczz_fale)) {
            if (zczz_fale.equals("0") || zczz_fale.equals("0.") || zczz_fale.equals("0.0") || zczz_fale.equals("0.00")) {
                ToastUtils.show(this, "资产总值不符合实际!");
                return;
            }
        }
        String gdzc_true = et_gdzctruemoney.getText().toString().trim();
        if (!TextUtils.isEmpty(gdzc_true)) {
            if (gdzc_true.equals("0") || gdzc_true.equals("0.") || gdzc_true.equals("0.0") || gdzc_true.equals("0.00")) {
                ToastUtils.show(this, "固定资产不符合实际!");
                return;
            }
        }
        String gdzc_fale = et_gdzcfalemoney.getText().toString().trim();
        if (!TextUtils.isEmpty(gdzc_fale)) {
            if (gdzc_fale.equals("0") || gdzc_fale.equals("0.") || gdzc_fale.equals("0.0") || gdzc_fale.equals("0.00")) {
                ToastUtils.show(this, "固定资产不符合实际!");
                return;
            }
        }
        String sjsj_true = et_sjsjtruemoney.getText().toString().trim();
        if (!TextUtils.isEmpty(sjsj_true)) {
            if (sjsj_true.equals("0") || sjsj_true.equals("0.") || sjsj_true.equals("0.0") || sjsj_true.equals("0.00")) {
                ToastUtils.show(this, "上交税金不符合实际!");
                return;
            }
        }
        String sjsj_fale = et_sjsjfalemoney.getText().toString().trim();
        if (!TextUtils.isEmpty(sjsj_fale)) {
            if (sjsj_fale.equals("0") || sjsj_fale.equals("0.") || sjsj_fale.equals("0.0") || sjsj_fale.equals("0.00")) {
                ToastUtils.show(this, "上交税金不符合实际!");
                return;
            }
        }
        String lrze_true = et_lrzetruemoney.getText().toString().trim();
        if (!TextUtils.isEmpty(lrze_true)) {
            if (lrze_true.equals("0") || lrze_true.equals("0.") || lrze_true.equals("0.0") || lrze_true.equals("0.00")) {
                ToastUtils.show(this, "利润总额不符合实际!");
                return;
            }
        }
        String lrze_fale = et_lrzefalemoney.getText().toString().trim();
        if (!TextUtils.isEmpty(lrze_fale)) {
            if (lrze_fale.equals("0") || lrze_fale.equals("0.") || lrze_fale.equals("0.0") || lrze_fale.equals("0.00")) {
                ToastUtils.show(this, "利润总额不符合实际!");
                return;
            }
        }
        String content = et_content.getText().toString().trim();

        // districtId takes the deepest non-empty code among village, town and county. For example,
        // with villageCode empty and a 9-char townCode, districtId becomes that town code. City
        // and province codes are not used, so with only those set districtId keeps its previous
        // value.
        if (!TextUtils.isEmpty(villageCode)) {
            /*所有地址*/
            districtId = villageCode;
        } else {
            /*乡镇*/
            if (!TextUtils.isEmpty(townCode)) {
                districtId = townCode;
            } else {
                /*区县*/
                if (!TextUtils.isEmpty(countyCode)) {
                    districtId = countyCode;
                }
            }
        }

        // A null or empty districtId stops the save here, after all field checks have passed.
        if (TextUtils.isEmpty(districtId)) {
            ToastUtils.show(this, "所选地区id为空!");
            return;
        }
        // The area remark joins the five region names with no separator; for labels "P", "C", "D",
        // "" and "" it is "PCD".
        String remark = province + city + county + tv_town.getText().toString().trim() + tv_village.getText().toString().trim();
        doSave(districtId, remark, name, easyName, address, pingji, namture, brand, zgnum, jsnum,
                postCode, faName, faPhone, website, money, starDate, wechat, licence, begoneDate, zczz_true,
                zczz_fale, gdzc_true, gdzc_fale, sjsj_true, sjsj_fale, lrze_true, lrze_fale, content);


    }


    /**
     * Each of the eight remark entries has the form <year>年实际#<code>=<value> or
     * <year>年预计#<code>=<value> and is included only when both its item code and its value are
     * non-empty. The request then posts every field to adcompany/save with SaveBean as the
     * response type.
     */
    public final void doSave(String districtId,
                        String remark,
                        String name,
                        String easyName,
                        String companyAddress,
                        String pingji,
                        String companyNature,
                        String brand,
                        String zgnum,
                        String jsnum,
                        String postCode,
                        String faName,
                        String faPhone,
                        String website,
                        String money,
                        String starDate,
                        String wechat,
                        String licence,
                        String begoneDate,
                        String zczz_true,
                        String zczz_fale,
                        String gdzc_true,
                        String gdzc_fale,
                        String sjsj_true,
                        String sjsj_fale,
                        String lrze_true,
                        String lrze_fale,
                        String content) {
        if (!TextUtils.isEmpty(totalAssetItemCode) && !TextUtils.isEmpty(zczz_true)) {
            // currentYear - 1 is computed as an integer first, because + and - group left to
            // right, so for currentYear Y the entry starts with the number Y-1.
            totalAssetActualRemark = ((currentYear - 1 + "年实际#") + totalAssetItemCode) + "=" + zczz_true + ",";
        } else {
            totalAssetActualRemark = "";
        }
        if (!TextUtils.isEmpty(totalAssetItemCode) && !TextUtils.isEmpty(zczz_fale)) {
            totalAssetPlanRemark = ((currentYear + "年预计#") + totalAssetItemCode) + "=" + zczz_fale + ",";
        } else {
            totalAssetPlanRemark = "";
        }
        if (!TextUtils.isEmpty(fixedAssetItemCode) && !TextUtils.isEmpty(gdzc_true)) {
            fixedAssetActualRemark = ((currentYear - 1 + "年实际#") + fixedAssetItemCode) + "=" + gdzc_true + ",";
        } else {
            fixedAssetActualRemark = "";
        }
        if (!TextUtils.isEmpty(fixedAssetItemCode) && !TextUtils.isEmpty(gdzc_fale)) {
            fixedAssetPlanRemark = ((currentYear + "年预计#") + fixedAssetItemCode) + "=" + gdzc_fale + ",";
        } else {
            fixedAssetPlanRemark = "";
        }
        if (!TextUtils.isEmpty(taxItemCode) && !TextUtils.isEmpty(sjsj_true)) {
            taxActualRemark = ((currentYear - 1 + "年实际#") + taxItemCode) + "=" + sjsj_true + ",";
        } else {
            taxActualRemark = "";
        }
        if (!TextUtils.isEmpty(taxItemCode) && !TextUtils.isEmpty(sjsj_fale)) {
            taxPlanRemark = ((currentYear + "年预计#") + taxItemCode) + "=" + sjsj_fale + ",";
        } else {
            taxPlanRemark = "";
        }
        if (!TextUtils.isEmpty(profitItemCode) && !TextUtils.isEmpty(lrze_true)) {
            profitActualRemark = ((currentYear - 1 + "年实际#") + profitItemCode) + "=" + lrze_true + ",";
        } else {
            profitActualRemark = "";
        }
        if (!TextUtils.isEmpty(profitItemCode) && !TextUtils.isEmpty(lrze_fale)) {
            // This last entry is the only one built without a trailing comma.
            profitPlanRemark = ((currentYear + "年预计#") + profitItemCode) + "=" + lrze_fale;
        } else {
            profitPlanRemark = "";
        }
        // Entries are joined in a fixed order: total assets, fixed assets, tax, profit, each
        // actual then planned. With only the total-asset actual entry set, code A and value 12.5,
        // the string is "<Y-1>年实际#A=12.5," and the comma is stripped below. With every entry
        // empty, remarks is "" and is sent that way.
        String remarks = ((((((totalAssetActualRemark + totalAssetPlanRemark) + fixedAssetActualRemark) + fixedAssetPlanRemark) + taxActualRemark) + taxPlanRemark) + profitActualRemark) + profitPlanRemark;
        if (!TextUtils.isEmpty(remarks)) {
            if (remarks.endsWith(",")) {
                remarks = remarks.substring(0, remarks.length() - 1);
            }
        }

        // Keys are the field names the save endpoint receives; a value can be empty or null, such
        // as id when the "message" extra was absent.
        Map<String, String> saveMaps = new HashMap<>();
        saveMaps.put("area.id", districtId);
        saveMaps.put("area.remarks", remark);
        saveMaps.put("id", companyMessageId);
        saveMaps.put("userInfo.id", companyId);
        saveMaps.put("enterpriseName", name);
        saveMaps.put("abbreviation", easyName);
        saveMaps.put("address", companyAddress);
        saveMaps.put("rating.label", pingji);
        saveMaps.put("businessnature.label", companyNature);
        saveMaps.put("brand", brand);
        saveMaps.put("staffNum", zgnum);
        saveMaps.put("technicalNumber", jsnum);
        saveMaps.put("zipCode", postCode);
        saveMaps.put("legalPerson", faName);
        saveMaps.put("phone", faPhone);
        saveMaps.put("website", website);
        saveMaps.put("registeredCapital", money);
        saveMaps.put("registeredDate", starDate);
        saveMaps.put("wechatNumber", wechat);
        saveMaps.put("businessLicenseNo", licence);
        saveMaps.put("expiryDate", begoneDate);
        saveMaps.put("remarks", remarks);
        saveMaps.put("introduct", content);
        saveMaps.put("companyType", companyTypeValue);

        // The saving dialog is shown just before the post; the response goes to
        // CompanySaveListener.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/adcompany/save", saveMaps, SaveBean.class, new CompanySaveListener(this));
    }
    /*-----------------------------form submission end-------------------------------------*/

    // 供外部监听器访问的方法
    public static void setCityCode(EditCompanyMessageActivity activity, String cityCode) {
        // Static setters and getters from here on give listener classes access to the codes, label
        // views and lists of a given activity. They hand out the live fields, so changes made
        // through them act directly on this form.
        activity.cityCode = cityCode;
    }

    public static void setCountyCode(EditCompanyMessageActivity activity, String countyCode) {
        activity.countyCode = countyCode;
    }

    public static void setTownCode(EditCompanyMessageActivity activity, String townCode) {
        activity.townCode = townCode;
    }

    public static void setVillageCode(EditCompanyMessageActivity activity, String villageCode) {
        activity.villageCode = villageCode;
    }

    public static void setProvinceCode(EditCompanyMessageActivity activity, String provinceCode) {
        activity.provinceCode = provinceCode;
    }

    public static List<String> getCityNameList(EditCompanyMessageActivity activity) {
        return activity.pickListCity;
    }

    public static List<ProvinceBean.DataBean> getCityItems(EditCompanyMessageActivity activity) {
        return activity.cityListBeans;
    }

    public static TextView getCityText(EditCompanyMessageActivity activity) {
        return activity.tv_city;
    }

    public static TextView getCountyText(EditCompanyMessageActivity activity) {
        return activity.tv_county;
    }

    public static TextView getTownText(EditCompanyMessageActivity activity) {
        return activity.tv_town;
    }

    public static TextView getVillageText(EditCompanyMessageActivity activity) {
        return activity.tv_village;
    }

    public static List<String> getCountyNameList(EditCompanyMessageActivity activity) {
        return activity.pickListCounty;
    }

    public static List<ProvinceBean.DataBean> getCountyItems(EditCompanyMessageActivity activity) {
        return activity.countyListBeans;
    }

    public static List<ProvinceBean.DataBean> getTownItems(EditCompanyMessageActivity activity) {
        return activity.townListBeans;
    }

    public static TextView getRatingText(EditCompanyMessageActivity activity) {
        return activity.tv_rate;
    }

    public static List<String> getTownNameList(EditCompanyMessageActivity activity) {
        return activity.pickListTown;
    }

    public static List<String> getVillageNameList(EditCompanyMessageActivity activity) {
        return activity.pickListVillage;
    }

    public static List<ProvinceBean.DataBean> getVillageItems(EditCompanyMessageActivity activity) {
        return activity.villageListBeans;
    }

    public static List<String> getProvinceNameList(EditCompanyMessageActivity activity) {
        return activity.pickListProvince;
    }

    public static List<ProvinceBean.DataBean> getProvinceItems(EditCompanyMessageActivity activity) {
        return activity.proviceListBeans;
    }

    /**
     * A setText on this label runs the EditCompanyFieldResetWatcher attached in initListener.
     */
    public static TextView getProvinceText(EditCompanyMessageActivity activity) {
        return activity.tv_provience;
    }

    /**
     * tv_start carries CompanyRegisterDateWatcher and is sent as registeredDate on save.
     */
    public static TextView getRegisteredDateText(EditCompanyMessageActivity activity) {
        return activity.tv_start;
    }

    public static List<String> getTypeNameList(EditCompanyMessageActivity activity) {
        return activity.natureList;
    }

    /**
     * Returns ratingListBeans, the list held for rating dictionary entries.
     */
    public static List<JobTypeBean.DataBean> getTypeDataList(EditCompanyMessageActivity activity) {
        return activity.ratingListBeans;
    }
}
