/*
 * Collects a grower's basic profile: a five-level region chain (province, city, county, town,
 * village) chosen from lists loaded from the server, plus name, sex, ID card, address, phone, QQ
 * and WeChat. Tapping a region row posts to "f/gxtapp/subTree" with the parent level's code as
 * "pid" and hands the reply to a per-level response listener. Those listeners and the per-level
 * select listeners reach this activity's lists, views, codes and pickers only through the static
 * accessors below. Saving checks the fields in a fixed order and picks the deepest region code set
 * as the area. It then either posts the profile to "a/userInfo/save" or, once userId is known,
 * moves on to the next screen. initListener dereferences the views that initView assigns, so
 * initView has to run first.
 */
package com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.grower.listener.AddGrowersProvinceListener;
import app.grower.listener.BaseMessageClearWatcher;
import app.grower.listener.BaseMessageResetWatcher;
import app.grower.listener.CityResponseListener;
import app.grower.listener.CitySelectListener;
import app.grower.listener.DistrictResponseListener;
import app.grower.listener.GrowersClearWatcher;
import app.grower.listener.GrowersFieldSelectListener;
import app.grower.listener.GrowersResetWatcher;
import app.grower.listener.GrowersSaveResponseListener;
import app.grower.listener.GrowersTownResponseListener;
import app.grower.listener.GrowersTownSelectListener;
import app.grower.listener.GrowersVillageResponseListener;
import app.grower.listener.GrowersVillageSelectListener;
import app.grower.listener.ProvinceResponseListener;
import app.grower.listener.ProvinceSelectListener;
import app.address.BigDataRequest;
import app.address.SessionRoleUtils;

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
 * 农户基础信息录入页
 */
public class AddGrowersBaseMessageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Each region level keeps a list of beans and a list of display names. These ten lists are the
     * state shared with the listener classes, which read and fill them through the static getters.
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
     * Offered by showSexPicker; saveUserInfo later sends whatever text tvSex shows as the "sex"
     * parameter.
     */
    public String[] sexOptions = {"男", "女"};

    public ImageView ivBack;
    public TextView tvTitle;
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
    public EditText etName;
    public EditText etAddress;
    public EditText etPhoneNumber;
    public TextView tvSex;
    public RelativeLayout rlSex;
    public EditText etIdCard;
    public EditText etQq;
    public EditText etWechat;

    /**
     * userId stays null until setUserId stores one, and validateAndSave branches on it. userType
     * and adminFlag come from the launching Intent's "userType" and "admin" extras.
     */
    public String userId;
    public String userType;
    public String adminFlag;

    /**
     * The codes start as "" rather than null, so the TextUtils.isEmpty checks read "not chosen
     * yet" the same way before and after a reset. Each load method sends the parent level's code
     * as "pid".
     */
    public String provinceCode = "";
    public String cityCode = "";
    public String countyCode = "";
    public String townCode = "";
    public String villageCode = "";
    public String areaId = "";

    // Accessors used by the picker and request listeners
    public static TextView getTvCity(AddGrowersBaseMessageActivity activity) {
        // Static getters and setters let the listener classes, which hold only this activity,
        // reach its fields without a direct field reference.
        return activity.tvCity;
    }

    public static String setProvinceCode(AddGrowersBaseMessageActivity activity, String code) {
        // Each set*Code setter returns the code it stored, so a caller can assign and use the
        // value in one expression.
        activity.provinceCode = code;
        return code;
    }

    public static List<String> getCityNames(AddGrowersBaseMessageActivity activity) {
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCityList(AddGrowersBaseMessageActivity activity) {
        return activity.cityList;
    }

    public static List<String> getCountyNames(AddGrowersBaseMessageActivity activity) {
        return activity.countyNames;
    }

    public static List<ProvinceBean.DataBean> getCountyList(AddGrowersBaseMessageActivity activity) {
        return activity.countyList;
    }

    public static List<String> getTownNames(AddGrowersBaseMessageActivity activity) {
        return activity.townNames;
    }

    public static TextView getTvCounty(AddGrowersBaseMessageActivity activity) {
        return activity.tvCounty;
    }

    public static List<ProvinceBean.DataBean> getTownList(AddGrowersBaseMessageActivity activity) {
        return activity.townList;
    }

    public static List<String> getVillageNames(AddGrowersBaseMessageActivity activity) {
        return activity.villageNames;
    }

    public static List<ProvinceBean.DataBean> getVillageList(AddGrowersBaseMessageActivity activity) {
        return activity.villageList;
    }

    public static TextView getTvSex(AddGrowersBaseMessageActivity activity) {
        return activity.tvSex;
    }

    public static String getUserType(AddGrowersBaseMessageActivity activity) {
        return activity.userType;
    }

    public static TextView getTvTown(AddGrowersBaseMessageActivity activity) {
        return activity.tvTown;
    }

    public static TextView getTvVillage(AddGrowersBaseMessageActivity activity) {
        return activity.tvVillage;
    }

    public static List<String> getProvinceNames(AddGrowersBaseMessageActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinceList(AddGrowersBaseMessageActivity activity) {
        return activity.provinceList;
    }

    public static void openProvincePicker(AddGrowersBaseMessageActivity activity, String[] provinces) {
        // The open*Picker wrappers forward to the final show*Picker methods, so a response
        // listener can open the popup once it has built the name array.
        activity.showProvincePicker(provinces);
    }

    public static TextView getTvProvince(AddGrowersBaseMessageActivity activity) {
        return activity.tvProvince;
    }

    public static void openCountyPicker(AddGrowersBaseMessageActivity activity, String[] counties) {
        activity.showCountyPicker(counties);
    }

    public static void openTownPicker(AddGrowersBaseMessageActivity activity, String[] towns) {
        activity.showTownPicker(towns);
    }

    public static void openVillagePicker(AddGrowersBaseMessageActivity activity, String[] villages) {
        activity.showVillagePicker(villages);
    }

    public static String setVillageCode(AddGrowersBaseMessageActivity activity, String code) {
        activity.villageCode = code;
        return code;
    }

    public static String setCityCode(AddGrowersBaseMessageActivity activity, String code) {
        activity.cityCode = code;
        return code;
    }

    public static void openCityPicker(AddGrowersBaseMessageActivity activity, String[] cities) {
        activity.showCityPicker(cities);
    }

    public static String setUserId(AddGrowersBaseMessageActivity activity, String id) {
        // Once a listener stores a non-empty id here, the save button's handler navigates forward
        // instead of posting the profile again.
        activity.userId = id;
        return id;
    }

    public static String setCountyCode(AddGrowersBaseMessageActivity activity, String code) {
        activity.countyCode = code;
        return code;
    }

    public static String setTownCode(AddGrowersBaseMessageActivity activity, String code) {
        activity.townCode = code;
        return code;
    }

    public static void openNext(AddGrowersBaseMessageActivity activity, Class target) {
        // Forwards to navigateTo, which also finishes this activity, so the caller should not
        // touch its views afterwards.
        activity.navigateTo(target);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_basemessage;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        // One click handler serves the back icon, the name field, the save button and every picker
        // row, and onClick dispatches on the view id.
        ivBack.setOnClickListener(this);
        etName.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        rlProvince.setOnClickListener(this);
        rlCity.setOnClickListener(this);
        rlCounty.setOnClickListener(this);
        rlTown.setOnClickListener(this);
        rlVillage.setOnClickListener(this);
        rlSex.setOnClickListener(this);
        // Text watchers sit on the province, city, county and town views only; the village view
        // has none, so picking a village notifies nothing further.
        tvProvince.addTextChangedListener(new GrowersResetWatcher(this));
        tvCity.addTextChangedListener(new GrowersClearWatcher(this));
        tvCounty.addTextChangedListener(new BaseMessageResetWatcher(this));
        tvTown.addTextChangedListener(new BaseMessageClearWatcher(this));
    }

    @Override
    public void initView() {
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_centertitle);
        tvRight = findViewById(R.id.tv_right);
        tvProvince = findViewById(R.id.tv_provience);
        rlProvince = findViewById(R.id.rl_provience);
        tvCity = findViewById(R.id.tv_city);
        rlCity = findViewById(R.id.rl_city);
        tvCounty = findViewById(R.id.tv_county);
        rlCounty = findViewById(R.id.rl_county);
        tvTown = findViewById(R.id.tv_town);
        rlTown = findViewById(R.id.rl_town);
        tvVillage = findViewById(R.id.tv_village);
        rlVillage = findViewById(R.id.rl_village);
        etName = findViewById(R.id.et_name);
        tvSex = findViewById(R.id.tv_sex);
        rlSex = findViewById(R.id.rl_sex);
        etIdCard = findViewById(R.id.et_idcard);
        etAddress = findViewById(R.id.et_address);
        etPhoneNumber = findViewById(R.id.et_phonenumber);
        etQq = findViewById(R.id.et_qq);
        etWechat = findViewById(R.id.et_wechat);
        // Each input helper gets the EditText it governs; the ID-card and phone helpers also get
        // the activity.
        IntegerInputUtils.getInteger(etQq);
        IdCardInputUtils.getIdCard(this, etIdCard);
        PhoneInputUtils.getPhone(this, etPhoneNumber);
        WeChatInputUtils.getWeChat(etWechat);
        // The name cursor stays hidden until the field is tapped, and the et_name case in onClick
        // turns it back on.
        etName.setCursorVisible(false);
        tvTitle.setText("基础信息");
        tvRight.setText("保存");
        SessionRoleUtils.hideIfNotCaiji(tvRight);
        // If the Intent lacks these extras, both fields stay null, and saveUserInfo would then put
        // a null "type" into its HashMap.
        userType = getIntent().getStringExtra("userType");
        adminFlag = getIntent().getStringExtra("admin");
    }

    @Override
    public void onClick(View v) {
        // Each lower region row refuses to load until the level above shows text. For example,
        // with a province shown but the city blank, tapping the county row only shows the "select
        // city first" toast and sends no request.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // The transition override comes right after finish so the backward animation
                // replaces the default one.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.et_name:
                etName.setCursorVisible(true);
                break;
            case R.id.rl_provience:
                loadProvinces();
                break;
            case R.id.rl_city:
                // The guard tests the visible text, but the request takes its pid from the stored
                // code, so the text and the code need to change together.
                if (TextUtils.isEmpty(tvProvince.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择省份!");
                } else {
                    loadCities();
                }
                break;
            case R.id.rl_county:
                if (TextUtils.isEmpty(tvCity.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择城市!");
                } else {
                    loadCounties();
                }
                break;
            case R.id.rl_town:
                if (TextUtils.isEmpty(tvCounty.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择区县!");
                } else {
                    loadTowns();
                }
                break;
            case R.id.rl_village:
                if (TextUtils.isEmpty(tvTown.getText().toString().trim())) {
                    ToastUtils.show(this, "请先选择乡镇!");
                } else {
                    loadVillages();
                }
                break;
            case R.id.rl_sex:
                showSexPicker();
                break;
            case R.id.tv_right:
                validateAndSave();
                break;
            default:
                // no-op
        }
    }

    /**
     * Checks run top to bottom, and the first failure shows a toast and returns, so no request is
     * sent. Town and village are not required here, but an area code is.
     */
    public final void validateAndSave() {
        String province = tvProvince.getText().toString().trim();
        String city = tvCity.getText().toString().trim();
        String county = tvCounty.getText().toString().trim();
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
        String idCard = etIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.show(this, "请输入个人身份证号!");
            return;
        }
        // A non-empty ID number must still pass RegexUtils.MatchIdCard before the address is
        // checked.
        if (!RegexUtils.MatchIdCard(idCard)) {
            ToastUtils.show(this, "身份证号格式不正确！");
            return;
        }
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show(this, "请输入个人详细地址!");
            return;
        }
        String phone = etPhoneNumber.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入个人联系电话!");
            return;
        }
        if (!RegexUtils.MatchPhoneNumber(phone)) {
            ToastUtils.show(this, "手机号码格式不正确！");
            return;
        }
        String qq = etQq.getText().toString().trim();
        // QQ is optional: an empty value passes, and only a non-empty one must match. WeChat is
        // never checked.
        if (!TextUtils.isEmpty(qq) && !RegexUtils.MatchQQ(qq)) {
            ToastUtils.show(this, "QQ号格式不正确！");
            return;
        }
        String wechat = etWechat.getText().toString().trim();
        // The deepest chosen level wins. For example, with countyCode "A", townCode "B" and
        // villageCode "", areaId becomes "B". If all three are empty, areaId is left as it was.
        if (!TextUtils.isEmpty(villageCode)) {
            areaId = villageCode;
        } else if (!TextUtils.isEmpty(townCode)) {
            areaId = townCode;
        } else if (!TextUtils.isEmpty(countyCode)) {
            areaId = countyCode;
        }
        // The county check above passes on text alone, so this catches the case where a name is
        // shown but no code was stored.
        if (TextUtils.isEmpty(areaId)) {
            ToastUtils.show(this, "所选地区id为空!");
            return;
        }
        // Without a userId the profile is posted first. With one, the user goes straight to
        // AddGrowersMessageActivity, and the gathered values are not sent.
        if (TextUtils.isEmpty(userId)) {
            saveUserInfo(areaId, name, sex, idCard, address, phone, qq, wechat);
        } else {
            navigateTo(AddGrowersMessageActivity.class);
        }
    }

    public final void showSexPicker() {
        // GrowersFieldSelectListener receives the popup's choice between the two sexOptions
        // entries.
        PopupUtils.getInstance().getData(this, "性别", sexOptions, new GrowersFieldSelectListener(this));
    }

    public final void loadVillages() {
        // All five load methods share one endpoint and response type, ProvinceBean. Only the pid
        // value and the response listener differ, and each shows the loading dialog before
        // posting.
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // Villages are children of the chosen town, so the pid is townCode. onClick only calls
        // this once the town text is non-empty.
        params.put("pid", townCode);
        BigDataRequest.newInstance()
                .postApple("f/gxtapp/subTree", params, ProvinceBean.class, new GrowersVillageResponseListener(this));
    }

    public final void loadCities() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // The pid is the province code that setProvinceCode stored.
        params.put("pid", provinceCode);
        BigDataRequest.newInstance()
                .postApple("f/gxtapp/subTree", params, ProvinceBean.class, new CityResponseListener(this));
    }

    public final void showProvincePicker(String[] provinces) {
        PopupUtils.getInstance().getData(this, "省份", provinces, new ProvinceSelectListener(this));
    }

    public final void loadProvinces() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", "CHINA");
        // "CHINA" is the fixed root pid, so this request returns the top level of the region tree.
        BigDataRequest.newInstance()
                .postApple("f/gxtapp/subTree", params, ProvinceBean.class, new ProvinceResponseListener(this));
    }

    public final void loadTowns() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // Towns are requested by the stored county code.
        params.put("pid", countyCode);
        BigDataRequest.newInstance()
                .postApple("f/gxtapp/subTree", params, ProvinceBean.class, new GrowersTownResponseListener(this));
    }

    public final void showCityPicker(String[] cities) {
        // The choice goes to CitySelectListener, which has access to setCityCode and the city
        // views through the accessors.
        PopupUtils.getInstance().getData(this, "城市", cities, new CitySelectListener(this));
    }

    public final void loadCounties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        // Counties are requested by the stored city code, and DistrictResponseListener handles the
        // reply.
        params.put("pid", cityCode);
        BigDataRequest.newInstance()
                .postApple("f/gxtapp/subTree", params, ProvinceBean.class, new DistrictResponseListener(this));
    }

    public final void saveUserInfo(String areaCode, String name, String sex, String idCard,
                              String address, String mobile, String qqNum, String wechat) {
        Map<String, String> params = new HashMap<>();
        // "area.id" carries the deepest chosen region code picked in validateAndSave. "type" is
        // the raw userType extra, not the "farmer" value that navigateTo sends.
        params.put("area.id", areaCode);
        params.put("type", userType);
        params.put("name", name);
        params.put("sex", sex);
        params.put("idCard", idCard);
        params.put("address", address);
        params.put("mobile", mobile);
        // The QQ and WeChat values may be empty strings, since both are optional and are sent as
        // typed.
        params.put("qqNum", qqNum);
        params.put("weixinNum", wechat);
        // The loading dialog is shown after the parameters are built, just before posting.
        // GrowersSaveResponseListener handles the SaveBean reply.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance()
                .postApple("a/userInfo/save", params, SaveBean.class, new GrowersSaveResponseListener(this));
    }

    public final void showCountyPicker(String[] counties) {
        // County choices go to AddGrowersProvinceListener, unlike the other levels, whose listener
        // names match their level.
        PopupUtils.getInstance().getData(this, "区县", counties, new AddGrowersProvinceListener(this));
    }

    public final void showTownPicker(String[] towns) {
        PopupUtils.getInstance().getData(this, "乡镇", towns, new GrowersTownSelectListener(this));
    }

    public final void showVillagePicker(String[] villages) {
        // The village choice goes to GrowersVillageSelectListener, which can store it through
        // setVillageCode.
        PopupUtils.getInstance().getData(this, "村庄", villages, new GrowersVillageSelectListener(this));
    }

    public final void navigateTo(Class<? extends Activity> target) {
        // The same userId goes out under both "message" and "userId". "userType" is always the
        // literal "farmer", and adminFlag is forwarded as "mark".
        Intent intent = new Intent(this, target);
        intent.putExtra("message", userId);
        intent.putExtra("userId", userId);
        intent.putExtra("userType", "farmer");
        intent.putExtra("mark", adminFlag);
        startActivity(intent);
        // Finishing removes this form from the back stack, so Back on the next screen skips it.
        // The forward animation pair then replaces the default transition.
        finish();
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
