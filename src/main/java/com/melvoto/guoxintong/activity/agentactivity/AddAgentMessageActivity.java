/*
 * Collects an agent's basic details on one form: a five-level area chain (province, city, county,
 * town, village), name, sex, ID card, address, phone, QQ and WeChat. Tapping an area row sends a
 * subTree request keyed by the parent level's id, and the listener classes handle the reply. Those
 * classes are built with this activity and read and write its lists, ids and views through the
 * static accessors. On save, submit validates the form and either posts it to a/userInfo/save or,
 * when nextMessage is set, moves on to AddPracticeActivity.
 */
package com.melvoto.guoxintong.activity.agentactivity;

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
import app.address.SessionRoleUtils;
import app.agent.listeners.AddAgentCityListener;
import app.agent.listeners.AddAgentCitySelectListener;
import app.agent.listeners.AddAgentCountyListener;
import app.agent.listeners.AddAgentCountyResetWatcher;
import app.agent.listeners.AddAgentPartialResetWatcher;
import app.agent.listeners.AddAgentProvinceListener;
import app.agent.listeners.AddAgentProvincePicker;
import app.agent.listeners.AddAgentProvinceSelectListener;
import app.agent.listeners.AddAgentResetWatcher;
import app.agent.listeners.AddAgentSaveListener;
import app.agent.listeners.AddAgentTextPicker;
import app.agent.listeners.AddAgentTownLoadListener;
import app.agent.listeners.AddAgentTownPicker;
import app.agent.listeners.AddAgentTownResetWatcher;
import app.agent.listeners.AddAgentVillageLoadListener;
import app.agent.listeners.AddAgentVillagePicker;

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
 * Layout binding, listener wiring and data loading follow the BaseActivity hooks getLayoutResId,
 * initView, initListener and initData; every click on the bound views goes to the single onClick
 * below.
 */
public class AddAgentMessageActivity extends BaseActivity implements View.OnClickListener{

    /**
     * 返回
     */
    public ImageView backIcon;
    /**
     * 标题
     */
    public TextView titleText;
    /**
     * 保存
     */
    public TextView saveText;
    /**
     * 省份
     */
    public TextView provinceText;
    /**
     * 省份-选择点击布局
     */
    public RelativeLayout provinceLayout;
    /**
     * 城市
     */
    public TextView cityText;
    /**
     * 城市-选择点击布局
     */
    public RelativeLayout cityLayout;
    /**
     * 区县
     */
    public TextView countyText;
    /**
     * 区县-选择点击布局
     */
    public RelativeLayout countyLayout;
    /**
     * 乡镇
     */
    public TextView townText;
    /**
     * 乡镇-选择点击布局
     */
    public RelativeLayout townLayout;
    /**
     * 村庄
     */
    public TextView villageText;
    /**
     * 村庄-选择点击布局
     */
    public RelativeLayout villageLayout;
    /**
     * 姓名
     */
    public EditText nameEdit;
    /**
     * 性别
     */
    public TextView sexText;
    /**
     * 性别-选择点击布局
     */
    public RelativeLayout sexLayout;
    /**
     * 身份证号
     */
    public EditText idCardEdit;
    /**
     * 联系电话
     */
    public EditText phoneEdit;
    /**
     * 详细地址
     */
    public EditText addressEdit;
    /**
     * 联系QQ
     */
    public EditText qqEdit;
    /**
     * 微信号
     */
    public EditText wechatEdit;
    //用于保存额外参数（需要传给下一个界面）
    public String nextMessage;
    //省列表
    public List<ProvinceBean.DataBean> provinceList = new ArrayList<>();
    /**
     * Display names for the province picker, kept beside provinceList; the city, county, town and
     * village pairs below follow the same pattern and are reached by the listener classes through
     * the static getters.
     */
    public List<String> provinceNames = new ArrayList<>();
    //市列表
    public List<ProvinceBean.DataBean> cityList = new ArrayList<>();
    public List<String> cityNames = new ArrayList<>();
    //县列表
    public List<ProvinceBean.DataBean> countyList = new ArrayList<>();
    public List<String> countyNames = new ArrayList<>();
    //乡镇列表
    public List<ProvinceBean.DataBean> townList = new ArrayList<>();
    public List<String> townNames = new ArrayList<>();
    //村列表
    public List<ProvinceBean.DataBean> villageList = new ArrayList<>();
    public List<String> villageNames = new ArrayList<>();
    /**
     * Fixed options for the sex picker; the chosen text ends up in sexText and is sent as-is in
     * the save request.
     */
    public String[] sexArray = {"男","女"};
    /**
     * Selected area ids at each level; an empty string means nothing is chosen. Each load call
     * sends the parent level's id as pid, so a level must be picked before its children can be
     * fetched.
     */
    public String provinceId = "";
    public String cityId = "";
    public String countyId = "";
    public String townId = "";
    public String villageId = "";
    /**
     * Derived in submit from the most specific non-empty id among village, town and county; it is
     * the only area id sent when saving.
     */
    public String areaId = "";

    // 供监听器访问界面状态的方法
    public static TextView getCityText(AddAgentMessageActivity activity) {
        // The static getters and setters from here on take the activity as an argument, so
        // listener classes can reach its fields without holding the fields themselves; each setter
        // returns the value it assigned.
        return activity.cityText;
    }

    public static String setProvinceId(AddAgentMessageActivity activity, String s) {
        activity.provinceId = s;
        return s;
    }

    public static List<String> getCityNames(AddAgentMessageActivity activity) {
        return activity.cityNames;
    }

    public static List<ProvinceBean.DataBean> getCityList(AddAgentMessageActivity activity) {
        return activity.cityList;
    }

    public static List<String> getCountyNames(AddAgentMessageActivity activity) {
        return activity.countyNames;
    }

    public static List<ProvinceBean.DataBean> getCountyList(AddAgentMessageActivity activity) {
        return activity.countyList;
    }

    public static List<String> getTownNames(AddAgentMessageActivity activity) {
        return activity.townNames;
    }

    public static TextView getCountyText(AddAgentMessageActivity activity) {
        return activity.countyText;
    }

    public static List<ProvinceBean.DataBean> getTownList(AddAgentMessageActivity activity) {
        return activity.townList;
    }

    public static List<String> getVillageNames(AddAgentMessageActivity activity) {
        return activity.villageNames;
    }

    public static List<ProvinceBean.DataBean> getVillageList(AddAgentMessageActivity activity) {
        return activity.villageList;
    }

    public static TextView getSexText(AddAgentMessageActivity activity) {
        return activity.sexText;
    }

    public static TextView getTownText(AddAgentMessageActivity activity) {
        return activity.townText;
    }

    public static TextView getVillageText(AddAgentMessageActivity activity) {
        return activity.villageText;
    }

    public static List<String> getProvinceNames(AddAgentMessageActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinceList(AddAgentMessageActivity activity) {
        return activity.provinceList;
    }

    /**
     * The open*Popup helpers delegate to the matching show*Popup method, letting a load listener
     * show the picker once it has built a name array.
     */
    public static void openProvincePopup(AddAgentMessageActivity activity, String[] ss) {
        activity.showProvincePopup(ss);
    }

    public static TextView getProvinceText(AddAgentMessageActivity activity) {
        return activity.provinceText;
    }

    public static void openCountyPopup(AddAgentMessageActivity activity, String[] ss) {
        activity.showCountyPopup(ss);
    }

    public static void openTownPopup(AddAgentMessageActivity activity, String[] ss) {
        activity.showTownPopup(ss);
    }

    public static void openVillagePopup(AddAgentMessageActivity activity, String[] ss) {
        activity.showVillagePopup(ss);
    }

    public static String setVillageId(AddAgentMessageActivity activity, String s) {
        activity.villageId = s;
        return s;
    }

    public static String setCityId(AddAgentMessageActivity activity, String s) {
        activity.cityId = s;
        return s;
    }

    public static void openCityPopup(AddAgentMessageActivity activity, String[] ss) {
        activity.showCityPopup(ss);
    }

    public static String setNextMessage(AddAgentMessageActivity activity, String s) {
        activity.nextMessage = s;
        return s;
    }

    public static String setCountyId(AddAgentMessageActivity activity, String s) {
        activity.countyId = s;
        return s;
    }

    public static String setTownId(AddAgentMessageActivity activity, String s) {
        activity.townId = s;
        return s;
    }

    /**
     * Delegates to openActivity, which also finishes this screen.
     */
    public static void startNextActivity(AddAgentMessageActivity activity, Class clazz) {
        activity.openActivity(clazz);
    }

    /**
     * Layout inflated for this screen; every view id looked up in initView must exist in it.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_basemessage;
    }

    /**
     * Views are bound first, because the input helpers and listener wiring below act on these
     * fields and would fail on unbound (null) views.
     */
    @Override
    public void initView() {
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

        //手机号码输入
        PhoneInputUtils.getPhone(this,phoneEdit);
        //QQ号输入限制（纯数字输入）
        IntegerInputUtils.getInteger(qqEdit);
        //身份证号输入
        IdCardInputUtils.getIdCard(this,idCardEdit);
        //微信号输入
        WeChatInputUtils.getWeChat(wechatEdit);


        // The name cursor stays hidden until the field is tapped; the et_name branch in onClick
        // turns it back on.
        nameEdit.setCursorVisible(false);
        titleText.setText("基本信息");
        saveText.setText("保存");
        // Runs after the button text is set, so the save control is passed to
        // SessionRoleUtils.hideIfNotCaiji fully set up.
        SessionRoleUtils.hideIfNotCaiji(saveText);
    }

    /**
     * Text watchers go on the province, city, county and town texts only, so changing a higher
     * level lets a watcher react; the village text, being the last level, has no watcher.
     */
    @Override
    public void initListener() {
        backIcon.setOnClickListener(this);
        nameEdit.setOnClickListener(this);
        saveText.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        provinceText.addTextChangedListener(new AddAgentResetWatcher(this));
        cityText.addTextChangedListener(new AddAgentPartialResetWatcher(this));
        countyText.addTextChangedListener(new AddAgentCountyResetWatcher(this));
        townText.addTextChangedListener(new AddAgentTownResetWatcher(this));
    }

    @Override
    public void initData() {

    }

    /**
     * Each area row checks that its parent's displayed text is non-empty before loading. The check
     * is on text, not on the stored id, so the id must already be set by the time the text shows.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                this.finish();
                // Runs right after finish so the closing animation uses the back-direction pair,
                // the reverse of openActivity's next_in/next_out.
                overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
                break;
            case R.id.tv_right:
                submit();
                break;
            case R.id.rl_provience:
                //省份加载
                loadProvinces();
                break;
            case R.id.rl_city:
                //城市加载
                String province = provinceText.getText().toString().trim();
                if (TextUtils.isEmpty(province)){
                    ToastUtils.show(this,"请先选择省份!");
                }else {
                    loadCities();
                }
                break;
            case R.id.rl_county:
                String city = cityText.getText().toString().trim();
                if (TextUtils.isEmpty(city)){
                    ToastUtils.show(this,"请先选择城市!");
                }else {
                    //区县加载
                    loadCounties();
                }

                break;
            case R.id.rl_town:
                String county = countyText.getText().toString().trim();
                if (TextUtils.isEmpty(county)){
                    ToastUtils.show(this,"请先选择区县!");
                }else {
                    //乡镇加载
                    loadTowns();
                }
                break;
            case R.id.rl_village:
                String town = townText.getText().toString().trim();
                if (TextUtils.isEmpty(town)){
                    ToastUtils.show(this,"请先选择乡镇!");
                }else {
                    //村庄加载
                    loadVillages();
                }
                break;
            case R.id.rl_sex:
                showSexPopup();
                break;
            case R.id.et_name:
                nameEdit.setCursorVisible(true);
                break;
        }
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast, so the user sees
     * one message at a time. Province, city, county, name, sex, ID card, address and phone are
     * required; town and village are optional, QQ is checked only when filled, and WeChat is not
     * checked.
     */
    public final void submit() {
        // validate
        String province = provinceText.getText().toString().trim();
        if (TextUtils.isEmpty(province)) {
            ToastUtils.show(this,"请先选择省份!");
            return;
        }
        String city = cityText.getText().toString().trim();
        if (TextUtils.isEmpty(city)) {
            ToastUtils.show(this,"请先选择城市!");
            return;
        }
        String county = countyText.getText().toString().trim();
        if (TextUtils.isEmpty(county)) {
            ToastUtils.show(this,"请先选择区县!");
            return;
        }
        String nameStr = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(nameStr)) {
            ToastUtils.show(this,"请输入个人姓名!");
            return;
        }
        String sex = sexText.getText().toString().trim();
        if (TextUtils.isEmpty(sex)) {
            ToastUtils.show(this,"请先选择性别!");
            return;
        }
        String idCard = idCardEdit.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.show(this,"请输入个人身份证号!");
            return;
        }
        // The ID card is checked for emptiness first and format second, so an empty field gets the
        // "please enter" message, not the format error; phone follows the same two-step order.
        boolean idCardMatch = RegexUtils.MatchIdCard(idCard);
        if (!idCardMatch){
            ToastUtils.show(this,"身份证号格式不正确！");
            return;
        }
        String address = addressEdit.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show(this,"请输入个人详细地址!");
            return;
        }
        String phoneStr = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.show(this,"请输入个人联系电话!");
            return;
        }
        boolean matchPhoneNumber = RegexUtils.MatchPhoneNumber(phoneStr);
        if (!matchPhoneNumber){
            ToastUtils.show(this,"手机号码格式不正确！");
            return;
        }
        String qq = qqEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(qq)){
            boolean matchQQ = RegexUtils.MatchQQ(qq);
            if (!matchQQ){
                ToastUtils.show(this,"QQ号格式不正确！");
                return;
            }
        }
        String wechat = wechatEdit.getText().toString().trim();

        // Picks the deepest chosen level. Example: villageId "", townId "T1", countyId "C1" gives
        // areaId "T1"; with a village chosen too, the village id wins.
        if (!TextUtils.isEmpty(villageId)){
            areaId = villageId;
        }else if(!TextUtils.isEmpty(townId)){
            areaId = townId;
        }else if (!TextUtils.isEmpty(countyId)){
            areaId = countyId;
        }
        if (TextUtils.isEmpty(areaId)){
            ToastUtils.show(this,"所选地区id为空!");
            return;
        }
        // With no nextMessage the agent is saved here; otherwise the form is not posted from this
        // screen and control passes to AddPracticeActivity along with nextMessage.
        if (TextUtils.isEmpty(nextMessage)){
            saveAgentInfo(areaId,nameStr,sex,idCard,address,phoneStr,qq,wechat);
        }else {
            openActivity(AddPracticeActivity.class);
        }
    }

    /**
     * The popup lists sexArray, and AddAgentTextPicker receives the choice.
     */
    public final void showSexPopup() {
        PopupUtils popupUtils = PopupUtils.getInstance();
        popupUtils.getData(this,"性别",sexArray,new AddAgentTextPicker(this));
    }

    /**
     * Called through openVillagePopup once the village list has loaded; AddAgentVillagePicker
     * handles the chosen entry.
     */
    public final void showVillagePopup(String[] villageArray) {
        PopupUtils popupUtils = PopupUtils.getInstance();
        popupUtils.getData(this,"村庄",villageArray,new AddAgentVillagePicker(this));
    }

    /**
     * All five load methods show a loading dialog, then post to the same subTree endpoint,
     * differing only in the pid sent and the listener that receives the ProvinceBean reply. Here
     * pid is townId, so a town must be chosen first.
     */
    public final void loadVillages() {
        LoadingUtils.show(this,"数据加载中，请稍候……");
        //获取村庄列表
        Map<String,String> params = new HashMap<>();
        params.put("pid",townId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new AddAgentVillageLoadListener(this));
    }

    /**
     * Called through openTownPopup; the choice goes to AddAgentTownPicker.
     */
    public final void showTownPopup(String[] townArray) {
        PopupUtils popupUtils = PopupUtils.getInstance();
        popupUtils.getData(this,"乡镇",townArray,new AddAgentTownPicker(this));
    }

    /**
     * Fetches the children of countyId; AddAgentTownLoadListener receives the reply.
     */
    public final void loadTowns() {
        LoadingUtils.show(this,"数据加载中，请稍候……");
        //获取乡镇列表
        Map<String,String> params = new HashMap<>();
        params.put("pid",countyId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new AddAgentTownLoadListener(this));
    }

    /**
     * Takes the county names and passes an AddAgentProvincePicker as the selection callback for
     * this popup.
     */
    public final void showCountyPopup(String[] countyArray) {
        PopupUtils popupUtils = PopupUtils.getInstance();
        popupUtils.getData(this,"区县",countyArray,new AddAgentProvincePicker(this));
    }

    /**
     * Fetches the children of cityId; AddAgentCountyListener receives the reply.
     */
    public final void loadCounties() {
        LoadingUtils.show(this,"数据加载中，请稍候……");
        //获取区县列表
        Map<String,String> params = new HashMap<>();
        params.put("pid",cityId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new AddAgentCountyListener(this));
    }

    /**
     * Called through openCityPopup; AddAgentCitySelectListener receives the choice.
     */
    public final void showCityPopup(String[] cityArray) {
        PopupUtils popupUtils = PopupUtils.getInstance();
        popupUtils.getData(this,"城市",cityArray,new AddAgentCitySelectListener(this));
    }

    /**
     * Fetches the children of provinceId; AddAgentCityListener receives the reply.
     */
    public final void loadCities() {
        LoadingUtils.show(this,"数据加载中，请稍候……");
        //获取城市列表
        Map<String,String> params = new HashMap<>();
        params.put("pid",provinceId);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new AddAgentCityListener(this));
    }

    /**
     * Called through openProvincePopup; AddAgentProvinceSelectListener receives the choice.
     */
    public final void showProvincePopup(String[] provinceArray) {
        PopupUtils popupUtils = PopupUtils.getInstance();
        popupUtils.getData(this,"省份",provinceArray,new AddAgentProvinceSelectListener(this));
    }

    /**
     * The top level has no parent id, so the fixed pid "CHINA" is sent; AddAgentProvinceListener
     * receives the reply.
     */
    public final void loadProvinces() {
        LoadingUtils.show(this,"数据加载中，请稍候……");
        //获取省列表
        Map<String,String> params = new HashMap<>();
        params.put("pid","CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", params, ProvinceBean.class, new AddAgentProvinceListener(this));
    }

    /**
     * 保存代理人个人信息
     */
    public final void saveAgentInfo(String areaid, String name, String sex, String idCard, String address, String phoneStr, String qq, String weixin) {
        // Builds the form post. An empty id and type "agent" are always sent; qqNum and weixinNum
        // may be empty strings, since submit allows blank QQ and WeChat. The loading dialog is
        // shown just before the request, and AddAgentSaveListener handles the SaveBean reply.
        Map<String,String> params = new HashMap<>();
        params.put("area.id",areaid);
        params.put("id","");
        params.put("type","agent");
        params.put("name",name);
        params.put("sex",sex);
        params.put("idCard",idCard);
        params.put("address",address);
        params.put("mobile",phoneStr);
        params.put("qqNum",qq);
        params.put("weixinNum",weixin);
        LoadingUtils.show(this,"数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/userInfo/save", params, SaveBean.class, new AddAgentSaveListener(this));
    }



    /**
     * Sends nextMessage under the "message" key, which may be null when none was set. It finishes
     * this activity after starting the next one, so back navigation skips this form; the forward
     * transition is applied last.
     */
    public final void openActivity(Class<? extends Activity> clazz){
        Intent intent = new Intent(this,clazz);
        intent.putExtra("message",nextMessage);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.next_in,R.anim.next_out);
    }
}
