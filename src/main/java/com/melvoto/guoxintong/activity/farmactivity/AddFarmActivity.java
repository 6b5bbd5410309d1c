/*
 * Collects a family farm's region and details and posts them to a save endpoint. The region is
 * picked top-down in five rows. Each row click checks that the row above has text, then a loader
 * posts a parent code to the shared subTree endpoint and hands the response to a listener that
 * receives this activity. The show…Picker methods open a PopupUtils list with a selection
 * listener, and the code fields, name lists and region views are public so those listeners can
 * read and change them. submitForm validates in screen order, picks the area id and calls
 * saveFarm.
 */
package com.melvoto.guoxintong.activity.farmactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.address.BigDataRequest;
import app.address.SessionRoleUtils;
import app.farm.listener.AddFarmCityClearWatcher;
import app.farm.listener.AddFarmCityResponseListener;
import app.farm.listener.AddFarmCitySelectListener;
import app.farm.listener.AddFarmClearWatcher;
import app.farm.listener.AddFarmCountyClearWatcher;
import app.farm.listener.AddFarmCountyResponseListener;
import app.farm.listener.AddFarmCountySelectListener;
import app.farm.listener.AddFarmPartialClearWatcher;
import app.farm.listener.AddFarmProvinceResponseListener;
import app.farm.listener.AddFarmProvinceSelectListener;
import app.farm.listener.AddFarmSaveResponseListener;
import app.farm.listener.AddFarmTownshipResponseListener;
import app.farm.listener.AddFarmTownshipSelectListener;
import app.farm.listener.AddFarmVillageResponseListener;
import app.farm.listener.AddFarmVillageSelectListener;

import activity.base.BaseActivity;

import com.melvoto.baselibrary.utils.IntegerInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.RegexUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ProvinceBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加家庭农场Activity类
 *
 */
public class AddFarmActivity extends BaseActivity implements View.OnClickListener {

    public TextView titleView, saveButton;                                      // 标题、保存
    public TextView villageView, townView, countyView, cityView, provinceView;  // 地区：村庄、乡镇、区县、地级市、省份
    public ImageView backButton;                                                // 返回
    /**
     * workerNumEdit is passed to IntegerInputUtils and areaEdit, outputEdit and incomeEdit to
     * MoneyInputUtils in initView; the other fields take free text.
     */
    public EditText farmNameEdit, workerNumEdit, contactsEdit, phoneEdit,       // 农场名称、务工人数、联系人、联系电话
                        qqEdit, wechatEdit, departEdit, registrationNoEdit,     // QQ、微信、注册登记机构、工商登记号
                        areaEdit, outputEdit, incomeEdit, remarksEdit;          // 种植规模、年度总产量、年销售收入、备注
    public RelativeLayout villageLayout, townLayout,
            countyLayout, cityLayout, provinceLayout;

    /**
     * Each region level keeps the beans from a subTree response next to a list of their names for
     * the picker array; nothing in this class adds to them, and they are public for the listeners
     * holding this activity.
     */
    public List<ProvinceBean.DataBean> provinceList = new ArrayList<ProvinceBean.DataBean>();
    public List<String> provinceNames = new ArrayList<String>();

    public List<ProvinceBean.DataBean> cityList = new ArrayList<ProvinceBean.DataBean>();
    public List<String> cityNames = new ArrayList<String>();

    public List<ProvinceBean.DataBean> countyList = new ArrayList<ProvinceBean.DataBean>();
    public List<String> countyNames = new ArrayList<String>();

    public List<ProvinceBean.DataBean> townList = new ArrayList<ProvinceBean.DataBean>();
    public List<String> townNames = new ArrayList<String>();

    public List<ProvinceBean.DataBean> villageList = new ArrayList<ProvinceBean.DataBean>();
    public List<String> villageNames = new ArrayList<String>();

    /**
     * loadCities and loadCounties send these as pid, starting from the preset cityCode and
     * countyCode, while townCode and villageCode start empty; this class only reads them, so any
     * change comes through the public fields.
     */
    public String cityCode = "61",countyCode = "6106",townCode = "",villageCode = "";//供选择城市、县区、乡镇、村庄时使用
    /**
     * submitForm reads this first when choosing the area id; an empty value falls through to
     * villageCode and then townCode.
     */
    public String selectedCode = "";
    /**
     * Never cleared, so once a submit sets it, a later submit with all three codes empty still
     * finds the old value and passes the empty check.
     */
    public String areaId = "";//提交所选地区用

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addfarm;
    }

    /**
     * Nothing is loaded on entry; each region list is fetched only when its row is tapped.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Back, save and all five region rows go through onClick, which dispatches on view id.
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);

        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);

        // Each of the top four region views gets its own watcher holding this activity;
        // villageView gets none.
        provinceView.addTextChangedListener(new AddFarmClearWatcher(AddFarmActivity.this));
        cityView.addTextChangedListener(new AddFarmPartialClearWatcher(this));
        countyView.addTextChangedListener(new AddFarmCountyClearWatcher(this));
        townView.addTextChangedListener(new AddFarmCityClearWatcher(this));
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_centertitle);      // 基本信息
        // The title bar's right-hand text serves as the save button, and initView passes it to
        // SessionRoleUtils, which may hide it by role.
        saveButton = findViewById(R.id.tv_right);           // 保存
        provinceView = findViewById(R.id.tv_provience);     // 省份
        provinceLayout = findViewById(R.id.rl_provience);
        cityView = findViewById(R.id.tv_city);              // 城市
        cityLayout = findViewById(R.id.rl_city);
        countyView = findViewById(R.id.tv_county);          // 县区
        countyLayout = findViewById(R.id.rl_county);
        townView = findViewById(R.id.tv_town);              // 乡镇
        townLayout = findViewById(R.id.rl_town);
        villageView = findViewById(R.id.tv_village);        // 村庄
        villageLayout = findViewById(R.id.rl_village);
        farmNameEdit = findViewById(R.id.et_farmName);      // 家庭农场名称
        workerNumEdit = findViewById(R.id.et_people);       // 务工人数
        contactsEdit = findViewById(R.id.et_name);          // 姓名（联系人）
        phoneEdit = findViewById(R.id.et_phonenumber);      // 联系电话
        qqEdit = findViewById(R.id.et_qq);                  // QQ号码
        wechatEdit = findViewById(R.id.et_wechat);          // 微信
        departEdit = findViewById(R.id.et_depart);          // 注册登记机构
        registrationNoEdit = findViewById(R.id.et_no);      // 工商登记号
        areaEdit = findViewById(R.id.et_area);              // 种植规模
        outputEdit = findViewById(R.id.et_kg);              // 年总产量
        incomeEdit = findViewById(R.id.et_money);           // 年销售收入
        remarksEdit = findViewById(R.id.et_content);        // 备注

        // 监听务工人数输入框
        IntegerInputUtils.getInteger(workerNumEdit);
        // 监听种植规模输入框
        MoneyInputUtils.getMoney(areaEdit);
        // 监听年总量输入框
        MoneyInputUtils.getMoney(outputEdit);
        // 监听年收入输入框
        MoneyInputUtils.getMoney(incomeEdit);

        titleView.setText("基本信息");             // 基本信息
        saveButton.setText("保存");                 // 保存

        //角色限制
        SessionRoleUtils.hideIfNotCaiji(saveButton);
    }

    @Override
    public void onClick(View v) {
        // province, city and county are declared before the switch because all case labels share
        // one scope; town is declared inside its own case.
        String province = "";
        String city = "";
        String county = "";
        switch (v.getId()) {

            case R.id.iv_back:
                this.finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_right:
                submitForm();
                break;
            case R.id.rl_provience:
                loadProvinces();
                break;
            case R.id.rl_city:
                // Each lower row is guarded by the one above: with no province the city list is
                // never requested, and the toast names the level to pick first. The same pattern
                // repeats down to the village row.
                province = provinceView.getText().toString().trim();
                if (TextUtils.isEmpty(province)) {
                    ToastUtils.show(this, "请先选择省份!");
                    return;
                }
                loadCities();
                break;
            case R.id.rl_county:
                city = cityView.getText().toString().trim();
                if (TextUtils.isEmpty(city)) {
                    ToastUtils.show(this, "请先选择城市!");
                    return;
                }
                loadCounties();
                break;
            case R.id.rl_town:
                county = countyView.getText().toString().trim();
                if (TextUtils.isEmpty(county)) {
                    ToastUtils.show(this, "请先选择区县!");
                    return;
                }
                loadTowns();
                break;
            case R.id.rl_village:
                String town = townView.getText().toString().trim();
                if (TextUtils.isEmpty(town)) {
                    ToastUtils.show(this, "请先选择乡镇!");
                    return;
                }
                loadVillages();
                break;
        }
    }

    /**
     * Follows the same steps as the other loaders: show loading, post villageCode as pid to
     * subTree, and hand the result to AddFarmVillageResponseListener.
     */
    public final void loadVillages() {
        //loading
        LoadingUtils.show(this,"数据加载中，请稍候……");

        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("pid",villageCode);

        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", paramsMap, ProvinceBean.class, new AddFarmVillageResponseListener(this));
    }

    /**
     * Checks fields in screen order and stops at the first problem with a toast, so one message
     * shows per tap; with a province set but no city, the user sees 请先选择城市! and nothing later is
     * checked.
     */
    public final void submitForm() {
        String province = provinceView.getText().toString().trim();
        String city = cityView.getText().toString().trim();
        String county = countyView.getText().toString().trim();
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
        String farmName = farmNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(farmName)) {
            ToastUtils.show(this, "请输入农场名称!");
            return;
        }
        String workerNum = workerNumEdit.getText().toString().trim();
        if (TextUtils.isEmpty(workerNum)) {
            ToastUtils.show(this, "请输入务工人数!");
            return;
        }
        String contacts = contactsEdit.getText().toString().trim();
        if (TextUtils.isEmpty(contacts)) {
            ToastUtils.show(this, "请输入联系人!");
            return;
        }
        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入联系电话!");
            return;
        } else if (!RegexUtils.MatchPhoneNumber(phone) && !RegexUtils.MatchTel(phone)) {
            ToastUtils.show(this, "联系电话格式不正确！");
            return;
        }
        // QQ, WeChat, registration office, registration number and remarks are optional and go out
        // as empty strings when blank.
        String qq = qqEdit.getText().toString().trim();
        String wechat = wechatEdit.getText().toString().trim();
        String depart = departEdit.getText().toString().trim();
        String registrationNo = registrationNoEdit.getText().toString().trim();
        String area = areaEdit.getText().toString().trim();
        if (TextUtils.isEmpty(area)) {
            ToastUtils.show(this, "请输入种植规模!");
            return;
        }
        String output = outputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(output)) {
            ToastUtils.show(this, "请输入年总产量!");
            return;
        }
        String income = incomeEdit.getText().toString().trim();
        if (TextUtils.isEmpty(income)) {
            ToastUtils.show(this, "请输入年度销售收入!");
            return;
        }
        String remarks = remarksEdit.getText().toString().trim();
        //按所选地区的最低级别确定提交的地区id
        if (!TextUtils.isEmpty(selectedCode)) {
            areaId = selectedCode;
        } else if (!TextUtils.isEmpty(villageCode)) {
            areaId = villageCode;
        } else if (!TextUtils.isEmpty(townCode)) {
            areaId = townCode;
        }
        // Filled province, city and county text is not enough; a code from one of the three fields
        // above, or an earlier submit, is required.
        if (TextUtils.isEmpty(areaId)) {
            ToastUtils.show(this, "所选地区id为空!");
            return;
        }
        //到此，表示所有要输入的东西已经输入
        //提交
        saveFarm(areaId,farmName,workerNum,contacts,phone,qq,wechat,depart,registrationNo,area,output,income,remarks);
    }

    /**
     * Each picker passes a title, the name array and its own select listener holding this
     * activity; the listener class decides what a choice updates, and here the city picker uses
     * AddFarmCountySelectListener.
     */
    public final void showCityPicker(final String[] data) {
        PopupUtils.getInstance().getData(this, "城市", data, new AddFarmCountySelectListener(AddFarmActivity.this));
    }

    public final void showProvincePicker(final String[] data) {
        PopupUtils.getInstance().getData(this, "省份", data, new AddFarmProvinceSelectListener(this));
    }

    public final void loadProvinces() {
        //loading..
        LoadingUtils.show(this,"数据加载中，请稍候……");

        Map<String,String> paramsMap = new HashMap<>();
        // The top level uses the fixed parent CHINA; the lower levels use the code fields.
        paramsMap.put("pid","CHINA");

        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", paramsMap, ProvinceBean.class, new AddFarmProvinceResponseListener(this));
    }

    public final void loadCities() {
        //loading
        LoadingUtils.show(this,"数据加载中，请稍候……");

        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("pid",cityCode);

        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", paramsMap, ProvinceBean.class, new AddFarmCityResponseListener(this));
    }

    public final void loadTowns() {
        //loading
        LoadingUtils.show(this,"数据加载中，请稍候……");

        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("pid",townCode);

        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", paramsMap, ProvinceBean.class, new AddFarmTownshipResponseListener(this));
    }

    /**
     * The first argument is sent as area.id; all thirteen values go out as strings, including
     * empty optional ones.
     */
    public final void saveFarm(String supplement,String farmName,String workerNum,String contacts,String telephone,String qqNum,String weChat,String register,String registrationNo,String scale,String totalOutput,String saleIncome,String remarks) {

        Map<String,String> paramsMap = new HashMap<>();
        paramsMap.put("area.id",supplement);
        paramsMap.put("farmName",farmName);
        paramsMap.put("workerNum",workerNum);
        paramsMap.put("contacts",contacts);
        paramsMap.put("telephone",telephone);
        paramsMap.put("qqNum",qqNum);
        paramsMap.put("weChat",weChat);
        paramsMap.put("register",register);
        paramsMap.put("registrationNo",registrationNo);
        paramsMap.put("scale",scale);
        paramsMap.put("totalOutput",totalOutput);
        paramsMap.put("saleIncome",saleIncome);
        paramsMap.put("remarks",remarks);

        //loading
        LoadingUtils.show(this,"数据保存中，请稍候……");

        // The save result goes to AddFarmSaveResponseListener; the loading dialog appears only
        // after the map is built, just before the post.
        BigDataRequest.newInstance().postApple("a/familyFarm/save", paramsMap, SaveBean.class, new AddFarmSaveResponseListener(this));
    }

    public final void loadCounties() {
        //loading
        LoadingUtils.show(this,"数据加载中，请稍候……");

        Map<String,String> paramsMap = new HashMap<>();
        // countyCode keeps its preset value unless a listener has changed the public field.
        paramsMap.put("pid",countyCode);

        BigDataRequest.newInstance().postApple("f/gxtapp/subTree", paramsMap, ProvinceBean.class, new AddFarmCountyResponseListener(this));
    }

    public final void showCountyPicker(final String[] data) {
        // The county picker's choice is handled by AddFarmTownshipSelectListener, which holds this
        // activity.
        PopupUtils.getInstance().getData(this, "区县", data, new AddFarmTownshipSelectListener(AddFarmActivity.this));
    }

    public final void showTownPicker(final String[] data) {
        // The town picker's choice is handled by AddFarmVillageSelectListener.
        PopupUtils.getInstance().getData(this, "乡镇", data, new AddFarmVillageSelectListener(this));
    }

    public final void showVillagePicker(final String[] data) {
        // The village picker's choice is handled by AddFarmCitySelectListener, which holds this
        // activity like the others.
        PopupUtils.getInstance().getData(this, "村庄", data, new AddFarmCitySelectListener(AddFarmActivity.this));
    }
}
