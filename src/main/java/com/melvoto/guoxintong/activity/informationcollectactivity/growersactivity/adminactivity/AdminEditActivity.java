/*
 * Hub screen from which one grower's data is edited: base information, sales, investment and
 * vehicle screens. initView reads the userId extra; initData, run again in onRestart so the data
 * refreshes when the user returns, sends two server requests keyed by that id and hands each reply
 * to a listener object. The static setters at the end let code outside the class fill the fields.
 * Each of the four data buttons needs a non-empty farmerId; otherwise a dialog asks the user to
 * complete the grower record, and once it is set the target screen gets userId and the profile
 * fields as extras.
 */
package com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.growers.admin.listeners.AdminEditAddClickListener;
import app.growers.admin.listeners.AdminEditAreaListener;
import app.growers.admin.listeners.AdminEditLoadListener;
import app.growers.admin.listeners.AdminEditSaveListener;
import app.address.BigDataRequestLite;

import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.CarMessageActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditInformateActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.InvestmentActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.SaleMessageActivity;
import com.melvoto.guoxintong.bean.AreaNameBean;
import com.melvoto.guoxintong.bean.EditAgentMessageBean;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.HashMap;
import java.util.Map;

public class AdminEditActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public ImageView baseButton;
    public ImageView saleButton;
    public ImageView investmentButton;
    public ImageView carButton;
    public TextView titleText;
    /**
     * Stays null until setFarmerId is called; every data button checks it before opening a screen.
     */
    public String farmerId;
    public String userId;


    /**
     * Sent with the other profile fields in startFarmerActivity and used as the id in
     * requestAreaName.
     */
    public String districtIds;// 行政区域编码

    public String name;// 姓名
    public String sex;// 性别
    public String idCard;// 身份证号
    public String address;// 家庭地址
    public String mobile;// 手机号
    public String qqNum;// qq
    public String weixinNum;// 微信

    /**
     * Area names passed on as extras; they stay null until set from outside the class.
     */
    public String province;
    public String city;
    public String county;
    public String town;
    public String village;

    @Override
    public void initData() {
        // Both requests send userId, so the extra must already have been read in initView before
        // this runs.
        loadFarmerId();
        loadFarmerInfo();
    }


    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        baseButton.setOnClickListener(this);
        saleButton.setOnClickListener(this);
        investmentButton.setOnClickListener(this);
        carButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        titleText = findViewById(R.id.tv_centertitle);
        backButton = findViewById(R.id.iv_back);
        baseButton = findViewById(R.id.iv_base);
        saleButton = findViewById(R.id.iv_sale);
        investmentButton = findViewById(R.id.iv_tr);
        carButton = findViewById(R.id.iv_car);

        titleText.setText("信息采集");
        userId = getIntent().getStringExtra("userId");
    }




    @Override
    public int getLayoutResId() {
        return R.layout.activity_growers;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.iv_base:

                // TextUtils.isEmpty treats both null and an empty string as missing, so until a
                // farmer id is set the four data buttons only show the prompt.
                if (TextUtils.isEmpty(farmerId)) {
                    showIncompleteDialog();
                    // return rather than break ends onClick here, so no screen opens after the
                    // dialog.
                    return;
                }

                startFarmerActivity(EditInformateActivity.class);
                break;
            case R.id.iv_sale:

                if (TextUtils.isEmpty(farmerId)) {
                    showIncompleteDialog();
                    return;
                }

                startFarmerActivity(SaleMessageActivity.class);
                break;
            case R.id.iv_tr:

                if (TextUtils.isEmpty(farmerId)) {
                    showIncompleteDialog();
                    return;
                }

                startFarmerActivity(InvestmentActivity.class);
                break;
            case R.id.iv_car:
                if (TextUtils.isEmpty(farmerId)) {
                    showIncompleteDialog();
                    return;
                }
                startFarmerActivity(CarMessageActivity.class);
                break;
        }
    }

    @Override
    public void onRestart() {

        super.onRestart();
        // Refetches the farmer id and info each time the screen comes back from a stopped state,
        // for example after a screen opened from here is closed.
        initData();
    }

    public final void loadFarmerId(){

        Map<String, String> params = new HashMap<>();
        // Sent as userInfoId, while loadFarmerInfo sends the same userId under id.
        params.put("userInfoId", userId);
        // The reply is parsed as SaveBean and passed to AdminEditSaveListener, which gets this
        // activity.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/findFarmerId", params, SaveBean.class, new AdminEditSaveListener(this));

    }


    public final void showIncompleteDialog() {
        // The dialog's button handling is given to AdminEditAddClickListener, which gets this
        // activity.
        DialogUtils.getInstance().getMessage(this, "温馨提示", "果农信息尚未填写，请前往完善!", new AdminEditAddClickListener(this));
    }

    public final void loadFarmerInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put("type", "farmer");

        // The type farmer goes with the id, and the reply is parsed as EditAgentMessageBean for
        // AdminEditLoadListener.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/userInfoForm", params, EditAgentMessageBean.class, new AdminEditLoadListener(this));
    }

    /**
     * Unlike the other two requests this one posts to an f/ path, and its AreaNameBean reply goes
     * to AdminEditAreaListener.
     */
    public final void requestAreaName(String districtIds) {
        Map<String, String> params = new HashMap<>();
        params.put("id", districtIds);
        BigDataRequestLite.newInstance().postApple("f/gxtapp/getAreaName", params, AreaNameBean.class, new AdminEditAreaListener(this));
    }


    public final void startFarmerActivity(Class<? extends Activity> activityClass) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra("userType", "farmer");
        intent.putExtra("sign", "sign");
        intent.putExtra("userId", userId);
        // The same userId goes out under both userId and message, so a screen reading either key
        // gets it.
        intent.putExtra("message", userId);

        // Fields not filled yet are put as null extras, and the target screen reads them back as
        // null.
        intent.putExtra("districtIds", districtIds);
        intent.putExtra("name", name);
        intent.putExtra("sex", sex);
        intent.putExtra("idCard", idCard);
        intent.putExtra("address", address);
        intent.putExtra("mobile", mobile);
        intent.putExtra("qqNum", qqNum);
        intent.putExtra("weixinNum", weixinNum);

        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("county", county);
        intent.putExtra("town", town);
        intent.putExtra("village", village);

        startActivity(intent);
        // Forward animations, paired with the pre_in/pre_out ones used when a screen closes.
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }

    // 供外部监听器访问的方法
    public static void setProvince(AdminEditActivity activity, String province) {
        activity.province = province;
    }

    public static void setCity(AdminEditActivity activity, String city) {
        activity.city = city;
    }

    public static void setCounty(AdminEditActivity activity, String county) {
        activity.county = county;
    }

    public static void setTown(AdminEditActivity activity, String town) {
        activity.town = town;
    }

    public static void setVillage(AdminEditActivity activity, String village) {
        activity.village = village;
    }

    public static void setDistrictIds(AdminEditActivity activity, String districtIds) {
        activity.districtIds = districtIds;
    }

    public static void setName(AdminEditActivity activity, String name) {
        activity.name = name;
    }

    public static void setSex(AdminEditActivity activity, String sex) {
        activity.sex = sex;
    }

    public static void setIdCard(AdminEditActivity activity, String idCard) {
        activity.idCard = idCard;
    }

    public static void setAddress(AdminEditActivity activity, String address) {
        activity.address = address;
    }

    public static void setMobile(AdminEditActivity activity, String mobile) {
        activity.mobile = mobile;
    }

    public static void setQqNum(AdminEditActivity activity, String qqNum) {
        activity.qqNum = qqNum;
    }

    public static void setWeixinNum(AdminEditActivity activity, String weixinNum) {
        activity.weixinNum = weixinNum;
    }

    /**
     * Returns the stored area id, null until setDistrictIds has run.
     */
    public static String getDistrictIds(AdminEditActivity activity) {
        return activity.districtIds;
    }

    /**
     * A non-empty value set here unlocks the four data buttons in onClick.
     */
    public static void setFarmerId(AdminEditActivity activity, String farmerId) {
        activity.farmerId = farmerId;
    }
}
