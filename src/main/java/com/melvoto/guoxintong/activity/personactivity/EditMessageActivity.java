/*
 * Shows a form for one labor posting, pre-filled from intent extras, lets the user edit it and
 * posts the result to the server. initView binds the views, splits the incoming district id into
 * region codes and fills each field, while initListener wires click handlers and text watchers.
 * Region pickers work level by level: each tap asks the server for the children of the parent
 * level's code. The callback and pop-up listener objects, which get this activity, read and write
 * its lists, texts and codes through public fields and static accessors. Saving checks the fields
 * in order, picks the most specific region code and sends one request.
 */
package com.melvoto.guoxintong.activity.personactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.address.BigDataRequest;

import app.activity.listener.CityPopListener;
import app.activity.listener.DistrictLoadListener;
import app.activity.listener.DistrictPopListener;
import app.activity.listener.TownLoadListener;
import app.activity.listener.TownPopListener;
import app.activity.listener.VillageLoadListener;
import app.activity.listener.VillagePopListener;
import app.activity.listener.ValuePopListener;
import app.activity.listener.EditMessageJobTypeCallback;
import app.activity.listener.EditMessageTextPopListener;
import app.activity.listener.EditMessageClearWatcher;
import app.activity.listener.EditMessageSecondPopListener;
import app.activity.listener.EditMessageSaveCallback;
import app.activity.listener.EditMessageResetWatcher;
import app.activity.listener.EditMessageClearTimeWatcher;
import app.activity.listener.EditMessageResetEndWatcher;
import app.activity.listener.EditMessageStartTimeWatcher;
import app.activity.listener.EditMessageEndTimeWatcher;
import app.activity.listener.EditMessageProvinceCallback;
import app.activity.listener.EditMessageProvincePopListener;
import app.activity.listener.EditMessageCityCallback;

import com.melvoto.baselibrary.utils.DateDialogUtils;
import com.melvoto.baselibrary.utils.IntegerInputUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.MoneyInputUtils;
import com.melvoto.baselibrary.utils.PhoneInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.RegexUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.JobTypeBean;
import com.melvoto.guoxintong.bean.LoginBean;
import com.melvoto.guoxintong.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views, lists and region codes are public, and each request or pop-up gets a listener built with
 * this activity, so state set in one place, such as a code chosen in a pop-up, is read by later
 * loads and by validateAndSave.
 */
public class EditMessageActivity extends BaseActivity implements View.OnClickListener{

    public ImageView backImage;//返回按钮
    public TextView titleText;//标题
    public TextView saveText;//保存

    public RelativeLayout provinceLayout;//选择省
    public RelativeLayout cityLayout;//城市
    public RelativeLayout countyLayout;//区县
    public RelativeLayout townLayout;//乡镇
    public RelativeLayout villageLayout;//村庄
    public RelativeLayout sexLayout;//性别
    public RelativeLayout jobTypeLayout;//工作类型
    public RelativeLayout roomLayout;//住宿
    public RelativeLayout startTimeLayout;//开始时间
    public RelativeLayout endTimeLayout;//结束时间

    public TextView provinceText;//选择省
    public TextView cityText;//城市
    public TextView countyText;//区县
    public TextView townText;//乡镇
    public TextView villageText;//村庄
    public TextView sexText;//性别
    public TextView jobTypeText;//工作类型
    public TextView roomText;//住宿
    public TextView startTimeText;//开始时间
    public TextView endTimeText;//结束时间

    public EditText nameEdit;//姓名
    public EditText addressEdit;//详细地址
    public EditText phoneEdit;//电话号码
    public EditText numEdit;//人员数量
    public EditText moneyEdit;//日常薪资
    public EditText contentEdit;//备注

    public CheckBox breakfastCheck;//早饭
    public CheckBox lunchCheck;//午饭
    public CheckBox dinnerCheck;//晚饭

    /**
     * Each region level and the job types keep a list of data beans and a list of Strings; both
     * are exposed through the static getters at the end for the load and pop-up listeners.
     */
    public List<ProvinceBean.DataBean> provinces = new ArrayList<>();//省所有数据
    public List<String> provinceNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> cities = new ArrayList<>();//市所有数据
    public List<String> cityNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> counties = new ArrayList<>();//区县数据
    public List<String> countyNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> towns = new ArrayList<>();//乡镇数据
    public List<String> townNames = new ArrayList<>();
    public List<ProvinceBean.DataBean> villages = new ArrayList<>();//村庄数据
    public List<String> villageNames = new ArrayList<>();
    public List<JobTypeBean.DataBean> jobTypes = new ArrayList<>();//工作类型
    public List<String> jobTypeNames = new ArrayList<>();

    /**
     * These arrays are passed as the fixed choices to the sex and accommodation pop-ups.
     */
    public String[] sexOptions = new String[]{"男","女"};
    public String[] accommodationOptions = new String[]{"有住宿","无住宿"};
    /**
     * Every entry ends with a comma, so appending the checked meals gives a comma-separated string
     * whose trailing comma validateAndSave then removes.
     */
    public String[] mealOptions = new String[]{"早饭,","午饭,","晚饭,"};

    /**
     * Codes start as empty strings rather than null, so the TextUtils.isEmpty checks treat an
     * unset level as absent; validateAndSave uses the deepest non-empty one.
     */
    public String villageCode = "";
    public String townCode = "";
    public String countyCode = "";
    public String cityCode = "";
    public String provinceCode = "";

    /**
     * Read from the intent in initView, then replaced in validateAndSave by the most specific
     * non-empty region code.
     */
    public String districtId = "";//从前一个页面获取到的districtId
    public String id = "";//从前一个页面获取到的id
    /**
     * Only the values "用工" and "找工" give a non-empty type in the save request.
     */
    public String messageType;//消息类型

    @Override
    public int getLayoutResId() {
        return R.layout.activity_editmessage;
    }

    @Override
    public void initListener() {
        backImage.setOnClickListener(this);
        saveText.setOnClickListener(this);
        nameEdit.setOnClickListener(this);
        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        jobTypeLayout.setOnClickListener(this);
        roomLayout.setOnClickListener(this);
        startTimeLayout.setOnClickListener(this);
        endTimeLayout.setOnClickListener(this);
        // These watchers are built with this activity and fire on every later change to the
        // province, city, county, town, start or end text, including text set by the pop-up
        // listeners.
        provinceText.addTextChangedListener(new EditMessageClearWatcher(this));
        cityText.addTextChangedListener(new EditMessageResetWatcher(this));
        countyText.addTextChangedListener(new EditMessageClearTimeWatcher(this));
        townText.addTextChangedListener(new EditMessageResetEndWatcher(this));
        startTimeText.addTextChangedListener(new EditMessageStartTimeWatcher(this));
        endTimeText.addTextChangedListener(new EditMessageEndTimeWatcher(this));
    }

    @Override
    public void initView() {
        backImage = findViewById(R.id.iv_back);
        titleText = findViewById(R.id.tv_centertitle);
        saveText = findViewById(R.id.tv_right);
        provinceLayout = (RelativeLayout)findViewById(R.id.rl_provience);
        cityLayout = (RelativeLayout)findViewById(R.id.rl_city);
        countyLayout = (RelativeLayout)findViewById(R.id.rl_county);
        townLayout = (RelativeLayout)findViewById(R.id.rl_town);
        villageLayout = (RelativeLayout)findViewById(R.id.rl_village);
        sexLayout = (RelativeLayout)findViewById(R.id.rl_sex);
        jobTypeLayout = (RelativeLayout)findViewById(R.id.rl_jobtype);
        roomLayout = (RelativeLayout)findViewById(R.id.rl_zhusu);
        startTimeLayout = (RelativeLayout)findViewById(R.id.rl_start);
        endTimeLayout = (RelativeLayout)findViewById(R.id.rl_end);
        provinceText = (TextView)findViewById(R.id.tv_provience);
        cityText = (TextView)findViewById(R.id.tv_city);
        countyText = (TextView)findViewById(R.id.tv_county);
        townText = (TextView)findViewById(R.id.tv_town);
        villageText = (TextView)findViewById(R.id.tv_village);
        sexText = (TextView)findViewById(R.id.tv_sex);
        jobTypeText = (TextView)findViewById(R.id.tv_jobtype);
        roomText = (TextView)findViewById(R.id.tv_zhusu);
        startTimeText = (TextView)findViewById(R.id.tv_start);
        endTimeText = (TextView)findViewById(R.id.tv_end);
        nameEdit = (EditText)findViewById(R.id.et_name);
        addressEdit = (EditText)findViewById(R.id.et_address);
        phoneEdit = (EditText)findViewById(R.id.et_phonenumber);
        numEdit = (EditText)findViewById(R.id.et_num);
        moneyEdit = (EditText)findViewById(R.id.et_money);
        contentEdit = (EditText)findViewById(R.id.et_content);
        breakfastCheck = (CheckBox)findViewById(R.id.cb_breakfast);
        lunchCheck = (CheckBox)findViewById(R.id.cb_lanch);
        dinnerCheck = (CheckBox)findViewById(R.id.cb_dinner);

        titleText.setText("发布信息");
        saveText.setText("保存");

        // The cursor stays hidden until the name field is tapped; onClick turns it back on.
        nameEdit.setCursorVisible(false);
        // These helpers are given the fields to limit what can be typed; validateAndSave still
        // checks the values again.
        MoneyInputUtils.getMoney(moneyEdit);//只能输入金额
        IntegerInputUtils.getInteger(numEdit);//只能输入整数
        PhoneInputUtils.getPhone(this,phoneEdit);//手机号输入规范

        //地区id
        districtId = getIntent().getStringExtra("districtIds");
        // The length of the district id sets how deep it reaches: each level's code is a prefix of
        // the full id.
        if (!TextUtils.isEmpty(districtId)){
            // For example, "123456789012" gives province "12", city "1234", county "123456", town
            // "123456789" and the whole string as village code.
            if (districtId.length() == 12){
                provinceCode = districtId.substring(0,2);
                cityCode = districtId.substring(0,4);
                countyCode = districtId.substring(0,6);
                townCode = districtId.substring(0,9);
                villageCode = districtId;
            }else if (districtId.length() == 10){
                provinceCode = districtId.substring(0,2);
                cityCode = districtId.substring(0,4);
                countyCode = districtId.substring(0,6);
                townCode = districtId.substring(0,8);
                villageCode = districtId;
            }else if (districtId.length() == 8 || districtId.length() == 9){
                provinceCode = districtId.substring(0,2);
                cityCode = districtId.substring(0,4);
                countyCode = districtId.substring(0,6);
                // An 8- or 9-digit id is a town code, so villageCode stays empty and the saved district
                // falls back to this town unless a village is picked later.
                townCode = districtId;
            }else if(districtId.length() == 6){
                provinceCode = districtId.substring(0,2);
                cityCode = districtId.substring(0,4);
                countyCode = districtId;
            }else {
                ToastUtils.show(this,"地区id异常!");
            }
        }

        //id
        id = getIntent().getStringExtra("id");

        //消息类型
        messageType = getIntent().getStringExtra("type");

        //省
        String province = getIntent().getStringExtra("province");
        provinceText.setText(province);
        //市
        String city = getIntent().getStringExtra("city");
        cityText.setText(city);

        //区县
        String county = getIntent().getStringExtra("county");
        countyText.setText(county);

        //乡镇
        String town = getIntent().getStringExtra("town");
        townText.setText(town);

        //村庄
        String village = getIntent().getStringExtra("village");
        villageText.setText(village);

        //用工人姓名
        String userName = getIntent().getStringExtra("userName");
        nameEdit.setText(userName);

        //性别
        String sex = getIntent().getStringExtra("sex");
        sexText.setText(sex);

        //详细地址
        String address = getIntent().getStringExtra("address");
        addressEdit.setText(address);
        //电话号码
        String mobile = getIntent().getStringExtra("mobile");
        phoneEdit.setText(mobile);

        //工作类型
        String jobType = getIntent().getStringExtra("jobType");
        jobTypeText.setText(jobType);

        //人员数量
        String num = getIntent().getStringExtra("num");
        numEdit.setText(num);

        //日常薪资
        String money = getIntent().getStringExtra("money");
        moneyEdit.setText(money);

        //住宿
        String isRoom = getIntent().getStringExtra("isRoom");
        roomText.setText(isRoom);

        //开始时间
        String startTime = getIntent().getStringExtra("startTime");
        startTimeText.setText(startTime);

        //结束时间
        String endTime = getIntent().getStringExtra("endTime");
        endTimeText.setText(endTime);

        //备注
        String remarks = getIntent().getStringExtra("remarks");
        contentEdit.setText(remarks);

        // The meals extra uses the same comma-separated form that validateAndSave builds, so
        // "早饭,晚饭" checks breakfast and dinner and leaves lunch unchecked; parts that match no meal
        // are ignored.
        String meals = getIntent().getStringExtra("isFoods");//管饭
        if (!TextUtils.isEmpty(meals)){
            String[] mealss = meals.split(",");//将字符串--->数组
            for (int i = 0;i<mealss.length;i++){
                if (mealss[i].equals("早饭")){
                    breakfastCheck.setChecked(true);
                }else if (mealss[i].equals("午饭")){
                    lunchCheck.setChecked(true);
                }else if (mealss[i].equals("晚饭")){
                    dinnerCheck.setChecked(true);
                }
            }
        }

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Clicks are routed by view id; every region level after the province is gated on the
        // parent level's displayed text being non-empty.
        switch (v.getId()){
            case R.id.et_name:
                nameEdit.setCursorVisible(true);
                break;
            case R.id.iv_back:
                // overridePendingTransition has to come right after finish for the given
                // animations to apply to this closing screen.
                finish();
                overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
                break;
            case R.id.rl_provience:
                loadProvinces();//加载全国省汇总
                break;
            case R.id.rl_city:
                // The gate checks the shown province name, not provinceCode; loadCities then
                // queries with whatever provinceCode holds.
                String provience = provinceText.getText().toString().trim();
                if (!TextUtils.isEmpty(provience)){
                    loadCities();
                }else {
                    ToastUtils.show(this,"请先选择省份!");
                }
                break;
            case R.id.rl_county:
                String city = cityText.getText().toString().trim();
                if (!TextUtils.isEmpty(city)){
                    loadCounties();
                }else {
                    ToastUtils.show(this,"请先选择城市!");
                }
                break;
            case R.id.rl_town:
                String county = countyText.getText().toString().trim();
                if (!TextUtils.isEmpty(county)){
                    loadTowns();
                }else {
                    ToastUtils.show(this,"请先选择区县!");
                }
                break;
            case R.id.rl_village:
                String town = townText.getText().toString().trim();
                if (!TextUtils.isEmpty(town)){
                    loadVillages();
                }else {
                    ToastUtils.show(this,"请先选择乡镇!");
                }
                break;
            case R.id.rl_sex:
                showSexPopup();
                break;
            case R.id.rl_jobtype:
                loadJobTypes();//加载工作类型
                break;
            case R.id.rl_zhusu:
                showAccommodationPopup();
                break;
            case R.id.rl_start:
                // DateDialogUtils gets the TextView itself, so the chosen date is written into it
                // and the start-time watcher fires.
                DateDialogUtils.getDateDialog(this,startTimeText);
                break;
            case R.id.rl_end:
                // An end date can only be picked once a start date is shown.
                String start1 = startTimeText.getText().toString().trim();
                if (!TextUtils.isEmpty(start1)){
                    DateDialogUtils.getDateDialog(this,endTimeText);
                }else {
                    ToastUtils.show(this,"请先选择开始时间!");
                }
                break;
            case R.id.tv_right:
                validateAndSave();
                break;
        }
    }

    public final void loadJobTypes() {
        // Job types come from a dictionary lookup keyed by type "manpower_type"; the result goes
        // to EditMessageJobTypeCallback with this activity.
        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String,String> params = new HashMap<>();
        params.put("type","manpower_type");
        BigDataRequest.newInstance()
                .postApple("a/gxtapp/dictType",params,JobTypeBean.class,new EditMessageJobTypeCallback(this));
    }

    /**
     * Checks run in form order and stop at the first failure with a toast, so the user sees one
     * problem at a time. Town, village, meals and remarks are optional.
     */
    public final void validateAndSave() {
        String provinceText1 = provinceText.getText().toString().trim();
        if (TextUtils.isEmpty(provinceText1)){
            ToastUtils.show(this,"请先选择省份!");
            return;
        }
        String cityText1 = cityText.getText().toString().trim();
        if (TextUtils.isEmpty(cityText1)){
            ToastUtils.show(this,"请先选择城市!");
            return;
        }
        String countyText1 = countyText.getText().toString().trim();
        if (TextUtils.isEmpty(countyText1)){
            ToastUtils.show(this,"请先选择区县!");
            return;
        }
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)){
            ToastUtils.show(this,"请输入姓名！");
            return;
        }
        String sex = sexText.getText().toString().trim();
        if (TextUtils.isEmpty(sex)){
            ToastUtils.show(this,"请选择性别！");
            return;
        }
        String address = addressEdit.getText().toString().trim();
        if (TextUtils.isEmpty(address)){
            ToastUtils.show(this,"请输入详细地址！");
            return;
        }
        String phoneNumber = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNumber)){
            ToastUtils.show(this,"请输入手机号！");
            return;
        }
        // A non-empty number must also pass RegexUtils.MatchPhoneNumber before the checks go on.
        if (!RegexUtils.MatchPhoneNumber(phoneNumber)){
            ToastUtils.show(this,"手机号码格式不正确！");
            return;
        }
        String jobType = jobTypeText.getText().toString().trim();
        if (TextUtils.isEmpty(jobType)){
            ToastUtils.show(this,"请选择工作类型！");
            return;
        }
        String num = numEdit.getText().toString().trim();
        if (TextUtils.isEmpty(num)){
            ToastUtils.show(this,"请输入人员数量！");
            return;
        }
        // The head count must pass RegexUtils.MatchInteger; the input filter set in initView does
        // not replace this check.
        if (!RegexUtils.MatchInteger(num)){
            ToastUtils.show(this,"人员数量只能是正整数!");
            return;
        }
        String money = moneyEdit.getText().toString().trim();
        if (TextUtils.isEmpty(money)){
            ToastUtils.show(this,"请输入日常薪资！");
            return;
        }
        // Only these exact four spellings of zero are rejected here; other non-empty amounts go on
        // to the save request.
        if (money.equals("0") || money.equals("0.") || money.equals("0.0") || money.equals("0.00")){
            ToastUtils.show(this,"日常薪资不符合实际!");
            return;
        }
        String room = roomText.getText().toString().trim();
        if (TextUtils.isEmpty(room)){
            ToastUtils.show(this,"请选择住宿！");
            return;
        }
        String startTime = startTimeText.getText().toString().trim();
        if (TextUtils.isEmpty(startTime)){
            ToastUtils.show(this,"请选择开始时间！");
            return;
        }
        String endTime = endTimeText.getText().toString().trim();
        if (TextUtils.isEmpty(endTime)){
            ToastUtils.show(this,"请选择结束时间！");
            return;
        }

        // Checked meals are appended in the fixed order breakfast, lunch, dinner, whatever order
        // they were ticked in.
        StringBuilder meals = new StringBuilder();
        if (breakfastCheck.isChecked()){
            meals.append(mealOptions[0]);
        }
        if (lunchCheck.isChecked()){
            meals.append(mealOptions[1]);
        }
        if (dinnerCheck.isChecked()){
            meals.append(mealOptions[2]);
        }
        // With breakfast and dinner checked the builder holds "早饭,晚饭,", and cutting the last
        // character gives "早饭,晚饭". With nothing checked the string stays empty and is sent as is.
        String isMeal = meals.toString().trim();
        if (!TextUtils.isEmpty(isMeal)){
            isMeal = isMeal.substring(0,isMeal.length()-1);
        }

        String remark = contentEdit.getText().toString().trim();

        //获取地区id
        if (!TextUtils.isEmpty(villageCode)){
            districtId = villageCode;
        }else if (!TextUtils.isEmpty(townCode)){
            districtId = townCode;
        }else if (!TextUtils.isEmpty(countyCode)){
            districtId = countyCode;
        }
        // If all three codes are empty, districtId keeps the value read from the intent, so this
        // check only stops the save when that was empty too.
        if (TextUtils.isEmpty(districtId)){
            ToastUtils.show(this,"所选地区id为空!");
            return;
        }

        // The "coordinates" parameter is built from two values held by MyApplication, joined with
        // a comma.
        String nickName = ((MyApplication) getApplication()).getNickName();
        String address1 = ((MyApplication) getApplication()).getAddress();
        String lonLatID = nickName + "," + address1;

        String type = "";
        // Any other message type leaves type as an empty string, which is still sent.
        if (messageType.equals("用工")){
            type = "用工";
        }else if (messageType.equals("找工")){
            type = "找工";
        }

        // Only validated, trimmed values reach saveMessage; id is passed as read from the intent.
        saveMessage(id,districtId,type,name,sex,address,phoneNumber,jobType,num,money,lonLatID,room,isMeal,remark,startTime,endTime);

    }


    public final void showAccommodationPopup() {
        // The chosen option is handled by EditMessageSecondPopListener, which gets this activity
        // and reaches roomText through getRoomText.
        PopupUtils.getInstance().getData(this,"住宿类型",accommodationOptions,new EditMessageSecondPopListener(this));
    }

    public final void showSexPopup() {
        PopupUtils.getInstance().getData(this,"性别",sexOptions,new ValuePopListener(this));
    }

    //弹出工作类型选择框
    public final void showJobTypePopup(String[] jobTypes) {
        PopupUtils.getInstance().getData(this,"工作类型",jobTypes,new EditMessageTextPopListener(this));
    }


    //----------------------------------省市区-----------------------------------

    //加载村庄列表
    public final void loadVillages() {
        // Villages are fetched as children of townCode, so a town code must already be set, either
        // from the intent id or from the town pop-up.
        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String,String> params = new HashMap<>();
        params.put("pid",townCode);
        BigDataRequest.newInstance()
                .postApple("f/gxtapp/subTree",params,ProvinceBean.class,new VillageLoadListener(this));
    }

    //弹出村庄选择框
    public final void showVillagePopup(String[] villageTypes) {
        PopupUtils.getInstance().getData(this,"村庄",villageTypes,new VillagePopListener(this));
    }

    //加载乡镇列表
    public final void loadTowns() {
        // All region levels use the same subTree path; only the parent id in "pid" changes from
        // level to level.
        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String,String> params = new HashMap<>();
        params.put("pid",countyCode);//区县下的乡镇
        BigDataRequest.newInstance()
                .postApple("f/gxtapp/subTree",params,ProvinceBean.class,new TownLoadListener(this));
    }

    //弹出乡镇列表选择框
    public final void showTownPopup(String[] towns) {
        PopupUtils.getInstance().getData(this,"乡镇",towns,new TownPopListener(this));
    }

    //加载区县
    public final void loadCounties() {
        // Counties are asked for with cityCode as parent; DistrictLoadListener gets the response
        // with this activity.
        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String,String> params = new HashMap<>();
        params.put("pid",cityCode);//市下的县区
        BigDataRequest.newInstance()
                .postApple("f/gxtapp/subTree",params,ProvinceBean.class,new DistrictLoadListener(this));
    }

    //弹出区县列表选择框
    public final void showCountyPopup(String[] districts) {
        PopupUtils.getInstance().getData(this,"区县",districts,new DistrictPopListener(this));
    }

    //加载所有市
    public final void loadCities() {
        // The loading dialog shown first is not hidden anywhere in this class; closing it is left
        // to the callback given the response.
        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String,String> params = new HashMap<>();
        params.put("pid",provinceCode);//省下面的市
        BigDataRequest.newInstance()
                .postApple("f/gxtapp/subTree",params,ProvinceBean.class,new EditMessageCityCallback(this));
    }

    //弹出所有市的选择框
    public final void showCityPopup(String[] citys) {
        PopupUtils.getInstance().getData(this,"城市",citys,new CityPopListener(this));
    }

    //获取所有省的列表
    public final void loadProvinces() {
        LoadingUtils.show(this,"数据加载中，请稍候……");
        Map<String,String> params = new HashMap<>();
        // "CHINA" is the parent id at the top level, so this request returns the provinces.
        params.put("pid","CHINA");
        BigDataRequest.newInstance()
                .postApple("f/gxtapp/subTree",params,ProvinceBean.class,new EditMessageProvinceCallback(this));
    }

    //弹出省的选择框
    public final void showProvincePopup(String[] provinces) {
        PopupUtils.getInstance().getData(this,"省份",provinces,new EditMessageProvincePopListener(this));
    }

    //---------------------------------保存信息-------------------------------------------------------

    //保存用工信息/找工信息
    public final void saveMessage(String id,
                             String districtId,
                             String type,
                             String name,
                             String sex,
                             String address,
                             String phoneNumber,
                             String jobType,
                             String num,
                             String money,
                             String lonLatID,
                             String room,
                             String isMeal,
                             String remark,
                             String startTime,
                             String endTime) {

        // Keys are the server's field names; "area.id" carries the chosen district and the meal
        // string goes under "isFoods", the same key initView reads.
        Map<String,String> params = new HashMap<>();
        params.put("id",id);
        params.put("area.id",districtId);
        params.put("type",type);
        params.put("userName",name);
        params.put("sex",sex);
        params.put("address",address);
        params.put("mobile",phoneNumber);
        params.put("useType",jobType);
        params.put("useNum",num);
        params.put("amout",money);
        params.put("coordinates",lonLatID);
        params.put("isRoom",room);
        params.put("isFoods",isMeal);
        params.put("remarks",remark);
        params.put("startDate",startTime);
        params.put("endDate",endTime);

        // The loading dialog is shown only after the parameters are built, just before the
        // request; EditMessageSaveCallback gets the LoginBean response.
        LoadingUtils.show(this,"数据保存中，请稍候……");
        BigDataRequest.newInstance()
                .postApple("f/labor/save",params,LoginBean.class,new EditMessageSaveCallback(this));



    }

    // 供外部监听器访问的方法
    public static void setCityCode(EditMessageActivity activity, String cityCode) {
        // Listeners call this when a city is chosen, so the next county load queries with the new
        // code.
        activity.cityCode = cityCode;
    }

    /**
     * Returns the activity's own list, not a copy, so listeners that fill or clear it change the
     * activity's state directly.
     */
    public static List<ProvinceBean.DataBean> getCities(EditMessageActivity activity) {
        return activity.cities;
    }

    public static TextView getCityText(EditMessageActivity activity) {
        return activity.cityText;
    }

    public static List<String> getCountyNames(EditMessageActivity activity) {
        return activity.countyNames;
    }

    public static List<ProvinceBean.DataBean> getCounties(EditMessageActivity activity) {
        return activity.counties;
    }

    /**
     * Setting the county code changes both the parent id used by loadTowns and the fallback
     * district used at save.
     */
    public static void setCountyCode(EditMessageActivity activity, String countyCode) {
        activity.countyCode = countyCode;
    }

    public static TextView getCountyText(EditMessageActivity activity) {
        return activity.countyText;
    }

    public static List<String> getCityNames(EditMessageActivity activity) {
        return activity.cityNames;
    }

    public static TextView getTownText(EditMessageActivity activity) {
        return activity.townText;
    }

    /**
     * A town code set here outranks the county code at save unless a village code is also set.
     */
    public static void setTownCode(EditMessageActivity activity, String townCode) {
        activity.townCode = townCode;
    }

    public static TextView getVillageText(EditMessageActivity activity) {
        return activity.villageText;
    }

    /**
     * A non-empty village code is used first as the saved district in validateAndSave.
     */
    public static void setVillageCode(EditMessageActivity activity, String villageCode) {
        activity.villageCode = villageCode;
    }

    public static TextView getEndTimeText(EditMessageActivity activity) {
        return activity.endTimeText;
    }

    public static TextView getStartTimeText(EditMessageActivity activity) {
        return activity.startTimeText;
    }

    public static List<String> getJobTypeNames(EditMessageActivity activity) {
        return activity.jobTypeNames;
    }

    public static List<JobTypeBean.DataBean> getJobTypes(EditMessageActivity activity) {
        return activity.jobTypes;
    }

    public static List<String> getProvinceNames(EditMessageActivity activity) {
        return activity.provinceNames;
    }

    public static List<ProvinceBean.DataBean> getProvinces(EditMessageActivity activity) {
        return activity.provinces;
    }

    /**
     * Sets the parent id that loadCities sends as "pid".
     */
    public static void setProvinceCode(EditMessageActivity activity, String provinceCode) {
        activity.provinceCode = provinceCode;
    }

    public static TextView getProvinceText(EditMessageActivity activity) {
        return activity.provinceText;
    }

    public static TextView getRoomText(EditMessageActivity activity) {
        return activity.roomText;
    }

    public static TextView getJobTypeText(EditMessageActivity activity) {
        return activity.jobTypeText;
    }

    public static List<String> getTownNames(EditMessageActivity activity) {
        return activity.townNames;
    }

    public static List<ProvinceBean.DataBean> getTowns(EditMessageActivity activity) {
        return activity.towns;
    }

    public static TextView getSexText(EditMessageActivity activity) {
        return activity.sexText;
    }

    public static List<String> getVillageNames(EditMessageActivity activity) {
        return activity.villageNames;
    }

    public static List<ProvinceBean.DataBean> getVillages(EditMessageActivity activity) {
        return activity.villages;
    }
}
