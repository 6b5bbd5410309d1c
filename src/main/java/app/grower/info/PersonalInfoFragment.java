/*
 * Edits one user's personal record: it echoes values from the host activity's intent, lets the
 * user pick a five-level region chain and a sex from popups, validates the form and posts it. Each
 * region level loads by posting the parent level's id as pid to the same subTree endpoint. A load
 * listener fills the matching data and name lists here and opens the picker, and the province and
 * city select listeners write back the chosen id and text. Text watchers on the province, city,
 * county and town texts clear the texts and ids of every level below. The fields are public so
 * those listener classes can read and write them.
 */
package app.grower.info;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

import app.address.BigDataRequest;
import app.address.IdCardMasker;
import app.address.PhoneMasker;
import app.address.SessionRoleUtils;
import app.address.ViewInflater;
import app.fragment.BaseFragment;

public class PersonalInfoFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Read from the intent's userType extra and sent as type when saving.
     */
    public String userType;
    /**
     * Id of the record being edited, from the intent, sent as id when saving.
     */
    public String userId;
    public Button saveButton;
    public EditText nameEdit;
    public TextView provinceText, cityText, countyText, townText, villageText, sexText;
    public RelativeLayout provinctLayout, cityLayout, countyLayout, townLayout, villageLayout, sexLayout;
    public EditText addressEdit, idCardEdit, phoneEdit, qqEdit, wechatEdit;

    /**
     * Each region level keeps a data list and a parallel name list; the load listeners refill both
     * together, so index i in a picker's names is index i in its data.
     */
    public List<ProvinceBean.DataBean> provinceData = new ArrayList<>();
    public List<String> provinceNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> cityData = new ArrayList<>();
    public List<String> cityNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> countyData = new ArrayList<>();
    public List<String> countyNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> townData = new ArrayList<>();
    public List<String> townNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> villageData = new ArrayList<>();
    public List<String> villageNames = new ArrayList<>();
    /**
     * Options for the sex picker; the chosen label itself is what gets saved.
     */
    public String[] sexOptions = {"男", "女"};

    /**
     * Ids of the region chosen at each level, where an empty string means none. They are parsed
     * from districtIds in initView, set by select listeners and reset by the clear watchers.
     */
    public String provinceId = "";
    public String cityId = "";
    public String countyId = "";
    public String townId = "";
    public String villageId = "";
    /**
     * Starts as the intent's region code; submit overwrites it with the deepest chosen id before
     * saving.
     */
    public String districtIds = "";

    @Override
    public void initListener() {
        // Dereferences views assigned in initView, so it needs initView to have run first. That
        // order also means the echoed texts set in initView are in place before the watchers below
        // are attached, so those setText calls do not wipe the parsed ids.
        saveButton.setOnClickListener(this);
        // The name field is clickable so onClick can show its cursor, which initView hides.
        nameEdit.setOnClickListener(this);
        provinctLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        // Each watcher clears only the levels below its own text, so changing a higher level
        // invalidates every deeper choice.
        provinceText.addTextChangedListener(new ProvinceClearWatcher(this));
        cityText.addTextChangedListener(new CityClearWatcher(this));
        countyText.addTextChangedListener(new CountyClearWatcher(this));
        townText.addTextChangedListener(new TownClearWatcher(this));
    }

    @Override
    public View initView() {
        View view = ViewInflater.inflate(R.layout.fragment_basemessage);

        saveButton = (Button) view.findViewById(R.id.bt_save);
        // The save button's visibility follows SessionRoleUtils.hideIfNotCaiji, the same role test
        // that decides masking further down.
        SessionRoleUtils.hideIfNotCaiji(saveButton);

        provinceText = (TextView) view.findViewById(R.id.tv_provience);
        provinctLayout = (RelativeLayout) view.findViewById(R.id.rl_provience);
        cityText = (TextView) view.findViewById(R.id.tv_city);
        cityLayout = (RelativeLayout) view.findViewById(R.id.rl_city);
        countyText = (TextView) view.findViewById(R.id.tv_county);
        countyLayout = (RelativeLayout) view.findViewById(R.id.rl_county);
        townText = (TextView) view.findViewById(R.id.tv_town);
        townLayout = (RelativeLayout) view.findViewById(R.id.rl_town);
        villageText = (TextView) view.findViewById(R.id.tv_village);
        villageLayout = (RelativeLayout) view.findViewById(R.id.rl_village);

        nameEdit = (EditText) view.findViewById(R.id.et_name);
        sexText = (TextView) view.findViewById(R.id.tv_sex);
        sexLayout = (RelativeLayout) view.findViewById(R.id.rl_sex);

        idCardEdit = (EditText) view.findViewById(R.id.et_idcard);
        addressEdit = (EditText) view.findViewById(R.id.et_address);
        phoneEdit = (EditText) view.findViewById(R.id.et_phonenumber);
        qqEdit = (EditText) view.findViewById(R.id.et_qq);
        wechatEdit = (EditText) view.findViewById(R.id.et_wechat);

        // Only the QQ field gets its input helper here; the id card, phone and WeChat helpers are
        // attached below, on the unmasked branch only.
        IntegerInputUtils.getInteger(qqEdit);
        // The cursor stays hidden until the name field is clicked.
        nameEdit.setCursorVisible(false);

        // All echoed values come from the host activity's intent extras.
        userType = getActivity().getIntent().getStringExtra("userType");
        userId = getActivity().getIntent().getStringExtra("userId");
        //数据回显
        districtIds = getActivity().getIntent().getStringExtra("districtIds");
        // The length of the region code tells its deepest level, and each shallower id is taken as
        // a prefix of it.
        if (!TextUtils.isEmpty(districtIds)) {
            // Twelve characters: province is the first 2, city 4, county 6, town 9, and the whole
            // code is the village. For example, 123456789012 gives 12, 1234, 123456, 123456789 and
            // the full code.
            if (districtIds.length() == 12) {
                provinceId = districtIds.substring(0, 2);
                cityId = districtIds.substring(0, 4);
                countyId = districtIds.substring(0, 6);
                townId = districtIds.substring(0, 9);
                villageId = districtIds;
            } else if (districtIds.length() == 10) {
                // Ten characters: the same split, except the town id is the first 8 characters.
                provinceId = districtIds.substring(0, 2);
                cityId = districtIds.substring(0, 4);
                countyId = districtIds.substring(0, 6);
                townId = districtIds.substring(0, 8);
                villageId = districtIds;
            } else if (districtIds.length() == 8 || districtIds.length() == 9) {
                // Eight or nine characters: the whole code is the town id and villageId stays
                // empty.
                provinceId = districtIds.substring(0, 2);
                cityId = districtIds.substring(0, 4);
                countyId = districtIds.substring(0, 6);
                townId = districtIds;
            } else if (districtIds.length() == 6) {
                // Six characters stop at county, four at city, two at province; the deeper ids
                // stay empty.
                provinceId = districtIds.substring(0, 2);
                cityId = districtIds.substring(0, 4);
                countyId = districtIds;
            } else if (districtIds.length() == 4) {
                provinceId = districtIds.substring(0, 2);
                cityId = districtIds;
            } else if (districtIds.length() == 2) {
                provinceId = districtIds;
            } else {
                // Any other non-empty length leaves every id empty and only warns.
                ToastUtils.show(context, "地区id异常!");
            }
        }

        String province = getActivity().getIntent().getStringExtra("province");
        // Names are echoed independently of the ids parsed above; nothing checks that they agree.
        provinceText.setText(province);
        String city = getActivity().getIntent().getStringExtra("city");
        cityText.setText(city);
        String county = getActivity().getIntent().getStringExtra("county");
        countyText.setText(county);
        String town = getActivity().getIntent().getStringExtra("town");
        townText.setText(town);
        String village = getActivity().getIntent().getStringExtra("village");
        villageText.setText(village);
        String name = getActivity().getIntent().getStringExtra("name");
        nameEdit.setText(name);
        String sex = getActivity().getIntent().getStringExtra("sex");
        sexText.setText(sex);
        String idCard = getActivity().getIntent().getStringExtra("idCard");
        String address = getActivity().getIntent().getStringExtra("address");
        addressEdit.setText(address);
        String mobile = getActivity().getIntent().getStringExtra("mobile");
        String qqNum = getActivity().getIntent().getStringExtra("qqNum");
        qqEdit.setText(qqNum);
        String weixinNum = getActivity().getIntent().getStringExtra("weixinNum");

        // For this role the id card, phone and WeChat values are masked before display. Otherwise
        // the raw values are shown and input helpers are attached to those three fields.
        if (SessionRoleUtils.isNotCaiji()) {
            idCard = IdCardMasker.maskIdCard(idCard);
            mobile = PhoneMasker.maskPhone(mobile);
            weixinNum = PhoneMasker.maskWechat(weixinNum);
        } else {
            IdCardInputUtils.getIdCard(context, idCardEdit);
            PhoneInputUtils.getPhone(context, phoneEdit);
            WeChatInputUtils.getWeChat(wechatEdit);
        }

        // Set after the role branch so each field shows the masked or the raw value chosen above.
        idCardEdit.setText(idCard);
        phoneEdit.setText(mobile);
        wechatEdit.setText(weixinNum);
        return view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Each region row requires the level above to have text; the check reads the visible
        // trimmed text, not the stored id.
        switch (v.getId()) {
            case R.id.rl_provience://省份
                // Province needs no parent, so it always loads from the root.
                loadProvinces();
                break;
            case R.id.rl_city://城市
                if (TextUtils.isEmpty(provinceText.getText().toString().trim())) {
                    ToastUtils.show(context, "请先选择省份!");
                    return;
                }
                loadCities();
                break;
            case R.id.rl_county://区县
                if (TextUtils.isEmpty(cityText.getText().toString().trim())) {
                    ToastUtils.show(context, "请先选择城市!");
                    return;
                }
                loadCounties();
                break;
            case R.id.rl_town://乡镇
                if (TextUtils.isEmpty(countyText.getText().toString().trim())) {
                    ToastUtils.show(context, "请先选择区县!");
                    return;
                }
                loadTowns();
                break;
            case R.id.rl_village://村庄
                if (TextUtils.isEmpty(townText.getText().toString().trim())) {
                    ToastUtils.show(context, "请先选择乡镇!");
                    return;
                }
                loadVillages();
                break;
            case R.id.rl_sex://性别
                showSexPicker();
                break;
            case R.id.et_name://用户名
                // Reveals the cursor that initView hid.
                nameEdit.setCursorVisible(true);
                break;
            case R.id.bt_save:
                submit();
                break;
        }
    }

    /**
     * 点击保存按钮
     */
    public final void submit() {
        // Fields are checked in a fixed order and the first failure stops with one toast.
        // Province, city and county must have text, while town and village may stay empty.
        String province = provinceText.getText().toString().trim();
        String city = cityText.getText().toString().trim();
        String county = countyText.getText().toString().trim();

        if (TextUtils.isEmpty(province)) {
            ToastUtils.show(context, "请先选择省份!");
            return;
        }

        if (TextUtils.isEmpty(city)) {
            ToastUtils.show(context, "请先选择城市!");
            return;
        }

        if (TextUtils.isEmpty(county)) {
            ToastUtils.show(context, "请先选择区县!");
            return;
        }

        // Name and sex are required; sex can only be set through the picker.
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(context, "请输入个人姓名!");
            return;
        }

        String sex = sexText.getText().toString().trim();
        if (TextUtils.isEmpty(sex)) {
            ToastUtils.show(context, "请先选择性别!");
            return;
        }

        // The id card must be non-empty and pass RegexUtils.MatchIdCard.
        String idCard = idCardEdit.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.show(context, "请输入个人身份证号!");
            return;
        } else if (!RegexUtils.MatchIdCard(idCard)) {
            ToastUtils.show(context, "身份证号格式不正确！");
            return;
        }

        // The detailed address is required but has no format check.
        String address = addressEdit.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show(context, "请输入个人详细地址!");
            return;
        }

        // The phone is required and must pass the phone-number pattern.
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(context, "请输入个人联系电话!");
            return;
        } else if (!RegexUtils.MatchPhoneNumber(phone)) {
            ToastUtils.show(context, "手机号码格式不正确！");
            return;
        }
        // QQ and WeChat are optional: QQ is checked only when filled, and WeChat is never checked.
        String qq = qqEdit.getText().toString().trim();

        if (!TextUtils.isEmpty(qq)) {
            if (!RegexUtils.MatchQQ(qq)) {
                ToastUtils.show(context, "QQ号格式不正确！");
                return;
            }
        }

        String wechat = wechatEdit.getText().toString().trim();
        //关于上传村庄id为空的情况,使用最小级别的id
        if (!TextUtils.isEmpty(villageId)) {
            districtIds = villageId;
        } else if (!TextUtils.isEmpty(townId)) {
            districtIds = townId;
        } else if (!TextUtils.isEmpty(countyId)) {
            districtIds = countyId;
        }

        // If the village, town and county ids are all empty, districtIds keeps its earlier value,
        // such as the code from the intent, and only an empty value stops the save. For example,
        // with countyId 123456 and empty town and village ids, 123456 is sent.
        if (TextUtils.isEmpty(districtIds)) {
            ToastUtils.show(context, "所选地区id为空!");
            return;
        }
        // Sends the deepest region id as the area id along with the trimmed field texts.
        saveUserInfo(districtIds, name, sex, idCard, address, phone, qq, wechat);

    }

    /**
     * 显示性别列表
     */
    public final void showSexPicker() {
        // The choice comes back through SexSelectListener, which writes the label into sexText.
        PopupUtils.getInstance().getData(context, "性别", sexOptions, new SexSelectListener(this));
    }

    /**
     * 加载省级数据
     */
    public final void loadProvinces() {
        // Every region loader shows the loading indicator and then posts to the same subTree
        // endpoint with the parent id as pid. Provinces use the fixed root CHINA.
        LoadingUtils.show(context, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", map, ProvinceBean.class, new ProvinceLoadListener(this));
    }

    public final void showProvinceOptions(String[] strings) {
        PopupUtils.getInstance().getData(context, "省份", strings, new ProvinceSelectListener(this));
    }

    /**
     * 加载城市数据
     */
    public final void loadCities() {
        LoadingUtils.show(context, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        // Uses the province id stored when it was picked or parsed from districtIds.
        map.put("pid", provinceId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", map, ProvinceBean.class, new CityLoadListener(this));
    }

    public final void showCityOptions(String[] strings) {
        PopupUtils.getInstance().getData(context, "城市", strings, new CitySelectListener(this));
    }

    /**
     * 加载区县数据
     */
    public final void loadCounties() {
        LoadingUtils.show(context, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        // The pid is the chosen city id, and the reply fills the county lists.
        map.put("pid", cityId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", map, ProvinceBean.class, new CountyLoadListener(this));
    }

    public final void showCountyOptions(String[] strings) {
        PopupUtils.getInstance().getData(context, "区县", strings, new TownSelectListener(this));
    }

    /**
     * 加载乡镇数据
     */
    public final void loadTowns() {
        LoadingUtils.show(context, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        // The pid is the chosen county id, so the towns listed are those under it.
        map.put("pid", countyId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", map, ProvinceBean.class, new TownDataCallback(this));
    }

    public final void showTownOptions(String[] strings) {
        PopupUtils.getInstance().getData(context, "乡镇", strings, new VillageSelectListener(this));
    }

    /**
     * 加载村庄数据
     */
    public final void loadVillages() {
        LoadingUtils.show(context, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        // The pid is the chosen town id, so the villages listed are those under it.
        map.put("pid", townId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", map, ProvinceBean.class, new VillageDataCallback(this));
    }

    public final void showVillageOptions(String[] strings) {
        PopupUtils.getInstance().getData(context, "村庄", strings, new SubAreaSelectListener(this));
    }

    /**
     * 保存操作
     *
     * @param id
     * @param name
     * @param sex
     * @param idCard
     * @param address
     * @param mobile
     * @param qqNum
     * @param weixinNum
     */
    public final void saveUserInfo(String id, String name, String sex, String idCard, String address, String mobile, String qqNum, String weixinNum) {
        // id and type come from the intent, so the save targets the record passed in; area.id is
        // the deepest region id chosen in submit.
        Map<String, String> map = new HashMap<>();
        map.put("id", userId);
        map.put("area.id", id);//区域id
        map.put("type", userType);
        map.put("name", name);
        map.put("sex", sex);
        map.put("idCard", idCard);
        map.put("address", address);
        map.put("mobile", mobile);
        map.put("qqNum", qqNum);
        map.put("weixinNum", weixinNum);//微信号
        LoadingUtils.show(context, "数据保存中，请稍候……");
        // The reply goes to SaveResponseListener, which only toasts the outcome.
        BigDataRequest.newInstance().postApple("a/userInfo/save", map, SaveBean.class, new SaveResponseListener(this));

    }

    public TextView getCityText() {
        return cityText;
    }

    /**
     * These getters return raw List types, so the listener classes cast elements to
     * ProvinceBean.DataBean themselves.
     */
    public List getCityNames() {
        return cityNames;
    }

    public List getCityData() {
        return cityData;
    }

    public List getCountyNames() {
        return countyNames;
    }

    public List getCountyData() {
        return countyData;
    }

    public List getTownNames() {
        return townNames;
    }

    public TextView getCountyText() {
        return countyText;
    }

    public List getTownData() {
        return townData;
    }

    public List getVillageNames() {
        return villageNames;
    }

    public List getVillageData() {
        return villageData;
    }

    public TextView getSexText() {
        return sexText;
    }

    public TextView getTownText() {
        return townText;
    }

    public TextView getVillageText() {
        return villageText;
    }

    public List getProvinceNames() {
        return provinceNames;
    }

    public List getProvinceData() {
        return provinceData;
    }

    public TextView getProvinceText() {
        return provinceText;
    }

}
