/*
 * Lets a user edit an existing person's profile record and save it to the server. initView binds
 * the views, fills every field from the launching intent's extras, and splits the "districtIds"
 * extra into province, city, county, town and village codes by its length. Clicking an area row
 * first requires text in the level above, then posts that level's parent code to the subtree
 * endpoint with a listener built from this activity. The public static accessors and open*Popup
 * wrappers expose the lists, text views, code setters and pickers to outside code. submitForm
 * validates the fields in a fixed order, picks the most specific area code, and hands everything
 * to saveForm, which posts the record.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.address.BigDataRequest;
import app.listeners.EditTepersonAreaClearWatcher;
import app.listeners.EditTepersonAreaLoadListener;
import app.listeners.EditTepersonCityLoadListener;
import app.listeners.EditTepersonCityPickListener;
import app.listeners.EditTepersonCityPopListener;
import app.listeners.EditTepersonClearWatcher;
import app.listeners.EditTepersonDistrictLoadListener;
import app.listeners.EditTepersonDistrictPickListener;
import app.listeners.EditTepersonProvincePopListener;
import app.listeners.EditTepersonResetWatcher;
import app.listeners.EditTepersonSaveListener;
import app.listeners.EditTepersonStreetSelectListener;
import app.listeners.EditTepersonTextWatcher;
import app.listeners.EditTepersonTownListener;
import app.listeners.EditTepersonTownSelectListener;
import app.listeners.EditTepersonVillageListener;
import app.listeners.EditTepersonVillageSelectListener;
import app.listeners.JobTypeLoadListener;

import activity.base.BaseActivity;

import com.melvoto.baselibrary.utils.IntegerInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PhoneInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.RegexUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.baselibrary.utils.WeChatInputUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.ProvinceBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All state sits in public fields. Each of the five area levels has a bean list and a name list
 * that this class only declares and exposes through the static accessors, never filling them
 * itself; the question type lists work the same way.
 */
public class EditTepersonActivity extends BaseActivity implements View.OnClickListener {
    public TextView provinceText;
    public RelativeLayout provinceLayout;
    public TextView cityText;
    public RelativeLayout cityLayout;
    public TextView countyText;
    public RelativeLayout countyLayout;
    public TextView townText;
    public RelativeLayout townLayout;
    public ImageView backImage;
    public TextView titleText;
    public TextView rightText;
    public TextView villageText;
    public RelativeLayout villageLayout;
    public EditText nameInput;
    public TextView sexText;
    public RelativeLayout sexLayout;
    public EditText ageInput;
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
    public EditText skillInput;
    public EditText qqInput;
    public EditText wechatInput;
    public EditText contentInput;
    public EditText phoneInput;
    public TextView typeText;
    public RelativeLayout typeLayout;
    public List<JobTypeBean.DataBean> questionTypes = new ArrayList<>();
    public List<String> questionTypeNames = new ArrayList<>();
    /**
     * The two fixed choices shown by showSexPopup; submitForm later sends whatever text sexText
     * holds as "sex".
     */
    public String[] sexOptions = {"男", "女"};
    /**
     * Each code starts as the empty string rather than null. initView can then leave levels unset,
     * and the TextUtils.isEmpty fallback chain in submitForm skips them.
     */
    public String provinceCode = "";
    public String cityCode = "";
    public String countyCode = "";
    public String townCode = "";
    public String villageCode = "";
    /**
     * Starts as the raw "districtIds" extra. submitForm overwrites it with the most specific
     * non-empty code, and it keeps the intent value when all three candidate codes are empty.
     */
    public String areaId = "";
    /**
     * Read from the "id" and "userId" extras and sent unchanged by saveForm as "id" and "user.id";
     * each is null if its extra is missing.
     */
    public String recordId;
    public String userId;

    //供监听器访问的方法
    public static TextView getCityText(EditTepersonActivity activity) {
        return activity.cityText;
    }

    /**
     * Each static set*Code writes that level's code field on the given activity and returns the
     * same value, so a caller can assign and use it in one expression. The get* accessors return
     * the activity's own field objects, so changing a returned list changes the activity's list.
     */
    public static String setProvinceCode(EditTepersonActivity activity, String code) {
        activity.provinceCode = code;
        return code;
    }

    public static List<String> getCityNames(EditTepersonActivity activity) {
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCities(EditTepersonActivity activity) {
        return activity.cities;
    }

    public static List<String> getCountyNames(EditTepersonActivity activity) {
        return activity.countyNames;
    }

    public static List<ProvinceBean.DataBean> getCounties(EditTepersonActivity activity) {
        return activity.counties;
    }

    public static List<String> getTownNames(EditTepersonActivity activity) {
        return activity.townNames;
    }

    public static TextView getCountyText(EditTepersonActivity activity) {
        return activity.countyText;
    }

    public static List<ProvinceBean.DataBean> getTowns(EditTepersonActivity activity) {
        return activity.towns;
    }

    public static List<String> getVillageNames(EditTepersonActivity activity) {
        return activity.villageNames;
    }

    public static List<ProvinceBean.DataBean> getVillages(EditTepersonActivity activity) {
        return activity.villages;
    }

    public static TextView getSexText(EditTepersonActivity activity) {
        return activity.sexText;
    }

    public static List<String> getQuestionTypeNames(EditTepersonActivity activity) {
        return activity.questionTypeNames;
    }

    public static List<JobTypeBean.DataBean> getQuestionTypes(EditTepersonActivity activity) {
        return activity.questionTypes;
    }

    public static TextView getTypeText(EditTepersonActivity activity) {
        return activity.typeText;
    }

    public static TextView getTownText(EditTepersonActivity activity) {
        return activity.townText;
    }

    public static TextView getVillageText(EditTepersonActivity activity) {
        return activity.villageText;
    }

    public static List<String> getProvinceNames(EditTepersonActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinces(EditTepersonActivity activity) {
        return activity.provinces;
    }

    /**
     * The open*Popup wrappers forward to the instance show*Popup methods, giving code outside the
     * class a static entry point to each picker.
     */
    public static void openProvincePopup(EditTepersonActivity activity, String[] names) {
        activity.showProvincePopup(names);
    }

    public static TextView getProvinceText(EditTepersonActivity activity) {
        return activity.provinceText;
    }

    public static void openCountyPopup(EditTepersonActivity activity, String[] names) {
        activity.showCountyPopup(names);
    }

    public static void openTownPopup(EditTepersonActivity activity, String[] names) {
        activity.showTownPopup(names);
    }

    public static void openVillagePopup(EditTepersonActivity activity, String[] names) {
        activity.showVillagePopup(names);
    }

    public static void openQuestionTypePopup(EditTepersonActivity activity, String[] names) {
        activity.showQuestionTypePopup(names);
    }

    public static String setCityCode(EditTepersonActivity activity, String code) {
        activity.cityCode = code;
        return code;
    }

    public static void openCityPopup(EditTepersonActivity activity, String[] names) {
        activity.showCityPopup(names);
    }

    public static String setCountyCode(EditTepersonActivity activity, String code) {
        activity.countyCode = code;
        return code;
    }

    public static String setTownCode(EditTepersonActivity activity, String code) {
        activity.townCode = code;
        return code;
    }

    public static String setVillageCode(EditTepersonActivity activity, String code) {
        activity.villageCode = code;
        return code;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addteperson;
    }

    @Override
    public void initListener() {
        // Clicks on the back image, the save text, the name field and each selection row all go to
        // onClick, which switches on the view id.
        backImage.setOnClickListener(this);
        nameInput.setOnClickListener(this);
        rightText.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        typeLayout.setOnClickListener(this);
        // Each area text view gets its own watcher, constructed with this activity. A TextWatcher
        // fires on every text change, including programmatic setText calls.
        provinceText.addTextChangedListener(new EditTepersonTextWatcher(this));
        cityText.addTextChangedListener(new EditTepersonResetWatcher(this));
        countyText.addTextChangedListener(new EditTepersonClearWatcher(this));
        townText.addTextChangedListener(new EditTepersonAreaClearWatcher(this));
    }

    /**
     * Nothing is fetched up front; every list is requested on demand when its row is clicked.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The views must be bound before the setText calls and input helpers below run, or those
        // calls would hit null fields.
        backImage = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_centertitle);
        rightText = (TextView) findViewById(R.id.tv_right);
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
        nameInput = (EditText) findViewById(R.id.et_name);
        sexText = (TextView) findViewById(R.id.tv_sex);
        sexLayout = (RelativeLayout) findViewById(R.id.rl_sex);
        ageInput = (EditText) findViewById(R.id.et_age);
        typeText = (TextView) findViewById(R.id.tv_type);
        typeLayout = (RelativeLayout) findViewById(R.id.rl_type);
        phoneInput = (EditText) findViewById(R.id.et_phonenumber);
        skillInput = (EditText) findViewById(R.id.et_skill);
        qqInput = (EditText) findViewById(R.id.et_qq);
        wechatInput = (EditText) findViewById(R.id.et_wechat);
        contentInput = (EditText) findViewById(R.id.et_content);
        //初始化标题栏
        titleText.setText("基本信息");
        rightText.setText("保存");
        // The name field starts with its cursor hidden; onClick shows the cursor once the field is
        // tapped.
        nameInput.setCursorVisible(false);
        //初始化输入框
        IntegerInputUtils.getInteger(ageInput);
        IntegerInputUtils.getInteger(qqInput);
        WeChatInputUtils.getWeChat(wechatInput);
        PhoneInputUtils.getPhone(this, phoneInput);
        //按长度拆分地区id
        areaId = getIntent().getStringExtra("districtIds");
        // An empty or missing extra skips the split and leaves every code empty.
        if (!TextUtils.isEmpty(areaId)) {
            if (areaId.length() == 12) {
                provinceCode = areaId.substring(0, 2);
                cityCode = areaId.substring(0, 4);
                countyCode = areaId.substring(0, 6);
                townCode = areaId.substring(0, 9);
                villageCode = areaId;
            } else if (areaId.length() == 10) {
                provinceCode = areaId.substring(0, 2);
                cityCode = areaId.substring(0, 4);
                countyCode = areaId.substring(0, 6);
                townCode = areaId.substring(0, 8);
                villageCode = areaId;
            } else if (areaId.length() == 8 || areaId.length() == 9) {
                provinceCode = areaId.substring(0, 2);
                cityCode = areaId.substring(0, 4);
                countyCode = areaId.substring(0, 6);
                townCode = areaId;
            } else if (areaId.length() == 6) {
                provinceCode = areaId.substring(0, 2);
                cityCode = areaId.substring(0, 4);
                countyCode = areaId;
            } else {
                ToastUtils.show(this, "地区id异常!");
            }
        }
        //回显个人信息
        recordId = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("userId");
        String name = getIntent().getStringExtra("name");
        nameInput.setText(name);
        String sex = getIntent().getStringExtra("sex");
        sexText.setText(sex);
        String age = getIntent().getStringExtra("age");
        ageInput.setText(age);
        String questionType = getIntent().getStringExtra("qType");
        typeText.setText(questionType);
        String mobile = getIntent().getStringExtra("mobile");
        phoneInput.setText(mobile);
        String skill = getIntent().getStringExtra("skill");
        skillInput.setText(skill);
        String qq = getIntent().getStringExtra("qq");
        qqInput.setText(qq);
        String wechat = getIntent().getStringExtra("weixin");
        wechatInput.setText(wechat);
        String content = getIntent().getStringExtra("content");
        contentInput.setText(content);
        // The area names are only displayed. Requests and saving use the codes from the
        // districtIds split above, never these names.
        String provinceName = getIntent().getStringExtra("provinceName");
        provinceText.setText(provinceName);
        String cityName = getIntent().getStringExtra("cityName");
        cityText.setText(cityName);
        String countyName = getIntent().getStringExtra("countyName");
        countyText.setText(countyName);
        String townName = getIntent().getStringExtra("townName");
        townText.setText(townName);
        String villageName = getIntent().getStringExtra("villageName");
        villageText.setText(villageName);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Finishing first and then overriding the transition makes the exit use the
            // pre_in/pre_out animations.
            case R.id.iv_back:
                this.finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                submitForm();
                break;
            // Provinces have no precondition. Each lower level checks the text of the level above,
            // not its code, so a prefilled name paired with an empty code still lets the request
            // go out with an empty pid.
            case R.id.rl_provience:
                loadProvinces();
                break;
            case R.id.rl_city:
                String province = provinceText.getText().toString().trim();
                if (TextUtils.isEmpty(province)) {
                    ToastUtils.show(this, "请先选择省份!");
                    return;
                }
                loadCities();
                break;
            case R.id.rl_county:
                String city = cityText.getText().toString().trim();
                if (TextUtils.isEmpty(city)) {
                    ToastUtils.show(this, "请先选择城市!");
                    return;
                }
                loadCounties();
                break;
            case R.id.rl_town:
                String cunty = countyText.getText().toString().trim();
                if (TextUtils.isEmpty(cunty)) {
                    ToastUtils.show(this, "请先选择区县!");
                    return;
                }
                loadTowns();
                break;
            case R.id.rl_village:
                String town = townText.getText().toString().trim();
                if (TextUtils.isEmpty(town)) {
                    ToastUtils.show(this, "请先选择乡镇!");
                    return;
                }
                loadVillages();
                break;
            // Tapping the name field reveals the cursor that initView hid.
            case R.id.et_name:
                nameInput.setCursorVisible(true);
                break;
            case R.id.rl_sex:
                showSexPopup();
                break;
            case R.id.rl_type:
                loadQuestionTypes();
                break;
        }
    }

    /**
     * 提交表单
     */
    public final void submitForm() {
        // Checks run in a fixed order and stop at the first failure with a toast, so the user sees
        // one message at a time. The order is province, city, county, name, sex, age, question
        // type, phone presence, phone format, skill, and finally QQ format.
        String province = provinceText.getText().toString().trim();
        String city = cityText.getText().toString().trim();
        String county = countyText.getText().toString().trim();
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
        String name = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(EditTepersonActivity.this, "请输入个人姓名!");
            return;
        }
        String sex = sexText.getText().toString().trim();
        if (TextUtils.isEmpty(sex)) {
            ToastUtils.show(EditTepersonActivity.this, "请先选择性别!");
            return;
        }
        String age = ageInput.getText().toString().trim();
        if (TextUtils.isEmpty(age)) {
            ToastUtils.show(EditTepersonActivity.this, "请输入个人年龄!");
            return;
        }
        String questionType = typeText.getText().toString().trim();
        if (TextUtils.isEmpty(questionType)) {
            ToastUtils.show(EditTepersonActivity.this, "问题类型不能为空!");
            return;
        }
        String phone = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(EditTepersonActivity.this, "请输入个人联系电话!");
            return;
        }
        // The format check runs only after the emptiness check above, so RegexUtils never sees an
        // empty phone.
        if (!RegexUtils.MatchPhoneNumber(phone)) {
            ToastUtils.show(EditTepersonActivity.this, "手机号码格式不正确！");
            return;
        }
        String skill = skillInput.getText().toString().trim();
        if (TextUtils.isEmpty(skill)) {
            ToastUtils.show(EditTepersonActivity.this, "擅长领域不能为空!");
            return;
        }
        // QQ is optional, and only a non-empty value is format-checked. WeChat and remarks are
        // sent without any check.
        String qq = qqInput.getText().toString().trim();
        if (!TextUtils.isEmpty(qq)) {
            if (!RegexUtils.MatchQQ(qq)) {
                ToastUtils.show(EditTepersonActivity.this, "QQ号格式不正确！");
                return;
            }
        }
        String wechat = wechatInput.getText().toString().trim();
        String content = contentInput.getText().toString().trim();
        // The most specific non-empty code wins: village, else town, else county. With villageCode
        // "" and townCode "123456789", areaId becomes "123456789". If all three are empty, areaId
        // keeps its earlier value.
        if (!TextUtils.isEmpty(villageCode)) {
            areaId = villageCode;
        } else {
            if (!TextUtils.isEmpty(townCode)) {
                areaId = townCode;
            } else {
                if (!TextUtils.isEmpty(countyCode)) {
                    areaId = countyCode;
                }
            }
        }
        // This fails only when the fallback chain and the intent extra both left areaId empty.
        if (TextUtils.isEmpty(areaId)) {
            ToastUtils.show(EditTepersonActivity.this, "所选地区id为空!");
            return;
        }
        // saveForm receives the trimmed values, along with the areaId chosen above.
        saveForm(areaId, name, sex, age, questionType, phone, skill, qq, wechat, content);
    }

    /**
     * 弹出性别选择器
     */
    public final void showSexPopup() {
        // Uses the fixed sexOptions array instead of a server request, so no loading dialog is
        // shown.
        PopupUtils.getInstance().getData(this, "性别", sexOptions, new EditTepersonProvincePopListener(this));
    }

    /**
     * 显示问题类型
     */
    public final void loadQuestionTypes() {
        // Each load* method shows a loading dialog before posting, and none of them dismisses it
        // here.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> typeObject = new HashMap<>();
        // The "type" key picks which dictionary list the server returns; the reply is parsed as
        // JobTypeBean and given to JobTypeLoadListener.
        typeObject.put("type", "question_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", typeObject, JobTypeBean.class, new JobTypeLoadListener(this));
    }

    /**
     * 加载村庄信息
     */
    public final void loadVillages() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> villageObject = new HashMap<>();
        // The parent id is whatever townCode currently holds, and an empty code is still sent.
        villageObject.put("pid", townCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", villageObject, ProvinceBean.class, new EditTepersonVillageListener(this));
    }

    /**
     * 显示城市信息
     */
    public final void showCityPopup(String[] cityNames) {
        // Shows the given names under the city title; the pick goes to the listener built from
        // this activity, and this method sets no field itself.
        PopupUtils.getInstance().getData(this, "城市", cityNames, new EditTepersonCityPickListener(this));
    }

    /**
     * 加载城市信息
     */
    public final void loadCities() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> cityObject = new HashMap<>();
        // Cities are requested with provinceCode as the parent id.
        cityObject.put("pid", provinceCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", cityObject, ProvinceBean.class, new EditTepersonCityLoadListener(this));
    }

    /**
     * 显示省份信息
     */
    public final void showProvincePopup(String[] provinceNames) {
        PopupUtils.getInstance().getData(this, "省份", provinceNames, new EditTepersonDistrictPickListener(this));
    }

    /**
     * 加载省份信息
     */
    public final void loadProvinces() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> provinceObject = new HashMap<>();
        // Provinces use the fixed root id "CHINA" as their parent, while each lower level sends
        // the code of the level above.
        provinceObject.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", provinceObject, ProvinceBean.class, new EditTepersonAreaLoadListener(this));
    }

    /**
     * 加载乡镇信息
     */
    public final void loadTowns() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> townObject = new HashMap<>();
        // Towns are requested with countyCode as the parent id.
        townObject.put("pid", countyCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", townObject, ProvinceBean.class, new EditTepersonTownListener(this));
    }

    /**
     * 填写表单，保存数据
     * 所选地址  姓名  性别  年龄  电话  擅长  qq号  微信号
     */
    public final void saveForm(String areaId, String name, String sex, String age, String questionType, String phone, String skill, String qq, String wechat, String content) {
        // Sent as "coordinates": the longitude (nickName) and latitude (address) that the location listener stored, joined by a comma.
        String coordinates = ((MyApplication) getApplication()).getNickName() + "," + ((MyApplication) getApplication()).getAddress();
        // Every value is put into the map, including nulls and empty optional fields, so each key
        // is present on every save.
        Map<String, String> chooseForm = new HashMap<>();
        // The "id" and "user.id" entries carry the record and user ids read from the intent in
        // initView.
        chooseForm.put("id", recordId);
        chooseForm.put("user.id", userId);
        chooseForm.put("name", name);
        chooseForm.put("sex", sex);
        chooseForm.put("age", age);
        chooseForm.put("questionType", questionType);
        // This is the method parameter, which shadows the areaId field; submitForm passes the
        // field's current value.
        chooseForm.put("area.id", areaId);
        chooseForm.put("coordinates", coordinates);
        chooseForm.put("mobile", phone);
        chooseForm.put("field", skill);
        chooseForm.put("qqNum", qq);
        chooseForm.put("weixinNum", wechat);
        chooseForm.put("remarks", content);
        // The dialog appears only after the map is built, just before the post. The reply is
        // parsed as SaveBean and handed to EditTepersonSaveListener.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/technology/save", chooseForm, SaveBean.class, new EditTepersonSaveListener(this));
    }

    /**
     * 加载区县信息
     */
    public final void loadCounties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> countyObject = new HashMap<>();
        // Counties are requested with cityCode as the parent id.
        countyObject.put("pid", cityCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", countyObject, ProvinceBean.class, new EditTepersonDistrictLoadListener(this));
    }

    /**
     * 显示村庄信息
     */
    public final void showVillagePopup(String[] villageNames) {
        // Shows the given names under the village title. Like the other show*Popup methods, it
        // only opens the picker and sets no field itself.
        PopupUtils.getInstance().getData(this, "村庄", villageNames, new EditTepersonStreetSelectListener(this));
    }

    /**
     * 显示区县信息
     */
    public final void showCountyPopup(String[] countyNames) {
        // Shows the given names under the county title, reporting the pick to the listener built
        // from this activity.
        PopupUtils.getInstance().getData(this, "区县", countyNames, new EditTepersonTownSelectListener(this));
    }

    /**
     * 显示乡镇信息
     */
    public final void showTownPopup(String[] townNames) {
        // Shows the given names under the town title, reporting the pick to the listener built
        // from this activity.
        PopupUtils.getInstance().getData(this, "乡镇", townNames, new EditTepersonVillageSelectListener(this));
    }

    /**
     * 显示问题类型
     */
    public final void showQuestionTypePopup(String[] typeNames) {
        // Shows the given names under the question type title. What lands in typeText is sent as
        // "questionType" by saveForm.
        PopupUtils.getInstance().getData(this, "问题类型", typeNames, new EditTepersonCityPopListener(this));
    }

}
