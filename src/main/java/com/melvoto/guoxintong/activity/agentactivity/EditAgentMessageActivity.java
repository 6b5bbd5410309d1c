/*
 * Edits an agent's basic profile by reading its values from the launching Intent, splitting a
 * district code into one id per administrative level, letting the user re-pick each level through
 * cascading picker dialogs fed by "f/gxtapp/subTree" requests, and then validating the form and
 * posting it to "a/userInfo/save". Each load method shows a loading indicator, posts the parent
 * level's id as "pid" and hands the reply, together with this activity, to a separate listener
 * class. Those classes reach the activity's lists, id fields and text views through the public
 * fields and the static accessors at the end of the class. The id fields are shared by the Intent
 * parsing, the pickers and submission, and together they decide which code is sent as "area.id".
 */
package com.melvoto.guoxintong.activity.agentactivity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.address.IdCardMasker;
import app.address.PhoneMasker;
import app.address.SessionRoleUtils;
import app.address.BigDataRequest;

import app.agent.listeners.EditAgentProvinceResponse;
import app.agent.listeners.EditAgentProvinceSelector;
import app.agent.listeners.EditAgentLabelSelector;
import app.agent.listeners.EditAgentSaveResponse;
import app.agent.listeners.EditAgentResetWatcher;
import app.agent.listeners.EditAgentCityResetWatcher;
import app.agent.listeners.EditAgentDistrictResetWatcher;
import app.agent.listeners.EditAgentTownResetWatcher;
import app.agent.listeners.EditAgentDistrictResponse;
import app.agent.listeners.EditAgentDistrictSelector;
import app.agent.listeners.EditAgentCityResponse;
import app.agent.listeners.EditAgentCitySelector;
import app.agent.listeners.EditAgentDistrictResponseListener;
import app.agent.listeners.EditAgentCityPickListener;
import app.agent.listeners.EditAgentTownResponseListener;
import app.agent.listeners.EditAgentTownPickListener;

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
 * Implements View.OnClickListener itself, so one onClick switch handles every view registered in
 * initListener.
 */
public class EditAgentMessageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The lists come in pairs per level: each DataBean list holds the rows returned for that
     * level, and the matching String list holds the names shown in its picker. The static
     * accessors return these same instances, so outside classes fill and read them in place.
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
     * Two fixed labels handed to the sex picker. On save, whatever text sexText holds is sent
     * unchanged as "sex".
     */
    public String[] sexOptions = {"男", "女"};
    public ImageView backImage;
    public TextView titleText, saveText;
    public TextView provinceText;
    public RelativeLayout provinceLayout;
    public TextView cityText;
    public RelativeLayout cityLayout;
    public TextView countyText;
    public RelativeLayout countyLayout;
    public TextView townText;
    public RelativeLayout townLayout;
    public RelativeLayout villageLayout;
    public TextView villageText;
    public EditText nameEdit;
    public TextView sexText;
    public RelativeLayout sexLayout;
    public EditText idCardEdit, addressEdit, phoneEdit, qqEdit, wechatEdit;

    /**
     * The level ids start as empty strings so that TextUtils.isEmpty treats an unset level as
     * missing. They are filled either by parsing districtId in initView or by the static setters.
     * districtId ends up holding the code sent as "area.id".
     */
    public String provinceId = "";
    public String cityId = "";
    public String countyId = "";
    public String townId = "";
    public String villageId = "";
    public String districtId = "";
    /**
     * These have no default and stay null until initView reads the "itemId" and "type" extras.
     */
    public String recordId;
    public String entryType;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_basemessage;
    }

    @Override
    public void initData() {
    }

    /**
     * Binds the views, then fills the form from the Intent extras. The district code is split into
     * per-level ids so children of any level can be queried without the user re-picking the levels
     * above it.
     */
    @Override
    public void initView() {

        backImage = findViewById(R.id.iv_back);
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
        IntegerInputUtils.getInteger(qqEdit);
        // The cursor stays hidden until the name field is tapped, at which point onClick turns it
        // on again.
        nameEdit.setCursorVisible(false);
        titleText.setText("基本信息");
        saveText.setText("保存");
        SessionRoleUtils.hideIfNotCaiji(saveText);
        Intent intent = getIntent();
        recordId = intent.getStringExtra("itemId");
        entryType = intent.getStringExtra("type");
        districtId = intent.getStringExtra("districtIds");
        // A null or empty extra skips parsing and leaves every level id as "", so later loads and
        // submission depend on ids set through the setters.
        if (!TextUtils.isEmpty(districtId)) {
            // The length picks the depth, and each level id is a prefix of the full code. For
            // "123456789012" (12 chars) this gives province "12", city "1234", county "123456",
            // town "123456789", and village the whole code.
            if (districtId.length() == 12) {
                provinceId = districtId.substring(0, 2);
                cityId = districtId.substring(0, 4);
                countyId = districtId.substring(0, 6);
                townId = districtId.substring(0, 9);
                villageId = districtId;
            } else if (districtId.length() == 10) {
                provinceId = districtId.substring(0, 2);
                cityId = districtId.substring(0, 4);
                countyId = districtId.substring(0, 6);
                townId = districtId.substring(0, 8);
                villageId = districtId;
            } else if (districtId.length() == 8 || districtId.length() == 9) {
                provinceId = districtId.substring(0, 2);
                cityId = districtId.substring(0, 4);
                countyId = districtId.substring(0, 6);
                townId = districtId;
            } else if (districtId.length() == 6) {
                provinceId = districtId.substring(0, 2);
                cityId = districtId.substring(0, 4);
                countyId = districtId;
            } else if (districtId.length() == 4) {
                provinceId = districtId.substring(0, 2);
                cityId = districtId;
            } else if (districtId.length() == 2) {
                provinceId = districtId;
            } else {
                ToastUtils.show(this, "地区id异常!");
            }
        }

        // The display names come straight from the extras and are not checked against the ids
        // parsed above. The cascade guards in onClick look only at these texts.
        String provinceStr = intent.getStringExtra("province");
        provinceText.setText(provinceStr);
        String cityStr = intent.getStringExtra("city");
        cityText.setText(cityStr);
        String countyStr = intent.getStringExtra("county");
        countyText.setText(countyStr);
        String townStr = intent.getStringExtra("town");
        townText.setText(townStr);
        String villageStr = intent.getStringExtra("village");
        villageText.setText(villageStr);
        String nameStr = intent.getStringExtra("name");
        nameEdit.setText(nameStr);
        String sexStr = intent.getStringExtra("sex");
        sexText.setText(sexStr);
        String idCardStr = intent.getStringExtra("idCard");
        String phoneStr = intent.getStringExtra("mobile");
        String wechatStr = intent.getStringExtra("weixinNum");

        // When SessionRoleUtils.isNotCaiji() is true, the id card, mobile and WeChat values pass
        // through the masker helpers before display. Otherwise the three input helpers are
        // attached to those fields and the raw values are shown.
        if (SessionRoleUtils.isNotCaiji()) {
            idCardStr = IdCardMasker.maskIdCard(idCardStr);
            phoneStr = PhoneMasker.maskPhone(phoneStr);
            wechatStr = PhoneMasker.maskWechat(wechatStr);
        } else {
            IdCardInputUtils.getIdCard(this,idCardEdit);
            PhoneInputUtils.getPhone(this, phoneEdit);
            WeChatInputUtils.getWeChat(wechatEdit);
        }

        String addressStr = intent.getStringExtra("address");
        addressEdit.setText(addressStr);
        idCardEdit.setText(idCardStr);
        phoneEdit.setText(phoneStr);
        String qqStr = intent.getStringExtra("qqNum");
        // Null and empty extras both produce an empty field, so validateAndSubmit later reads ""
        // for QQ or WeChat.
        if (TextUtils.isEmpty(qqStr)) {
            qqEdit.setText("");
        } else {
            qqEdit.setText(qqStr);
        }
        if (TextUtils.isEmpty(wechatStr)) {
            wechatEdit.setText("");
        } else {
            wechatEdit.setText(wechatStr);
        }
    }

    /**
     * Text set on the address views before these watchers are registered reaches none of them. Any
     * later change to the province, city, county or town text runs that level's watcher class,
     * each of which is given this activity.
     */
    @Override
    public void initListener() {

        backImage.setOnClickListener(this);
        nameEdit.setOnClickListener(this);
        saveText.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        provinceText.addTextChangedListener(new EditAgentResetWatcher(this));
        cityText.addTextChangedListener(new EditAgentCityResetWatcher(this));
        countyText.addTextChangedListener(new EditAgentDistrictResetWatcher(this));
        townText.addTextChangedListener(new EditAgentTownResetWatcher(this));
    }

    /**
     * Dispatches by view id. Each of the four lower address rows refuses to load until the level
     * above shows text, which enforces the order province, city, county, town, village.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.et_name:
                nameEdit.setCursorVisible(true);
                break;
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            // Province needs no guard because loadProvinces uses the fixed root pid "CHINA".
            case R.id.rl_provience:
                loadProvinces();
                break;
            case R.id.rl_city:
                // The guard tests only the displayed text, not provinceId, so the request goes out
                // with whatever provinceId holds at that moment. The same holds for the county,
                // town and village rows below.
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
            case R.id.rl_sex:
                showSexPicker();
                break;
            // The title-bar text bound as saveText is the save action.
            case R.id.tv_right:
                validateAndSubmit();
                break;
        }
    }

    /**
     * Queries the children of the current town by sending townId as "pid", with the reply going to
     * EditAgentProvinceResponse. Like every loader, it shows the loading indicator before posting.
     */
    public final void loadVillages() {

        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", townId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new EditAgentProvinceResponse(this));
    }


    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast, so only one
     * message shows at a time. Town and village text are not required, QQ is format-checked only
     * when non-empty, and WeChat is not checked.
     */
    public final void validateAndSubmit() {

        String provinceStr = provinceText.getText().toString().trim();
        String cityStr = cityText.getText().toString().trim();
        String countyStr = countyText.getText().toString().trim();
        if (TextUtils.isEmpty(provinceStr)) {
            ToastUtils.show(this, "请先选择省份!");
            return;
        }
        if (TextUtils.isEmpty(cityStr)) {
            ToastUtils.show(this, "请先选择城市!");
            return;
        }
        if (TextUtils.isEmpty(countyStr)) {
            ToastUtils.show(this, "请先选择区县!");
            return;
        }
        String nameStr = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(nameStr)) {
            ToastUtils.show(this, "请输入个人姓名!");
            return;
        }
        String sexStr = sexText.getText().toString().trim();
        if (TextUtils.isEmpty(sexStr)) {
            ToastUtils.show(this, "请先选择性别!");
            return;
        }
        String idCardStr = idCardEdit.getText().toString().trim();
        if (TextUtils.isEmpty(idCardStr)) {
            ToastUtils.show(this, "请输入个人身份证号!");
            return;
        }
        // 验证身份证号格式
        if (!RegexUtils.MatchIdCard(idCardStr)) {
            ToastUtils.show(this, "身份证号格式不正确！");
            return;
        }
        String addressStr = addressEdit.getText().toString().trim();
        if (TextUtils.isEmpty(addressStr)) {
            ToastUtils.show(this, "请输入个人详细地址!");
            return;
        }
        String phoneStr = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.show(this, "请输入个人联系电话!");
            return;
        }
        // Presence is checked before format for both the id card and the phone, so an empty field
        // gets the "please enter" message rather than the format message.
        if (!RegexUtils.MatchPhoneNumber(phoneStr)) {
            ToastUtils.show(this, "手机号码格式不正确！");
            return;
        }
        String qqStr = qqEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(qqStr) && !RegexUtils.MatchQQ(qqStr)) {
            ToastUtils.show(this, "QQ号格式不正确！");
            return;
        }
        String weChatStr = wechatEdit.getText().toString().trim();
        // Picks the deepest level that has an id: village first, then town, then county. For
        // example, with villageId "" and townId "123456789", the code sent is "123456789". The
        // province and city ids are never chosen here, and if all three are empty, districtId
        // keeps its value from the Intent.
        if (!TextUtils.isEmpty(villageId)) {
            districtId = villageId;
        } else if (!TextUtils.isEmpty(townId)) {
            districtId = townId;
        } else if (!TextUtils.isEmpty(countyId)) {
            districtId = countyId;
        }
        // This is reached empty only when no county, town or village id is set and the Intent
        // supplied no code; null counts as empty.
        if (TextUtils.isEmpty(districtId)) {
            ToastUtils.show(this, "所选地区id为空!");
            return;
        }
        saveUserInfo(districtId, nameStr, sexStr, idCardStr, addressStr, phoneStr, qqStr, weChatStr);
    }

    // 显示性别选择对话框
    public final void showSexPicker() {

        PopupUtils.getInstance().getData(this, "性别", sexOptions, new EditAgentLabelSelector(this));
    }

    /**
     * Shows the given names in a dialog titled "城市", with the chosen entry handled by
     * EditAgentCitySelector.
     */
    public final void showCityPicker(String[] city) {

        PopupUtils.getInstance().getData(this, "城市", city, new EditAgentCitySelector(this));
    }

    /**
     * Fetches the children of provinceId from the same subTree endpoint used by every level; only
     * the pid and the response class differ.
     */
    public final void loadCities() {

        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", provinceId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new EditAgentCityResponse(this));
    }

    /**
     * Shows the province names, with the choice handled by EditAgentDistrictSelector.
     */
    public final void showProvincePicker(String[] province) {

        PopupUtils.getInstance().getData(this, "省份", province, new EditAgentDistrictSelector(this));
    }

    /**
     * The fixed pid "CHINA" is the root, so this works before any level id is known.
     */
    public final void loadProvinces() {

        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new EditAgentDistrictResponse(this));
    }


    /**
     * Sends countyId as "pid", and the reply goes to EditAgentTownResponseListener.
     */
    public final void loadTowns() {

        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", countyId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new EditAgentTownResponseListener(this));
    }

    /**
     * Builds the request body. "id" is put even when recordId is null, while "type" is added only
     * when entryType is non-empty. "qqNum" and "weixinNum" are sent as given, including empty
     * strings. The loading indicator is shown just before the post, and the reply goes to
     * EditAgentSaveResponse.
     */
    public final void saveUserInfo(String districtIds, String name, String sex, String idCard, String address, String phone, String qqNum, String wechatNum) {
        Map<String, String> params = new HashMap<>();
        params.put("area.id", districtIds);
        params.put("id", recordId);
        if (!TextUtils.isEmpty(entryType)) {
            params.put("type", entryType);
        }
        params.put("name", name);
        params.put("sex", sex);
        params.put("idCard", idCard);
        params.put("address", address);
        params.put("mobile", phone);
        params.put("qqNum", qqNum);
        params.put("weixinNum", wechatNum);
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/userInfo/save", params, SaveBean.class, new EditAgentSaveResponse(this));
    }

    /**
     * Sends cityId as "pid", and the reply goes to EditAgentDistrictResponseListener.
     */
    public final void loadCounties() {

        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("pid", cityId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new EditAgentDistrictResponseListener(this));
    }

    /**
     * Shows the county names, with the choice handled by EditAgentCityPickListener.
     */
    public final void showCountyPicker(String[] counties) {

        PopupUtils.getInstance().getData(this, "区县", counties, new EditAgentCityPickListener(this));
    }

    /**
     * Shows the town names, with the choice handled by EditAgentTownPickListener.
     */
    public final void showTownPicker(String[] townNames1) {

        PopupUtils.getInstance().getData(this, "乡镇", townNames1, new EditAgentTownPickListener(this));
    }

    /**
     * Shows the village names, with the choice handled by EditAgentProvinceSelector.
     */
    public final void showVillagePicker(String[] villageNames1) {
        PopupUtils.getInstance().getData(this, "村庄", villageNames1, new EditAgentProvinceSelector(this));
    }

    // 供外部监听器访问的方法
    public static void setCountyId(EditAgentMessageActivity activity, String countyId) {
        // Replaces the id that loadTowns sends as "pid" and that validateAndSubmit may send as the
        // area code.
        activity.countyId = countyId;
    }

    public static List<ProvinceBean.DataBean> getCountyList(EditAgentMessageActivity activity) {
        // Returns the activity's own list, not a copy, so changes by the caller are visible here.
        return activity.countyList;
    }

    public static TextView getCountyText(EditAgentMessageActivity activity) {
        // Returns the live view, so text set by a caller also triggers the county watcher
        // registered in initListener.
        return activity.countyText;
    }

    public static TextView getTownText(EditAgentMessageActivity activity) {
        return activity.townText;
    }

    public static void setTownId(EditAgentMessageActivity activity, String townId) {
        // townId is sent by loadVillages and outranks countyId when validateAndSubmit picks the
        // area code.
        activity.townId = townId;
    }

    public static TextView getVillageText(EditAgentMessageActivity activity) {
        return activity.villageText;
    }

    public static void setVillageId(EditAgentMessageActivity activity, String villageId) {
        // villageId has the highest priority in validateAndSubmit's choice of area code.
        activity.villageId = villageId;
    }

    public static List<String> getCityNames(EditAgentMessageActivity activity) {
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCityList(EditAgentMessageActivity activity) {
        return activity.cityList;
    }

    public static void setCityId(EditAgentMessageActivity activity, String cityId) {
        // cityId is read by loadCounties as "pid".
        activity.cityId = cityId;
    }

    public static TextView getCityText(EditAgentMessageActivity activity) {
        return activity.cityText;
    }

    public static List<String> getProvinceNames(EditAgentMessageActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinceList(EditAgentMessageActivity activity) {
        return activity.provinceList;
    }

    public static List<String> getCountyNames(EditAgentMessageActivity activity) {
        return activity.countyNames;
    }

    public static void setProvinceId(EditAgentMessageActivity activity, String provinceId) {
        // provinceId is read by loadCities as "pid" and is never sent on save.
        activity.provinceId = provinceId;
    }

    public static TextView getProvinceText(EditAgentMessageActivity activity) {
        // Returns the live view, whose text gates the city row in onClick and is required by
        // validateAndSubmit.
        return activity.provinceText;
    }

    public static TextView getSexText(EditAgentMessageActivity activity) {
        // sexText is the source of the "sex" value sent on save.
        return activity.sexText;
    }

    public static List<String> getVillageNames(EditAgentMessageActivity activity) {
        // Like the other list getters, this returns the shared instance that the village picker's
        // names come from.
        return activity.villageNames;
    }

    public static List<ProvinceBean.DataBean> getVillageList(EditAgentMessageActivity activity) {
        return activity.villageList;
    }

    public static List<ProvinceBean.DataBean> getTownList(EditAgentMessageActivity activity) {
        // Returns the shared list of town rows that pairs with getTownNames.
        return activity.townList;
    }

    public static List<String> getTownNames(EditAgentMessageActivity activity) {
        return activity.townNames;
    }
}
