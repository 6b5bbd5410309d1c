/*
 * Collects a technician's details in a form and posts them to the server. The address is picked
 * one level at a time: province, city, county, town, village. Each row click posts the stored
 * parent id as "pid" to "f/gxtapp/subTree" with a listener object built around this activity, then
 * a picker method opens a popup titled for that level. The selected ids live in the public id
 * fields, and the static accessors at the end expose them, the name and bean lists and the text
 * views to code outside the class. submit validates the form, picks the deepest area id, and hands
 * everything to saveTechnician, which posts to "a/technology/save".
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.address.BigDataRequest;
import app.listeners.AddTepersonCityLoadListener;
import app.listeners.AddTepersonCityLoadListener2;
import app.listeners.AddTepersonCityPickListener;
import app.listeners.AddTepersonCityPopListener;
import app.listeners.AddTepersonDistrictLoadListener;
import app.listeners.AddTepersonFieldSelectListener;
import app.listeners.AddTepersonJobTypeLoadListener;
import app.listeners.AddTepersonOptionSelectListener;
import app.listeners.AddTepersonProvinceLoadListener;
import app.listeners.AddTepersonProvincePickListener;
import app.listeners.AddTepersonProvincePopListener;
import app.listeners.AddTepersonResetAllWatcher;
import app.listeners.AddTepersonResetFromCityWatcher;
import app.listeners.AddTepersonResetFromDistrictWatcher;
import app.listeners.AddTepersonResetFromProvinceWatcher;
import app.listeners.AddTepersonSaveResponseListener;
import app.listeners.AddTepersonVillageLoadListener;
import app.listeners.AddTepersonDistrictPickListener;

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
 * 添加技术人员页面
 */
public class AddTepersonActivity extends BaseActivity implements View.OnClickListener {
    public EditText etName;
    public TextView tvSex;
    public RelativeLayout rlSex;
    public EditText etAge;
    public TextView tvType;
    public RelativeLayout rlType;
    public EditText etPhoneNumber;
    public EditText etSkill;
    public EditText etQq;
    public EditText etWechat;
    public EditText etContent;
    public TextView tvTitle;
    public ImageView ivBack;
    public TextView tvRight;
    public TextView tvProvince;
    public RelativeLayout rlProvince;
    public TextView tvCity;
    public RelativeLayout rlCity;
    public TextView tvCounty;
    public RelativeLayout rlCounty;
    public TextView tvTown;
    public RelativeLayout rlTown;
    public TextView tvVillage;
    public RelativeLayout rlVillage;
    /**
     * Each address level has a bean list and a name list, starting empty; nothing in this class
     * fills or clears them, only the accessors below hand them out.
     */
    public List<ProvinceBean.DataBean> provinceDataList = new ArrayList<>();
    public List<String> provinceNameList = new ArrayList<>();
    public List<ProvinceBean.DataBean> cityDataList = new ArrayList<>();
    public List<String> cityNameList = new ArrayList<>();
    public List<ProvinceBean.DataBean> countyDataList = new ArrayList<>();
    public List<String> countyNameList = new ArrayList<>();
    public List<ProvinceBean.DataBean> townDataList = new ArrayList<>();
    public List<String> townNameList = new ArrayList<>();
    public List<ProvinceBean.DataBean> villageDataList = new ArrayList<>();
    public List<String> villageNameList = new ArrayList<>();

    /**
     * Question-type beans and display names, kept as a pair like the address levels.
     */
    public List<JobTypeBean.DataBean> typeDataList = new ArrayList<>();
    public List<String> typeNameList = new ArrayList<>();
    /**
     * Passed as the option array to the sex popup in showSexPicker.
     */
    public String[] sexes = new String[]{"男", "女"};//性别
    /**
     * Ids start as empty strings rather than null, so TextUtils.isEmpty in submit treats an
     * unpicked level as missing; the load methods send these values as "pid" to fetch the next
     * level down.
     */
    public String provinceId = "";
    public String cityId = "";
    public String countyId = "";
    public String townId = "";
    public String villageId = "";
    /**
     * Assigned only in submit; if village, town and county ids are all empty on a later call, the
     * value from an earlier call is kept.
     */
    public String areaId = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addteperson;
    }

    @Override
    public void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_centertitle);
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvProvince = (TextView) findViewById(R.id.tv_provience);
        rlProvince = (RelativeLayout) findViewById(R.id.rl_provience);
        tvCity = (TextView) findViewById(R.id.tv_city);
        rlCity = (RelativeLayout) findViewById(R.id.rl_city);
        tvCounty = (TextView) findViewById(R.id.tv_county);
        rlCounty = (RelativeLayout) findViewById(R.id.rl_county);
        tvTown = (TextView) findViewById(R.id.tv_town);
        rlTown = (RelativeLayout) findViewById(R.id.rl_town);
        tvVillage = (TextView) findViewById(R.id.tv_village);
        rlVillage = (RelativeLayout) findViewById(R.id.rl_village);
        etName = (EditText) findViewById(R.id.et_name);
        tvSex = (TextView) findViewById(R.id.tv_sex);
        rlSex = (RelativeLayout) findViewById(R.id.rl_sex);
        etAge = (EditText) findViewById(R.id.et_age);
        tvType = (TextView) findViewById(R.id.tv_type);
        rlType = (RelativeLayout) findViewById(R.id.rl_type);
        etPhoneNumber = (EditText) findViewById(R.id.et_phonenumber);
        etSkill = (EditText) findViewById(R.id.et_skill);
        etQq = (EditText) findViewById(R.id.et_qq);
        etWechat = (EditText) findViewById(R.id.et_wechat);
        etContent = (EditText) findViewById(R.id.et_content);

        tvTitle.setText("基本信息");
        tvRight.setText("保存");

        // The name cursor stays hidden until the field is clicked, where onClick turns it on.
        etName.setCursorVisible(false);
        //设置输入限制
        IntegerInputUtils.getInteger(etAge);
        IntegerInputUtils.getInteger(etQq);
        WeChatInputUtils.getWeChat(etWechat);
        PhoneInputUtils.getPhone(AddTepersonActivity.this, etPhoneNumber);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(this);
        etName.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        rlProvince.setOnClickListener(this);
        rlCity.setOnClickListener(this);
        rlCounty.setOnClickListener(this);
        rlTown.setOnClickListener(this);
        rlVillage.setOnClickListener(this);
        rlSex.setOnClickListener(this);
        rlType.setOnClickListener(this);
        //添加省份文本框的内容改变监听器
        tvProvince.addTextChangedListener(new AddTepersonResetAllWatcher(this));
        tvCity.addTextChangedListener(new AddTepersonResetFromDistrictWatcher(this));
        tvCounty.addTextChangedListener(new AddTepersonResetFromCityWatcher(this));
        tvTown.addTextChangedListener(new AddTepersonResetFromProvinceWatcher(this));

    }

    @Override
    public void onClick(View view) {
        // Every lower address row first checks that the row above shows text, so levels are loaded
        // strictly top-down; the check reads the displayed text, not the stored id.
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;

            // The province row has no precondition because loadProvinces always sends the fixed
            // root pid.
            case R.id.rl_provience://省份选项
                loadProvinces();
                break;
            case R.id.rl_city://城市选项
                // A blank province shows a toast and returns before any request or loading dialog
                // starts.
                String provinceNmae = tvProvince.getText().toString().trim();
                if (TextUtils.isEmpty(provinceNmae)) {
                    ToastUtils.show(this, "请先选择省份!");
                    return;
                }
                loadCities();
                break;

            case R.id.rl_county://区县选项
                String cityName = tvCity.getText().toString().trim();
                if (TextUtils.isEmpty(cityName)) {
                    ToastUtils.show(this, "请先选择城市!");
                    return;
                }
                loadCounties();
                break;

            case R.id.rl_town://乡镇选项
                String districtName = tvCounty.getText().toString().trim();
                if (TextUtils.isEmpty(districtName)) {
                    ToastUtils.show(this, "请先选择区县!");
                    return;
                }
                loadTowns();
                break;

            case R.id.rl_village://村庄选项
                String streetName = tvTown.getText().toString().trim();
                if (TextUtils.isEmpty(streetName)) {
                    ToastUtils.show(this, "请先选择乡镇!");
                    return;
                }
                loadVillages();
                break;

            case R.id.rl_sex://性别选项
                showSexPicker();
                break;

            case R.id.rl_type://问题类型选项
                loadQuestionTypes();
                break;

            case R.id.et_name:
                etName.setCursorVisible(true);
                break;

            // The save button only runs submit; validation and the request both start from there.
            case R.id.tv_right://保存信息
                submit();
                break;
        }
    }

    /**
     * 提交数据
     */
    public final void submit() {
        // Checks run in a fixed order and each failure shows one toast and returns, so the user
        // sees only the first problem: province, city and county text, name, sex, age, type, phone
        // (present and matching the phone pattern), and skill.
        String proviice = tvProvince.getText().toString().trim();
        String city = tvCity.getText().toString().trim();
        String country = tvCounty.getText().toString().trim();
        if (TextUtils.isEmpty(proviice)) {
            ToastUtils.show(AddTepersonActivity.this, "请先选择省份!");
            return;
        }
        if (TextUtils.isEmpty(city)) {
            ToastUtils.show(AddTepersonActivity.this, "请先选择城市!");
            return;
        }
        if (TextUtils.isEmpty(country)) {
            ToastUtils.show(AddTepersonActivity.this, "请先选择区县!");
            return;
        }
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, "请输入个人姓名!");
            return;
        }
        String sex = tvSex.getText().toString().trim();
        if (TextUtils.isEmpty(sex)) {
            ToastUtils.show(this, "请先选择性别!");
            return;
        }
        String age = etAge.getText().toString().trim();
        if (TextUtils.isEmpty(age)) {
            ToastUtils.show(AddTepersonActivity.this, "请输入个人年龄!");
            return;
        }
        String type = tvType.getText().toString().trim();
        if (TextUtils.isEmpty(type)) {
            ToastUtils.show(this, "问题类型不能为空!");
            return;
        }
        String phoneNumber = etPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.show(AddTepersonActivity.this, "请输入个人联系电话!");
            return;
        } else if (!RegexUtils.MatchPhoneNumber(phoneNumber)) {
            ToastUtils.show(AddTepersonActivity.this, "手机号码格式不正确！");
            return;
        }
        String skill = etSkill.getText().toString().trim();
        if (TextUtils.isEmpty(skill)) {
            ToastUtils.show(this, "擅长领域不能为空!");
            return;
        }
        // QQ is optional, but a non-empty value must match the QQ pattern; WeChat and remarks are
        // sent without any check.
        String qQ = etQq.getText().toString().trim();

        if (!TextUtils.isEmpty(qQ)) {
            if (!RegexUtils.MatchQQ(qQ)) {
                ToastUtils.show(AddTepersonActivity.this, "QQ号格式不正确！");
                return;
            }
        }
        String weChat = etWechat.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        // The deepest non-empty id wins: with villageId "", townId "T1" and countyId "C1", areaId
        // becomes "T1". Province and city ids are never used as the area.
        if (!TextUtils.isEmpty(villageId)) {
            areaId = villageId;
        } else if (!TextUtils.isEmpty(townId)) {
            areaId = townId;
        } else if (!TextUtils.isEmpty(countyId)) {
            areaId = countyId;
        }

        // Catches a county whose name is shown but whose id was never stored, the case where the
        // text checks above pass but no id is known.
        if (TextUtils.isEmpty(areaId)) {
            ToastUtils.show(this, "所选地区id为空!");
            return;
        }

        saveTechnician(areaId, name, sex, age, type, phoneNumber, skill, qQ, weChat, content);
    }

    /**
     * 显示性别选项
     */
    public final void showSexPicker() {
        // The popup shows the two entries of sexes under the title "性别";
        // AddTepersonFieldSelectListener receives the choice.
        PopupUtils.getInstance().getData(AddTepersonActivity.this, "性别", sexes, new AddTepersonFieldSelectListener(this));
    }

    /**
     * 加载问题类型列表
     */
    public final void loadQuestionTypes() {
        // The loading dialog is shown here but never hidden in this method; the request goes to
        // the dictionary endpoint with type "question_type" and is parsed as JobTypeBean.
        LoadingUtils.show(AddTepersonActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("type", "question_type");
        BigDataRequest.newInstance().postApple("a/gxtapp/dictType", params, JobTypeBean.class, new AddTepersonJobTypeLoadListener(this));
    }

    /**
     * 加载村庄列表
     */
    public final void loadVillages() {
        LoadingUtils.show(AddTepersonActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // Sends townId as pid, so the village list depends on a town id having been stored before
        // this row is tapped.
        params.put("pid", townId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new AddTepersonVillageLoadListener(this));
    }

    /**
     * 加载区县列表
     */
    public final void loadCounties() {
        LoadingUtils.show(AddTepersonActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", cityId);
        // Same endpoint and bean type as the other address loads; only the pid and the listener
        // class differ, so the listener class decides which level the response fills.
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new AddTepersonDistrictLoadListener(this));
    }

    /**
     * 加载城市列表
     */
    public final void loadCities() {
        LoadingUtils.show(AddTepersonActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // provinceId is sent even if it is still empty; onClick only checks that the province text
        // is non-empty.
        params.put("pid", provinceId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new AddTepersonCityLoadListener2(this));
    }

    /**
     * 加载省份列表
     */
    public final void loadProvinces() {
        LoadingUtils.show(AddTepersonActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // The root of the area tree is requested with the fixed pid "CHINA".
        params.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new AddTepersonProvinceLoadListener(this));
    }

    /**
     * 加载乡镇列表
     */
    public final void loadTowns() {
        LoadingUtils.show(AddTepersonActivity.this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", countyId);
        // Sends countyId as pid and hands the response to AddTepersonCityLoadListener.
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new AddTepersonCityLoadListener(this));
    }

    /**
     * 保存数据
     *
     * @param areaId
     * @param name
     * @param sex
     * @param age
     * @param questionType
     * @param mobile
     * @param field
     * @param qqNum
     * @param weixinNum
     * @param remarsk
     */
    public final void saveTechnician(final String areaId, String name, String sex, String age,
                                String questionType, String mobile, String field,
                                String qqNum, String weixinNum, String remarsk) {
        // The coordinates value joins the application's getNickName and getAddress results with a
        // comma: "a" and "b" give "a,b".
        final String coordinates = ((MyApplication) AddTepersonActivity.this.getApplication()).getNickName()
                + "," + ((MyApplication) AddTepersonActivity.this.getApplication()).getAddress();
        Map<String, String> map = new HashMap<>();
        // The user id sent is whatever the application's getEmail returns.
        map.put("user.id", ((MyApplication) AddTepersonActivity.this.getApplication()).getEmail());
        map.put("name", name);
        map.put("sex", sex);
        map.put("age", age);
        map.put("questionType", questionType);
        map.put("area.id", areaId);
        map.put("coordinates", coordinates);
        map.put("mobile", mobile);
        map.put("field", field);
        // Optional fields left blank reach the server as empty strings, since submit passes the
        // trimmed text through unchanged.
        map.put("qqNum", qqNum);
        map.put("weixinNum", weixinNum);
        map.put("remarks", remarsk);

        // The dialog is shown only after the parameters are built, just before the post; this
        // method does not hide it.
        LoadingUtils.show(AddTepersonActivity.this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/technology/save", map, SaveBean.class, new AddTepersonSaveResponseListener(this));

    }

    /**
     * 显示城市列表
     *
     * @param citys
     */
    public final void showCityPicker(String[] citys) {
        // The city popup passes the chosen entry to AddTepersonProvincePickListener.
        PopupUtils.getInstance().getData(this, "城市", citys, new AddTepersonProvincePickListener(this));
    }

    /**
     * 显示省份列表
     *
     * @param provinces
     */
    public final void showProvincePicker(String[] provinces) {
        // The province popup passes the chosen entry to AddTepersonDistrictPickListener.
        PopupUtils.getInstance().getData(AddTepersonActivity.this, "省份", provinces, new AddTepersonDistrictPickListener(this));
    }


    /**
     * 显示区县
     *
     * @param counties
     */
    public final void showCountyPicker(String[] counties) {
        // The county popup passes the chosen entry to AddTepersonProvincePopListener.
        PopupUtils.getInstance().getData(this, "区县", counties, new AddTepersonProvincePopListener(this));

    };

    /**
     * 显示乡镇
     *
     * @param towns
     */
    public final void showTownPicker(String[] towns) {
        // The town popup passes the chosen entry to AddTepersonCityPopListener.
        PopupUtils.getInstance().getData(this, "乡镇", towns, new AddTepersonCityPopListener(this));
    }

    /**
     * 显示村庄
     *
     * @param villages
     */
    public final void showVillagePicker(String[] villages) {
        // The village popup passes the chosen entry to AddTepersonCityPickListener.
        PopupUtils.getInstance().getData(this, "村庄", villages, new AddTepersonCityPickListener(this));
    }

    /**
     * 显示问题类型列表
     *
     * @param types
     */

    public final void showTypePicker(String[] types) {
        // The question-type popup passes the chosen entry to AddTepersonOptionSelectListener.
        PopupUtils.getInstance().getData(this, "问题类型", types, new AddTepersonOptionSelectListener(this));
    }

    // 供外部监听器访问的方法
    public static List<String> getTownNameList(AddTepersonActivity activity) {
        // These accessors return the activity's own list objects, not copies, so changes made
        // through them change the lists this activity holds.
        return activity.townNameList;
    }

    public static List<ProvinceBean.DataBean> getVillageDataList(AddTepersonActivity activity) {
        return activity.villageDataList;
    }

    public static List<String> getCityNameList(AddTepersonActivity activity) {
        return activity.cityNameList;
    }

    public static List<ProvinceBean.DataBean> getCountyDataList(AddTepersonActivity activity) {
        return activity.countyDataList;
    }

    public static void setVillageId(AddTepersonActivity activity, String villageId) {
        // Stores the village id that submit prefers above all other levels when choosing areaId.
        activity.villageId = villageId;
    }

    public static List<JobTypeBean.DataBean> getTypeDataList(AddTepersonActivity activity) {
        return activity.typeDataList;
    }

    public static void setTownId(AddTepersonActivity activity, String townId) {
        // The stored town id becomes the pid sent by loadVillages.
        activity.townId = townId;
    }

    public static List<String> getCountyNameList(AddTepersonActivity activity) {
        return activity.countyNameList;
    }

    public static List<ProvinceBean.DataBean> getTownDataList(AddTepersonActivity activity) {
        return activity.townDataList;
    }

    public static void setProvinceId(AddTepersonActivity activity, String provinceId) {
        // The stored province id becomes the pid sent by loadCities.
        activity.provinceId = provinceId;
    }

    public static List<ProvinceBean.DataBean> getProvinceDataList(AddTepersonActivity activity) {
        return activity.provinceDataList;
    }

    public static List<String> getTypeNameList(AddTepersonActivity activity) {
        return activity.typeNameList;
    }

    public static List<String> getProvinceNameList(AddTepersonActivity activity) {
        return activity.provinceNameList;
    }

    public static void setCityId(AddTepersonActivity activity, String cityId) {
        // The stored city id becomes the pid sent by loadCounties.
        activity.cityId = cityId;
    }

    public static void setCountyId(AddTepersonActivity activity, String countyId) {
        // The stored county id becomes the pid sent by loadTowns and is the last fallback for
        // areaId in submit.
        activity.countyId = countyId;
    }

    public static List<String> getVillageNameList(AddTepersonActivity activity) {
        return activity.villageNameList;
    }

    public static TextView getVillageView(AddTepersonActivity activity) {
        // The view accessors give out the same TextViews the watchers are attached to, so setting
        // their text from outside triggers those watchers.
        return activity.tvVillage;
    }

    public static TextView getTownView(AddTepersonActivity activity) {
        return activity.tvTown;
    }

    public static TextView getProvinceView(AddTepersonActivity activity) {
        return activity.tvProvince;
    }

    public static TextView getSexView(AddTepersonActivity activity) {
        return activity.tvSex;
    }

    public static TextView getTypeView(AddTepersonActivity activity) {
        return activity.tvType;
    }

    public static TextView getCityView(AddTepersonActivity activity) {
        return activity.tvCity;
    }

    public static TextView getCountyView(AddTepersonActivity activity) {
        return activity.tvCounty;
    }
}
