/*
 * Hub screen for a farmer's information records. initData asks the server for the user-info id and
 * GrowersSaveListener handles the reply, and this repeats each time the screen restarts. The four
 * icons open the basic, sale, investment and vehicle pages only once userId and farmerInfoId are
 * set, otherwise a toast or the incomplete-info dialog appears. startPage forwards the farmer
 * fields held on this activity, the request methods near the end pass their replies to listener
 * classes, and the static setters let code outside this class assign the region names.
 */
package com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.address.BigDataRequestLite;
import app.grower.listener.GrowersAddClickListener;
import app.grower.listener.GrowersDetailListener;
import app.grower.listener.GrowersMessageListener;
import app.grower.listener.GrowersRegionResponseListener;
import app.grower.listener.GrowersSaveListener;

import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.AreaNameBean;
import com.melvoto.guoxintong.bean.EditAgentMessageBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.HashMap;
import java.util.Map;

public class GrowersActivity extends BaseActivity implements View.OnClickListener {
    public TextView titleText;
    public ImageView backIcon,baseIcon,saleIcon,trIcon,carIcon;
    /**
     * Within this class only the region names are assigned, through the static setters; startPage
     * forwards whatever all these hold at that moment, null for any not set.
     */
    public String userId,districtIds,name,sex,idCard,address,mobile,
            qqNum,weixinNum,province,city,county,town,village,farmerInfoId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_growers;
    }

    @Override
    public void initData() {
        //先调接口获得userId
        HashMap<String,String> map = new HashMap<>();
        // The map is empty, so the request carries no parameters of its own; the SaveBean reply
        // goes to GrowersSaveListener.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/getUserInfoId", map, SaveBean.class, new GrowersSaveListener(this));

    }

    @Override
    public void initListener() {
        backIcon.setOnClickListener(this);//返回
        baseIcon.setOnClickListener(this);//基本信息
        saleIcon.setOnClickListener(this);//销售信息
        trIcon.setOnClickListener(this);//投资信息
        carIcon.setOnClickListener(this);//汽车信息

    }

    @Override
    public void initView() {
        titleText = findViewById(R.id.tv_centertitle);
        backIcon = findViewById(R.id.iv_back);
        baseIcon = findViewById(R.id.iv_base);
        saleIcon = findViewById(R.id.iv_sale);
        trIcon = findViewById(R.id.iv_tr);
        carIcon = findViewById(R.id.iv_car);

        titleText.setText("信息采集");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back://返回
                finish();
                overridePendingTransition(R.anim.pre_in,R.anim.pre_out);
                break;

            case R.id.iv_base://基本信息
                // Basic info is the only entry that works without userId: with none it opens the
                // add page, with userId but no farmerInfoId the dialog shows, and with both the
                // edit page opens.
                if (TextUtils.isEmpty(userId)){
                    startPage(AddMessageActivity.class);//添加基本信息页面
                }else {
                    if (TextUtils.isEmpty(farmerInfoId)){
                        showIncompleteDialog();//信息不完善
                    }else {
                        startPage(EditInformateActivity.class);//编辑基本信息页面
                    }
                }
                break;

            case R.id.iv_sale://销售信息
                // The other three pages need both ids: no userId gives a toast, and userId without
                // farmerInfoId gives the same dialog as above.
                if (TextUtils.isEmpty(userId)){
                    //userId为空，要先添加基本信息
                    ToastUtils.show(GrowersActivity.this,"请先填写基本信息!");
                }else {
                    if (TextUtils.isEmpty(farmerInfoId)){
                        showIncompleteDialog();//信息不完善
                    }else {
                        startPage(SaleMessageActivity.class);//进入销售信息页面
                    }
                }
                break;

            case R.id.iv_tr://投资信息
                if (TextUtils.isEmpty(userId)){
                    ToastUtils.show(GrowersActivity.this,"请先填写基本信息!");
                }else {
                    if (TextUtils.isEmpty(farmerInfoId)){
                        showIncompleteDialog();//信息不完善
                    }else {
                        startPage(InvestmentActivity.class);//进入投资信息页面
                    }
                }
                break;

            case R.id.iv_car://汽车信息
                if (TextUtils.isEmpty(userId)){
                    ToastUtils.show(GrowersActivity.this,"请先填写基本信息!");
                }else {
                    if (TextUtils.isEmpty(farmerInfoId)){
                        showIncompleteDialog();//信息不完善
                    }else {
                        startPage(CarMessageActivity.class);//汽车类型编辑页面
                    }
                }
                break;
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Runs on every return to this screen, so the ids are requested again each time this
        // screen comes back from a child page.
        initData();//刷新数据
    }

    //果农信息不完善提示Dialog
    public final void showIncompleteDialog(){
        // The dialog's button is handled by GrowersAddClickListener.
        DialogUtils.getInstance().getMessage(GrowersActivity.this,"温馨提示",
                "果农信息尚未填写，请前往完善!",new GrowersAddClickListener(this));
    }

    //果农页面跳转
    public final void startPage(Class<? extends Activity> clazz) {
        Intent intent = new Intent(this,clazz);
        // userId is sent twice, under userId and message; userType is fixed to farmer and sign to
        // the literal sign.
        intent.putExtra("userType","farmer");//账号类型
        intent.putExtra("sign","sign");//标示
        intent.putExtra("userId",userId);//userId
        intent.putExtra("message",userId);//标示信息
        intent.putExtra("districtIds",districtIds);//区id
        intent.putExtra("name",name);//姓名
        intent.putExtra("sex",sex);//性别
        intent.putExtra("idCard",idCard);//身份证号
        intent.putExtra("address",address);//详细地址
        intent.putExtra("mobile",mobile);//手机号
        intent.putExtra("qqNum",qqNum);//QQ号
        intent.putExtra("weixinNum",weixinNum);//微信号
        intent.putExtra("province",province);//省
        intent.putExtra("city",city);//市
        intent.putExtra("county",county);//县
        intent.putExtra("town",town);//乡镇
        intent.putExtra("village",village);//村
        startActivity(intent);
        overridePendingTransition(R.anim.next_in,R.anim.next_out);
    }

    //从接口加载果农的所有信息
    public final void loadFarmerForm() {
        Map<String,String> map = new HashMap<>();
        // Keys the request on userId, so it depends on userId already being set; the
        // EditAgentMessageBean reply goes to GrowersDetailListener.
        map.put("id",userId);
        map.put("type","farmer");
        BigDataRequestLite.newInstance().postApple("a/gxtapp/userInfoForm",
                map, EditAgentMessageBean.class, new GrowersDetailListener(this));
    }

    //从接口获取果农基本信息ID
    public final void loadFarmerId() {
        Map<String,String> map = new HashMap<>();
        // Asks for the farmer id tied to userId; the SaveBean reply goes to
        // GrowersMessageListener.
        map.put("userInfoId",userId);
        BigDataRequestLite.newInstance().postApple("a/gxtapp/findFarmerId",
                map, SaveBean.class, new GrowersMessageListener(this));
    }

    //根据地区id获取地区名
    public final void loadAreaName(String id) {
        Map<String,String> map = new HashMap<>();
        // Uses the f/ path prefix, unlike the a/ paths above; the AreaNameBean reply goes to
        // GrowersRegionResponseListener.
        map.put("id",id);
        BigDataRequestLite.newInstance().postApple("f/gxtapp/getAreaName",
                map, AreaNameBean.class, new GrowersRegionResponseListener(this));
    }

    // 供外部监听器访问的方法
    public static void setProvince(GrowersActivity activity, String province) {
        activity.province = province;
    }

    public static void setCity(GrowersActivity activity, String city) {
        activity.city = city;
    }

    public static void setCounty(GrowersActivity activity, String county) {
        activity.county = county;
    }

    public static void setTown(GrowersActivity activity, String town) {
        activity.town = town;
    }

    public static void setVillage(GrowersActivity activity, String village) {
        activity.village = village;
    }
}
