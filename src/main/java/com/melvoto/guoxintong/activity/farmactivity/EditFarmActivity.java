/*
 * Shows a form for editing an existing farm record, pre-filled from the launching Intent, and
 * posts the edited fields back to the server. On startup, initView binds the views, fills every
 * field from Intent extras and splits the "districtIds" extra into province, city, county, town
 * and village codes. Tapping a region row requests the children of the parent level's code from
 * the "f/gxtapp/subTree" endpoint, handing the response to a listener object that receives this
 * activity. The save button runs submitForm, which validates the form, picks the finest selected
 * region code and calls saveFarm to post everything to "a/familyFarm/save".
 */
package com.melvoto.guoxintong.activity.farmactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.address.BigDataRequest;
import app.address.PhoneMasker;
import app.address.SessionRoleUtils;
import app.farm.listener.ClearAllFieldsWatcher;
import app.farm.listener.ClearLastFieldsWatcher;
import app.farm.listener.ClearPartialFieldsWatcher;
import app.farm.listener.ClearTailFieldsWatcher;
import app.farm.listener.EditFarmCityLoadListener;
import app.farm.listener.EditFarmCitySelectListener;
import app.farm.listener.EditFarmCitySelectListener2;
import app.farm.listener.EditFarmCountyLoadListener;
import app.farm.listener.EditFarmItemSelectListener;
import app.farm.listener.EditFarmTownshipResponseListener;
import app.farm.listener.EditFarmTownshipSelectListener;
import app.farm.listener.EditFarmVillageResponseListener;
import app.farm.listener.EditFarmVillageSelectListener;
import app.farm.listener.ProvinceListCallback;
import app.farm.listener.SaveFarmCallback;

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
 * All view and state fields are public, so the listener and watcher objects constructed with this
 * activity can reach them.
 */
public class EditFarmActivity extends BaseActivity implements View.OnClickListener {
    public TextView saveView;

    public TextView provinceView;
    public RelativeLayout provinceLayout;

   public TextView cityView;
    public RelativeLayout cityLayout;

   public TextView countyView;
    public RelativeLayout countyLayout;

    public TextView townView;
    public RelativeLayout townLayout;

    public TextView villageView;
    public RelativeLayout villageLayout;
   public EditText farmNameEdit;
   public  EditText workerNumEdit;
    public EditText contactsEdit;
   public  EditText phoneEdit;
    public EditText qqEdit;
    public EditText wechatEdit;
    public EditText registerEdit;
   public EditText registrationNoEdit;
   public EditText scaleEdit;
    public EditText outputEdit;
   public EditText incomeEdit;
   public EditText remarksEdit;

    /**
     * Each region level keeps a bean list and a name list; none of these lists is written in this
     * file.
     */
    public List<ProvinceBean.DataBean> provinceBeans = new ArrayList<>();
    public List<String> provinceNames = new ArrayList<>();

    public List<ProvinceBean.DataBean> cityBeans = new ArrayList<>();
    public List<String> cityNames = new ArrayList<>();

    public List<ProvinceBean.DataBean> countyBeans = new ArrayList<>();
    public List<String> countyNames = new ArrayList<>();

    public List<ProvinceBean.DataBean> townBeans = new ArrayList<>();
    public List<String> townNames = new ArrayList<>();

    public List<ProvinceBean.DataBean> villageBeans = new ArrayList<>();
    public List<String> villageNames = new ArrayList<>();

    /**
     * These two codes are defaults that stay in effect when no "districtIds" extra arrives or its
     * length matches no branch below; the finer levels start empty.
     */
    public String provinceCode = "61";
    public String cityCode = "6106";
    public String countyCode = "";
    public String townCode = "";
    public String villageCode = "";

    /**
     * Holds the incoming region id until submitForm overwrites it with the finest non-empty level
     * code.
     */
    public String districtId = "";

    /**
     * Id of the record being edited, sent as "id" on save; it stays null if the Intent lacks
     * "itemId".
     */
    public String itemId;
    public ImageView backView;
    public TextView titleView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_addfarm;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        backView.setOnClickListener(this);
        saveView.setOnClickListener(this);

        provinceLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        countyLayout.setOnClickListener(this);
        townLayout.setOnClickListener(this);
        villageLayout.setOnClickListener(this);
        // Watchers are attached to the province, city, county and town texts, but not to village,
        // and each receives this activity.
        provinceView.addTextChangedListener(new ClearAllFieldsWatcher(this));
        cityView.addTextChangedListener(new ClearPartialFieldsWatcher(this));
        countyView.addTextChangedListener(new ClearTailFieldsWatcher(this));
        townView.addTextChangedListener((new ClearLastFieldsWatcher(this)));

    }

    @Override
    public void initView() {
        backView = findViewById(R.id.iv_back);

        titleView = findViewById(R.id.tv_centertitle);
        saveView = findViewById(R.id.tv_right);
        provinceView = findViewById(R.id.tv_provience);
        provinceLayout = findViewById(R.id.rl_provience);
        cityView = findViewById(R.id.tv_city);
        cityLayout = findViewById(R.id.rl_city);
        countyView = findViewById(R.id.tv_county);
        countyLayout = findViewById(R.id.rl_county);
        townView = findViewById(R.id.tv_town);
        townLayout = findViewById(R.id.rl_town);
        villageView = findViewById(R.id.tv_village);
        villageLayout = findViewById(R.id.rl_village);
        farmNameEdit = findViewById(R.id.et_farmName);
        workerNumEdit = findViewById(R.id.et_people);
        contactsEdit = findViewById(R.id.et_name);
        phoneEdit = findViewById(R.id.et_phonenumber);
        qqEdit = findViewById(R.id.et_qq);
        wechatEdit = findViewById(R.id.et_wechat);
        registerEdit = findViewById(R.id.et_depart);
        registrationNoEdit = findViewById(R.id.et_no);
        scaleEdit = findViewById(R.id.et_area);
        outputEdit = findViewById(R.id.et_kg);
        incomeEdit = findViewById(R.id.et_money);
        remarksEdit = findViewById(R.id.et_content);

        IntegerInputUtils.getInteger(workerNumEdit);
        MoneyInputUtils.getMoney(scaleEdit);
        MoneyInputUtils.getMoney(outputEdit);
        MoneyInputUtils.getMoney(incomeEdit);

        titleView.setText("基本信息");
        saveView.setText("保存");

        // Hides the save button based on the session role, so users without that role can view the
        // form but not submit it.
        SessionRoleUtils.hideIfNotCaiji(saveView);

        itemId =  getIntent().getStringExtra("itemId");

        // 根据地区编码长度拆分出各级地区编码
        districtId = getIntent().getStringExtra("districtIds");
        // A null or empty id skips splitting, leaving the default codes in place.
        if(!TextUtils.isEmpty(districtId)){
            // A 12-character id is sliced by prefix length: 2 for province, 4 for city, 6 for
            // county and 9 for town, with the whole id as the village. For example, an id of
            // twelve digits gives a town code made of its first nine digits.
            if (districtId.length() == 12){
                provinceCode = districtId.substring(0,2);
                cityCode = districtId.substring(0,4);
                countyCode = districtId.substring(0,6);
                townCode = districtId.substring(0,9);
                villageCode = districtId;
            }else  if (districtId.length() == 10){
                provinceCode = districtId.substring(0,2);
                cityCode = districtId.substring(0,4);
                countyCode = districtId.substring(0,6);
                townCode = districtId.substring(0,8);
                villageCode = districtId;
            }else  if (districtId.length() == 8 || districtId.length() == 9){
                provinceCode = districtId.substring(0,2);
                cityCode = districtId.substring(0,4);
                countyCode = districtId.substring(0,6);
                townCode = districtId;
            }else  if (districtId.length() == 6){
                provinceCode = districtId.substring(0,2);
                cityCode = districtId.substring(0,4);
                countyCode = districtId;
            }else  if (districtId.length() == 4){
                provinceCode = districtId.substring(0,2);
                cityCode = districtId;
            }else  if (districtId.length() == 2){
                provinceCode = districtId;
            }else {
                ToastUtils.show(this,"地区id异常!");
            }
        }
        String province  = getIntent().getStringExtra("province");
        provinceView.setText(province);
        String city  = getIntent().getStringExtra("city");
        cityView.setText(city);
        String county  = getIntent().getStringExtra("county");
        countyView.setText(county);
        String town  = getIntent().getStringExtra("town");
        townView.setText(town);
        String village  = getIntent().getStringExtra("village");
        villageView.setText(village);

        String farmName  = getIntent().getStringExtra("farmName");
        farmNameEdit.setText(farmName);
        String workerNum  = getIntent().getStringExtra("workerNum");
        workerNumEdit.setText(workerNum);
        String contacts  = getIntent().getStringExtra("contacts");
        contactsEdit.setText(contacts);
        String telephone  = getIntent().getStringExtra("telephone");
        String weChat = getIntent().getStringExtra("weChat");

        // For sessions without the required role, phone and WeChat are masked before they are put
        // into the fields, so those fields display the masked text.
        if (SessionRoleUtils.isNotCaiji()) {
            telephone = PhoneMasker.maskPhone(telephone);
            weChat = PhoneMasker.maskWechat(weChat);
        }

        phoneEdit.setText(telephone);
        wechatEdit.setText(weChat);
        String qqNum  = getIntent().getStringExtra("qqNum");
        qqEdit.setText(qqNum);
        String register  = getIntent().getStringExtra("register");
        registerEdit.setText(register);
        String registrationNo  = getIntent().getStringExtra("no");
        registrationNoEdit.setText(registrationNo);
        String scale  = getIntent().getStringExtra("scale");
        scaleEdit.setText(scale);
        String output  = getIntent().getStringExtra("output");
        outputEdit.setText(output);
        String saleIncome   = getIntent().getStringExtra("income");
        incomeEdit.setText(saleIncome);
        String remarks   = getIntent().getStringExtra("remarks");
        remarksEdit.setText(remarks);
    }

    @Override
    public void onClick(View v) {
        // Each region row opens only after the row above it has text. The check reads the
        // displayed name, not the stored code, so a name filled from the Intent is enough even
        // when its code came from the defaults.
        switch (v.getId()) {
            case R.id.rl_provience:
                loadProvinces();
                break;
            case R.id.rl_city:
                String provinceName = provinceView.getText().toString().trim();
                if(TextUtils.isEmpty(provinceName)){
                    ToastUtils.show(this,"请先选择省份!");
                    break;
                }
                loadCities();
                break;
            case R.id.rl_county:
                String cityViewText = cityView.getText().toString().trim();
                if(TextUtils.isEmpty(cityViewText)){
                    ToastUtils.show(this,"请先选择城市!");
                    break;
                }
                loadCounties();
                break;
            case R.id.rl_town:
                String countyViewText = countyView.getText().toString().trim();
                if(TextUtils.isEmpty(countyViewText)){
                    ToastUtils.show(this,"请先选择区县!");
                    break;
                }
                loadTowns();
                break;
            case R.id.rl_village:
                String componentCity = townView.getText().toString().trim();
                if(TextUtils.isEmpty(componentCity)){
                    ToastUtils.show(this,"请先选择乡镇!");
                    break;
                }
                loadVillages();
                break;
            // tv_right is the save view, labelled in initView.
            case R.id.tv_right:
                submitForm();
                break;
            case R.id.iv_back:
                finish();
                // Applies the custom exit animation after finish; this call must follow finish to
                // take effect for this transition.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;

        }
    }

    /**
     * Checks the fields in screen order and stops at the first failure with a toast. Province,
     * city and county names are required, but town and village are not. Farm name, worker count,
     * contact, phone, scale, output and income are also required; QQ, WeChat, register,
     * registration number and remarks may be empty.
     */
    public final void submitForm() {
        String provinceName = provinceView.getText().toString().trim();
        String cityName = cityView.getText().toString().trim();
        String countyName = countyView.getText().toString().trim();
        if(TextUtils.isEmpty(provinceName)){
            ToastUtils.show(this,"请先选择省份!");
            return;
        }
        if(TextUtils.isEmpty(cityName)){
            ToastUtils.show(this,"请先选择城市!");
            return;
        }
        if(TextUtils.isEmpty(countyName)){
            ToastUtils.show(this,"请先选择区县!");
            return;
        }

        String farmName = farmNameEdit.getText().toString().trim();
        if(TextUtils.isEmpty(farmName)){
            ToastUtils.show(this,"请输入农场名称!");
            return;
        }
        String workerNum = workerNumEdit.getText().toString().trim();
        if(TextUtils.isEmpty(workerNum)){
            ToastUtils.show(this,"请输入务工人数!");
            return;
        }
        String contacts = contactsEdit.getText().toString().trim();
        if(TextUtils.isEmpty(contacts)){
            ToastUtils.show(this,"请输入联系人!");
            return;
        }
        String telephone = phoneEdit.getText().toString().trim();
        if(TextUtils.isEmpty(telephone)){
            ToastUtils.show(this,"请输入联系电话!");
            return;
        }
        // The phone passes if it matches either the mobile-number pattern or the landline pattern;
        // only a value matching neither is rejected.
        if (!RegexUtils.MatchPhoneNumber(telephone)
                && !RegexUtils.MatchTel(telephone)) {
            ToastUtils.show(this,"联系电话格式不正确！");
            return;
        }
        String qqNum = qqEdit.getText().toString().trim();
        String weChat = wechatEdit.getText().toString().trim();
        String register = registerEdit.getText().toString().trim();
        String registrationNo = registrationNoEdit.getText().toString().trim();
        String scale = scaleEdit.getText().toString().trim();
        if(TextUtils.isEmpty(scale)){
            ToastUtils.show(this,"请输入种植规模!");
            return;
        }
        String output = outputEdit.getText().toString().trim();
        if(TextUtils.isEmpty(output)){
            ToastUtils.show(this,"请输入年总产量!");
            return;
        }
        String saleIncome = incomeEdit.getText().toString().trim();
        if(TextUtils.isEmpty(saleIncome)){
            ToastUtils.show(this,"请输入年度销售收入!");
            return;
        }
        String remarks = remarksEdit.getText().toString().trim();
        // 取已选的最细一级地区编码
        if(!TextUtils.isEmpty(villageCode)){
            districtId = villageCode;
        }else if(!TextUtils.isEmpty(townCode)){
            districtId = townCode;
        }else if(!TextUtils.isEmpty(countyCode)){
            districtId = countyCode;
        }

        // Reached when no level code is set and no usable id came from the Intent.
        if(TextUtils.isEmpty(districtId)){
            ToastUtils.show(this,"所选地区id为空!");
            return;
        }

        saveFarm(districtId,farmName,workerNum,contacts,telephone,qqNum,weChat ,register,  registrationNo,  scale, output,saleIncome ,remarks);
    }

    /**
     * Shows the city choices in a popup titled "城市", passing the selection to a listener that
     * receives this activity.
     */
    public final void showCityPopup(String[] str) {
        PopupUtils.getInstance().getData(this, "城市", str,new EditFarmCitySelectListener(this));
    }

    /**
     * Shows the loading indicator, then asks for the children of the current province code; the
     * response goes to the city load listener.
     */
    public final void loadCities() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("pid", provinceCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                map, ProvinceBean.class, new EditFarmCityLoadListener(this));
    }


    /**
     * Shows the province choices in a popup titled "省份" with its own selection listener.
     */
    public final void showProvincePopup(String[] str) {
        PopupUtils.getInstance().getData(this, "省份", str,
                new EditFarmItemSelectListener(this));
    }

    // 加载省级列表
    public final void loadProvinces() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("pid", "CHINA");
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                map, ProvinceBean.class, new ProvinceListCallback(this));
    }

    /**
     * Requests the children of the county code. If countyCode is still empty, the request is sent
     * with an empty pid, because onClick checks only the county text.
     */
    public final void loadTowns() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("pid", countyCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                map, ProvinceBean.class, new EditFarmTownshipResponseListener(this));
    }

    /**
     * Requests the children of the town code, with the same text-only guard in onClick as
     * loadTowns.
     */
    public final void loadVillages() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("pid", townCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                map, ProvinceBean.class, new EditFarmVillageResponseListener(this));
    }

    /**
     * Requests the children of the city code, which may be the default or a prefix split from the
     * Intent id.
     */
    public final void loadCounties() {
        LoadingUtils.show(this, "数据加载中，请稍候……");
        Map<String, String> map = new HashMap<>();
        map.put("pid", cityCode);
        BigDataRequest.newInstance().postApple("f/gxtapp/subTree",
                map, ProvinceBean.class, new EditFarmCountyLoadListener(this));
    }

    /**
     * Shows county choices in a popup titled "区县"; the selection listener passed here is the
     * township-select class.
     */
    public final void showCountyPopup(String[] str) {
        PopupUtils.getInstance().getData(this, "区县", str,
                new EditFarmTownshipSelectListener(this));
    }

    /**
     * Shows town choices in a popup titled "乡镇"; the selection listener passed here is the
     * village-select class.
     */
    public final void showTownPopup(String[] str) {
        PopupUtils.getInstance().getData(this, "乡镇", str,
                new EditFarmVillageSelectListener(this));
    }

    /**
     * Shows village choices in a popup titled "村庄"; the selection listener passed here is the
     * second city-select class.
     */
    public final void showVillagePopup(String[] str) {
        PopupUtils.getInstance().getData(this, "村庄", str,
                new EditFarmCitySelectListener2(this));
    }

    /**
     * Builds the form map from the validated values plus itemId and posts it after showing the
     * saving indicator. The result is handled by a save callback that receives this activity.
     */
    public final void saveFarm(
            String areaId
            ,String farmName
            ,String workerNum
            ,String contacts
            ,String telephone
            ,String qqNum
            ,String weChat
            ,String register
            ,String registrationNo
            ,String scale
            ,String totalOutput
            ,String saleIncome
            ,String remarks) {

        Map<String, String> map = new HashMap<>();
        map.put("id", itemId);
        // The region goes under the key "area.id", while the record itself is identified by "id".
        map.put("area.id", areaId);
        map.put("farmName", farmName);
        map.put("workerNum", workerNum);
        map.put("contacts", contacts );
        map.put("telephone", telephone );
        map.put("qqNum", qqNum );
        map.put("weChat", weChat );
        map.put("register", register );
        map.put("registrationNo", registrationNo );
        map.put("scale", scale );
        map.put("totalOutput",totalOutput );
        map.put("saleIncome", saleIncome );
        map.put("remarks", remarks );

        // Shown just before the request starts, so the indicator covers only the network call and
        // not the map building.
        LoadingUtils.show(EditFarmActivity.this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/familyFarm/save",
                map, SaveBean.class, new SaveFarmCallback(EditFarmActivity.this));
    }

}
