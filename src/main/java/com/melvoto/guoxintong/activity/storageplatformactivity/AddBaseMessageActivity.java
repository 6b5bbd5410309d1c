/*
 * Collects a person's basic details on a form, with the region chosen one level at a time:
 * province, city, county, town, then village. Each level's list is fetched from the same
 * "f/gxtapp/subTree" endpoint using the parent level's id as "pid", and the reply is handed to a
 * listener object built with this activity. Those listeners reach the activity's lists, text
 * views, id fields and dialog methods through the public static helpers. On save, the form is
 * validated and the finest chosen region id is picked. If no userId is set, the data is posted to
 * "a/userInfo/save"; otherwise the screen moves on to AddCompanyMessageActivity.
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

import activity.base.BaseActivity;
import app.address.BigDataRequest;
import app.storage.listener.AddBaseRegionResponse;
import app.storage.listener.BaseProvinceSelectListener;
import app.storage.listener.BaseTownshipListener;
import app.storage.listener.BaseVillageSelectListener;
import app.storage.listener.BaseVillageListener;
import app.storage.listener.AddBaseProvinceSelectListener;
import app.storage.listener.AddBaseTextSelectListener;
import app.storage.listener.AddBaseSaveListener;
import app.storage.listener.AddBaseResetWatcher;
import app.storage.listener.JobFragment;
import app.storage.listener.BaseMessageClearCityWatcher;
import app.storage.listener.BaseMessageClearTownWatcher;
import app.storage.listener.BaseMessageProvinceResponse;
import app.storage.listener.BaseMessageProvinceSelectListener;
import app.storage.listener.BaseMessageCityResponse;
import app.storage.listener.BaseMessageCitySelectListener;

import com.melvoto.baselibrary.utils.IdCardInputUtils;
import com.melvoto.baselibrary.utils.IntegerInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PhoneInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.RegexUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.baselibrary.utils.WeChatInputUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ProvinceBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 基本信息录入：逐级选择地区并填写个人信息后保存
 */
public class AddBaseMessageActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backIcon;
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
    public EditText nameEdit;
    public TextView sexText;
    public RelativeLayout sexLayout;
    public EditText idCardEdit;
    public EditText addressEdit;
    public EditText phoneEdit;
    public EditText qqEdit;
    public EditText wechatEdit;
    /**
     * Starts as null and is filled only through setUserId. submitAddress and launchNextActivity
     * use whether it is empty to choose between saving here and skipping to the next screen.
     */
    public String userId;
    /**
     * Read from the launching intent in initView, and passed on unchanged to the next activity. It
     * is null if the extra was not supplied.
     */
    public String design;
    public String cooperate;

    /**
     * Each level keeps a bean list alongside a name list. Nothing in this class fills them; they
     * are read and written through the static getters below.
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
     * The two choices shown in the gender popup. Whatever text ends up in sexText is what
     * submitAddress sends as "sex".
     */
    public String[] genderNames = {"男", "女"};
    /**
     * Region ids start as "" rather than null, so the TextUtils.isEmpty checks in submitAddress
     * treat an unchosen level as empty. Each id is also the "pid" used to load the level below it.
     */
    public String provinceId = "";
    public String cityId = "";
    public String countyId = "";
    public String townId = "";
    public String villageId = "";
    /**
     * Set in submitAddress from the finest non-empty id among village, town and county. Province
     * and city ids never become the area id.
     */
    public String areaId = "";

    public static TextView getCityText(AddBaseMessageActivity activity) {
        return activity.cityText;
    }

    /**
     * Like the other static setters, this stores the id on the given activity and returns that
     * same id.
     */
    public static String setProvinceId(AddBaseMessageActivity activity, String id) {
        activity.provinceId = id;
        return id;
    }

    public static List<String> getCityNames(AddBaseMessageActivity activity) {
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCityList(AddBaseMessageActivity activity) {
        return activity.cityList;
    }

    public static List<String> getCountyNames(AddBaseMessageActivity activity) {
        return activity.countyNames;
    }

    public static List<ProvinceBean.DataBean> getCountyList(AddBaseMessageActivity activity) {
        return activity.countyList;
    }

    public static List<String> getTownNames(AddBaseMessageActivity activity) {
        return activity.townNames;
    }

    public static TextView getCountyText(AddBaseMessageActivity activity) {
        return activity.countyText;
    }

    public static List<ProvinceBean.DataBean> getTownList(AddBaseMessageActivity activity) {
        return activity.townList;
    }

    public static List<String> getVillageNames(AddBaseMessageActivity activity) {
        return activity.villageNames;
    }

    public static List<ProvinceBean.DataBean> getVillageList(AddBaseMessageActivity activity) {
        return activity.villageList;
    }

    public static TextView getSexText(AddBaseMessageActivity activity) {
        return activity.sexText;
    }

    public static TextView getTownText(AddBaseMessageActivity activity) {
        return activity.townText;
    }

    public static TextView getVillageText(AddBaseMessageActivity activity) {
        return activity.villageText;
    }

    public static List<String> getProvinceNames(AddBaseMessageActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinceList(AddBaseMessageActivity activity) {
        return activity.provinceList;
    }

    /**
     * The invoke helpers forward to the matching show or launch method. This lets code outside the
     * class trigger the region dialogs and the move to the next screen for a given activity.
     */
    public static void invokeShowProvinceDialog(AddBaseMessageActivity activity, String[] names) {
        activity.showProvinceDialog(names);
    }

    public static TextView getProvinceText(AddBaseMessageActivity activity) {
        return activity.provinceText;
    }

    public static void invokeShowCountyDialog(AddBaseMessageActivity activity, String[] names) {
        activity.showCountyDialog(names);
    }

    public static void invokeShowTownDialog(AddBaseMessageActivity activity, String[] names) {
        activity.showTownDialog(names);
    }

    public static void invokeShowVillageDialog(AddBaseMessageActivity activity, String[] names) {
        activity.showVillageDialog(names);
    }

    public static String setVillageId(AddBaseMessageActivity activity, String id) {
        activity.villageId = id;
        return id;
    }

    public static String setCityId(AddBaseMessageActivity activity, String id) {
        activity.cityId = id;
        return id;
    }

    public static void invokeShowCityDialog(AddBaseMessageActivity activity, String[] names) {
        activity.showCityDialog(names);
    }

    public static String setUserId(AddBaseMessageActivity activity, String id) {
        activity.userId = id;
        return id;
    }

    public static String setCountyId(AddBaseMessageActivity activity, String id) {
        activity.countyId = id;
        return id;
    }

    public static String setTownId(AddBaseMessageActivity activity, String id) {
        activity.townId = id;
        return id;
    }

    public static void invokeLaunchNextActivity(AddBaseMessageActivity activity, Class cls) {
        activity.launchNextActivity(cls);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_basemessage;
    }

    @Override
    public void initListener() {
        // Every clickable view routes to this activity's onClick. Tapping the name field is
        // registered too, because that tap is what turns its cursor back on.
        backIcon.setOnClickListener(this);
        nameEdit.setOnClickListener(this);
        saveText.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        // Each region text except the village gets its own watcher built with this activity. So a
        // change at one level can act on the levels below it, though what each watcher does is
        // defined in its own class.
        provinceText.addTextChangedListener(new AddBaseResetWatcher(this));
        cityText.addTextChangedListener(new JobFragment(this));
        countyText.addTextChangedListener(new BaseMessageClearCityWatcher(this));
        townText.addTextChangedListener(new BaseMessageClearTownWatcher(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // All views must be bound before the input helpers and listeners below use them.
        // initListener dereferences these fields, so it needs initView to have run first.
        backIcon = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_centertitle);
        saveText = findViewById(R.id.tv_right);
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
        nameEdit = findViewById(R.id.et_name);
        sexText = findViewById(R.id.tv_sex);
        sexLayout = findViewById(R.id.rl_sex);
        idCardEdit = findViewById(R.id.et_idcard);
        addressEdit = findViewById(R.id.et_address);
        phoneEdit = findViewById(R.id.et_phonenumber);
        qqEdit = findViewById(R.id.et_qq);
        wechatEdit = findViewById(R.id.et_wechat);
        // The input helpers are attached to the ID card, QQ, phone and WeChat fields. The QQ field
        // goes through the integer helper.
        IdCardInputUtils.getIdCard(this, idCardEdit);
        IntegerInputUtils.getInteger(qqEdit);
        PhoneInputUtils.getPhone(this, phoneEdit);
        WeChatInputUtils.getWeChat(wechatEdit);
        // The name field starts with its cursor hidden. It is shown again only when the field is
        // clicked (see the R.id.et_name case in onClick).
        nameEdit.setCursorVisible(false);
        titleText.setText("基本信息");
        saveText.setText("保存");
        design = getIntent().getStringExtra("design");
        cooperate = getIntent().getStringExtra("cooperate");
    }

    @Override
    public void onClick(View v) {
        // Every level below province is gated on the parent level's displayed text being
        // non-empty, not on its id. The load itself then uses the parent's id field.
        switch (v.getId()) {
            case R.id.et_name:
                nameEdit.setCursorVisible(true);
                break;
            case R.id.iv_back:
                // The activity finishes before the custom exit transition is set. The animation
                // pair applies to the transition away from this screen.
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.rl_city:
                if (TextUtils.isEmpty(provinceText.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择省份!");
                } else {
                    loadCities();
                }
                break;
            case R.id.rl_county:
                if (TextUtils.isEmpty(cityText.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择城市!");
                } else {
                    loadCounties();
                }
                break;
            case R.id.rl_provience:
                // Provinces have no parent, so they load with no precondition.
                loadProvinces();
                break;
            case R.id.rl_sex:
                showGenderDialog();
                break;
            case R.id.rl_town:
                if (TextUtils.isEmpty(countyText.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择区县!");
                } else {
                    loadTowns();
                }
                break;
            case R.id.rl_village:
                if (TextUtils.isEmpty(townText.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择乡镇!");
                } else {
                    loadVillages();
                }
                break;
            case R.id.tv_right:
                // The save button goes through full validation first. It does not post directly.
                submitAddress();
                break;
        }
    }

    /**
     * 提交
     */
    public final void submitAddress() {
        // Checks run in a fixed order and stop at the first failure, showing one toast: province,
        // city, county, name, gender, ID card (empty, then format), address, phone (empty, then
        // format), and QQ. Town and village are optional here.
        String provinceName = provinceText.getText().toString().trim();
        String cityName = cityText.getText().toString().trim();
        String countyName = countyText.getText().toString().trim();
        if (TextUtils.isEmpty(provinceName)) {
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
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, "请输入个人姓名!");
            return;
        }
        String gender = sexText.getText().toString().trim();
        if (TextUtils.isEmpty(gender)) {
            ToastUtils.show(this, "请先选择性别!");
            return;
        }
        String idCard = idCardEdit.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.show(this, "请输入个人身份证号!");
            return;
        }
        if (!RegexUtils.MatchIdCard(idCard)) {
            ToastUtils.show(this, "身份证号格式不正确！");
            return;
        }
        String address = addressEdit.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show(this, "请输入个人详细地址!");
            return;
        }
        String phoneNumber = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.show(this, "请输入个人联系电话!");
            return;
        } else {
            if (!RegexUtils.MatchPhoneNumber(phoneNumber)) {
                ToastUtils.show(this, "手机号码格式不正确！");
                return;
            }
        }
        // QQ is optional. Its format is checked only when something was typed, so an empty value
        // passes and is sent as "".
        String qq = qqEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(qq)) {
            if (!RegexUtils.MatchQQ(qq)) {
                ToastUtils.show(this, "QQ号格式不正确！");
                return;
            }
        }
        // WeChat is read without any validation and may be sent as an empty string.
        String wechat = wechatEdit.getText().toString().trim();
        // 取所选的最细一级地区作为地区id
        if (!TextUtils.isEmpty(villageId)) {
            areaId = villageId;
        } else if (!TextUtils.isEmpty(townId)) {
            areaId = townId;
        } else if (!TextUtils.isEmpty(countyId)) {
            areaId = countyId;
        }
        // This catches the case where a county name is displayed but no county id was ever stored.
        // In that case nothing is saved.
        if (TextUtils.isEmpty(areaId)) {
            ToastUtils.show(this, "所选地区id为空!");
            return;
        }
        // With no userId, the form data is posted to the save endpoint. With a userId already
        // present, saving is skipped, none of the entered values are sent, and the next screen
        // opens directly.
        if (TextUtils.isEmpty(userId)) {
            saveAddress(areaId, name, gender, idCard, address, phoneNumber, qq, wechat);
        } else {
            launchNextActivity(AddCompanyMessageActivity.class);
        }
    }

    public final void showGenderDialog() {
        // The chosen gender is handled by AddBaseTextSelectListener, which receives this activity.
        PopupUtils.getInstance().getData(this, "性别", genderNames, new AddBaseTextSelectListener(this));
    }

    /**
     * 加载省列表
     */
    public final void loadProvinces() {
        // The loading indicator is shown before each request. Nothing in this class dismisses it,
        // so that is left to the response handler.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // "CHINA" is the root parent id, so this request returns the top level of the region tree.
        params.put("pid", "CHINA");
        BigDataRequest.newInstance()
                .postApple("f/gxtapp/subTree", params, ProvinceBean.class, new BaseMessageProvinceResponse(this));
    }

    /**
     * 加载市列表
     */
    public final void loadCities() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // If provinceId is still "", the request goes out with an empty pid. onClick only checks
        // the province text, not this id.
        params.put("pid", provinceId);
        BigDataRequest.newInstance()
                .postApple("f/gxtapp/subTree", params, ProvinceBean.class, new BaseMessageCityResponse(this));
    }

    /**
     * 加载区（县）列表
     */
    public final void loadCounties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", cityId);
        BigDataRequest.newInstance()
                .postApple("f/gxtapp/subTree", params, ProvinceBean.class, new AddBaseRegionResponse(this));
    }

    /**
     * 加载乡镇（街道）列表
     */
    public final void loadTowns() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // Each lower level follows the same pattern: post the parent's id as "pid", then let the
        // level's listener deal with the ProvinceBean reply.
        params.put("pid", countyId);
        BigDataRequest.newInstance()
                .postApple("f/gxtapp/subTree", params, ProvinceBean.class, new BaseTownshipListener(this));
    }

    /**
     * 加载村庄列表
     */
    public final void loadVillages() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", townId);
        BigDataRequest.newInstance()
                .postApple("f/gxtapp/subTree", params, ProvinceBean.class, new BaseVillageListener(this));
    }

    /**
     * 保存
     */
    public final void saveAddress(String id, String name, String sex, String idCard, String idAddress, String mobile, String qqNum, String weixinNum) {
        Map<String, String> params = new HashMap<>();
        // The area key is "area.id", and "id" is always sent as an empty string. The remaining
        // keys carry the validated form values.
        params.put("area.id", id);
        params.put("id", "");
        params.put("name", name);
        params.put("sex", sex);
        params.put("idCard", idCard);
        params.put("address", idAddress);
        params.put("mobile", mobile);
        params.put("qqNum", qqNum);
        params.put("weixinNum", weixinNum);
        // The loading indicator appears only after the parameter map is built, right before the
        // request. The reply is parsed as SaveBean and passed to AddBaseSaveListener.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance()
                .postApple("a/userInfo/save", params, SaveBean.class, new AddBaseSaveListener(this));
    }

    public final void showProvinceDialog(String[] provinceNames) {
        // Every show method opens the shared popup with a title and the level's names. Each level
        // pairs its popup with a different listener class, constructed with this activity.
        PopupUtils.getInstance().getData(this, "省份", provinceNames, new BaseMessageProvinceSelectListener(this));
    }

    public final void showCityDialog(String[] cityNames) {
        PopupUtils.getInstance().getData(this, "城市", cityNames, new BaseMessageCitySelectListener(this));
    }

    public final void showCountyDialog(String[] countyNames) {
        // The county popup's selection goes to BaseProvinceSelectListener, and the village popup's
        // goes to AddBaseProvinceSelectListener. The class names do not follow the level order, so
        // check each class before changing the selection logic.
        PopupUtils.getInstance().getData(this, "区县", countyNames, new BaseProvinceSelectListener(this));
    }

    public final void showTownDialog(String[] townNames) {
        PopupUtils.getInstance().getData(this, "乡镇", townNames, new BaseVillageSelectListener(this));
    }

    public final void showVillageDialog(String[] villageNames) {
        PopupUtils.getInstance().getData(this, "村庄", villageNames, new AddBaseProvinceSelectListener(this));
    }

    public final void launchNextActivity(Class<? extends Activity> cls) {
        Intent intent = new Intent(this, cls);
        // userId is put into the intent twice, under "message" and under "userId". design and
        // cooperate are forwarded as they came in.
        intent.putExtra("message", userId);
        intent.putExtra("userId", userId);
        intent.putExtra("design", design);
        intent.putExtra("cooperate", cooperate);
        startActivity(intent);
        // This screen finishes right after starting the next one, so back navigation from the next
        // screen does not return here. The forward transition animation is applied afterwards.
        finish();
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
