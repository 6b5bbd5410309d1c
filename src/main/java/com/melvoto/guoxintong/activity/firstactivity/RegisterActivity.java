/*
 * Collects a new account's user name, password entered twice, phone number, region and one or more
 * user roles, then validates them and posts them to the registration endpoint. The region can come
 * from two sources. One is a Baidu location client, configured once by getLocationOption and
 * reporting to RegisterLocationListener. The other is DistrictActivity, whose choice is read back
 * from the "district" preferences in onRestart. The static getters, setters and requestLocationId
 * expose the region fields and the id lookup to RegisterLocationListener and
 * RegisterAddressCallback, which both receive this activity. validateAndRegister requires
 * districtIds to be set before submitRegistration runs, and onDestroy clears those preferences and
 * stops location.
 */
package com.melvoto.guoxintong.activity.firstactivity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import activity.base.BaseActivity;
import activity.base.RegisterAddressCallback;
import activity.base.RegisterLocationListener;
import activity.base.RegisterSuccessCallback;
import app.address.BigDataRequest;
import app.address.PasswordToggleBinder;
import app.address.PrefsUtils;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PhoneInputUtils;
import com.melvoto.baselibrary.utils.RegexUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.AddressBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    public ImageView iv_back;
    public TextView tv_centertitle;
    public TextView tv_right;
    public EditText et_account;
    public EditText et_password;
    public EditText et_entrypassword;
    public EditText et_phonenumber;
    public RelativeLayout rl_location;
    public TextView tv_location;
    public CheckBox cb_zzh;
    public CheckBox cb_jjr;
    public CheckBox cb_custom;
    public CheckBox cb_zmd;
    public CheckBox cb_hzs;
    public CheckBox cb_jsnr;
    public CheckBox cb_gk;
    public CheckBox cb_other;
    public LocationClient locationClient;
    public LocationClientOption mOption;
    public CheckBox cb_show;
    public CheckBox cb_shows;
    /**
     * Server id of the chosen region; an empty value means no region yet, which blocks
     * registration. It is set by onRestart from preferences or through setDistrictIds.
     */
    public String districtIds = "";
    /**
     * These region names are sent to DistrictActivity as extras and refreshed from preferences in
     * onRestart.
     */
    public String province = "";
    public String city = "";
    public String district = "";
    public String townName = "";
    public String villageName = "";
    /**
     * Built when the field is initialized, before initListener registers it with the location
     * client.
     */
    public BDLocationListener myListener = new RegisterLocationListener(this);

    public static String getProvince(RegisterActivity activity) {
        return activity.province;
    }

    public static String getCity(RegisterActivity activity) {
        return activity.city;
    }

    public static String getDistrict(RegisterActivity activity) {
        return activity.district;
    }

    public static TextView getLocationView(RegisterActivity activity) {
        return activity.tv_location;
    }

    /**
     * Each setter returns the value it stores, so a caller can assign and use the value in one
     * expression.
     */
    public static String setDistrictIds(RegisterActivity activity, String districtIds) {
        activity.districtIds = districtIds;
        return districtIds;
    }

    public static String setProvince(RegisterActivity activity, String province) {
        activity.province = province;
        return province;
    }

    public static String setCity(RegisterActivity activity, String city) {
        activity.city = city;
        return city;
    }

    public static String setDistrict(RegisterActivity activity, String district) {
        activity.district = district;
        return district;
    }

    /**
     * Forwards to queryLocationId, which shows a loading dialog and posts remarks to the region id
     * lookup.
     */
    public static void requestLocationId(RegisterActivity activity, String remarks) {
        activity.queryLocationId(remarks);
    }

    @Override
    public int getLayoutResId() {

        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_centertitle = (TextView) findViewById(R.id.tv_centertitle);
        tv_right = (TextView) findViewById(R.id.tv_right);
        et_account = (EditText) findViewById(R.id.et_account);
        et_password = (EditText) findViewById(R.id.et_password);
        et_entrypassword = (EditText) findViewById(R.id.et_entrypassword);
        et_phonenumber = (EditText) findViewById(R.id.et_phonenumber);
        rl_location = (RelativeLayout) findViewById(R.id.rl_location);
        tv_location = (TextView) findViewById(R.id.tv_location);
        cb_zzh = (CheckBox) findViewById(R.id.cb_zzh);
        cb_jjr = (CheckBox) findViewById(R.id.cb_jjr);
        cb_zmd = (CheckBox) findViewById(R.id.cb_zmd);
        cb_hzs = (CheckBox) findViewById(R.id.cb_hzs);
        cb_jsnr = (CheckBox) findViewById(R.id.cb_jsnr);
        cb_gk = (CheckBox) findViewById(R.id.cb_gk);
        cb_other = (CheckBox) findViewById(R.id.cb_other);
        cb_custom = (CheckBox) findViewById(R.id.cb_custom);
        cb_show = (CheckBox) findViewById(R.id.cb_show);
        cb_shows = (CheckBox) findViewById(R.id.cb_shows);
        tv_centertitle.setText("注册");
        tv_right.setText("保存");
        //先隐藏光标，点击后再显示
        et_account.setCursorVisible(false);
        PhoneInputUtils.getPhone(this, et_phonenumber);
        // cb_show is bound to the password field and cb_shows to the confirmation field.
        PasswordToggleBinder.bindPasswordToggle(cb_show, et_password);
        PasswordToggleBinder.bindPasswordToggle(cb_shows, et_entrypassword);
    }

    @Override
    public void initData() {
        //启动定位
        locationClient.start();
    }

    @Override
    public void initListener() {
        // The client is created here, started in initData and stopped in onDestroy, so it must
        // exist before either of those runs.
        locationClient = new LocationClient(this);
        locationClient.setLocOption(getLocationOption());
        //设置定位监听
        locationClient.registerLocationListener(myListener);

        iv_back.setOnClickListener(this);
        et_account.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        rl_location.setOnClickListener(this);
    }

    /**
     * The back key and the back icon both open GuideRegisterActivity and close this screen,
     * instead of popping the back stack.
     */
    @Override
    public void onBackPressed() {
        openActivityAndFinish(GuideRegisterActivity.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                openActivityAndFinish(GuideRegisterActivity.class);
                break;

            case R.id.et_account:
                // The cursor hidden in initView appears only once the account field is tapped.
                et_account.setCursorVisible(true);
                break;

            case R.id.rl_location:
                Intent intentDistrict = new Intent(this, DistrictActivity.class);
                intentDistrict.putExtra("districtIds", districtIds);
                intentDistrict.putExtra("province", province);
                intentDistrict.putExtra("city", city);
                intentDistrict.putExtra("district",district);
                intentDistrict.putExtra("townName", townName);
                intentDistrict.putExtra("villageName", villageName);
                intentDistrict.putExtra("mark", "0");
                // The choice comes back through preferences, not through onActivityResult;
                // onRestart reads it when this screen returns to the foreground.
                startActivity(intentDistrict);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;

            case R.id.tv_right://保存
                validateAndRegister();
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast, so the user
     * sees one message at a time.
     */
    public final void validateAndRegister() {
        String stringAccount = et_account.getText().toString().trim();
        if (TextUtils.isEmpty(stringAccount)) {
            ToastUtils.show(this, "请输入用户名!");
            return;
        }
        String stringPassword = et_password.getText().toString().trim();
        if (TextUtils.isEmpty(stringPassword)) {
            ToastUtils.show(this, "请输入密码!");
            return;
        }
        // Length is measured after trim: "  12345 " becomes "12345", which has length 5 and is
        // rejected.
        if (stringPassword.length() < 6) {
            ToastUtils.show(this, "密码长度至少是6位!");
            return;
        }
        String stringConfirmPassword = et_entrypassword.getText().toString().trim();
        if (TextUtils.isEmpty(stringConfirmPassword)) {
            ToastUtils.show(this, "请输入确认密码!");
            return;
        }
        // Both values are trimmed before they are compared, so surrounding spaces do not cause a
        // mismatch.
        if (!stringPassword.equals(stringConfirmPassword)) {
            ToastUtils.show(this, "密码与确认密码不一致!");
            return;
        }
        String stringPhonenumber = et_phonenumber.getText().toString().trim();
        if (TextUtils.isEmpty(stringPhonenumber)) {
            ToastUtils.show(this, "请输入手机号码!");
            return;
        }
        if (!RegexUtils.MatchPhoneNumber(stringPhonenumber)) {
            ToastUtils.show(this, "手机号码格式不正确!");
            return;
        }
        // districtIds is filled by onRestart or by setDistrictIds; without one of them the form
        // cannot be submitted.
        if (TextUtils.isEmpty(districtIds)) {
            ToastUtils.show(this, "请选择所在地区!");
            return;

        }
        // Role keys are appended in the fixed checkbox order, each with its own trailing comma:
        // checking cb_zzh and cb_jjr gives "role.farmer,role.agent,". trim removes only
        // whitespace, so the final comma stays.
        StringBuilder stringBuilder = new StringBuilder();
        if (cb_zzh.isChecked()) {
            stringBuilder.append(rolekeys[0]);
        }
        if (cb_jjr.isChecked()) {
            stringBuilder.append(rolekeys[1]);
        }
        if (cb_custom.isChecked()) {
            stringBuilder.append(rolekeys[2]);
        }
        if (cb_zmd.isChecked()) {
            stringBuilder.append(rolekeys[3]);
        }
        if (cb_hzs.isChecked()) {
            stringBuilder.append(rolekeys[4]);
        }
        if (cb_jsnr.isChecked()) {
            stringBuilder.append(rolekeys[5]);
        }
        if (cb_gk.isChecked()) {
            stringBuilder.append(rolekeys[6]);
        }
        if (cb_other.isChecked()) {
            stringBuilder.append(rolekeys[7]);
        }
        String stringPurpose = stringBuilder.toString().trim();
        // With no box checked the builder is empty and registration stops here.
        if (TextUtils.isEmpty(stringPurpose)) {
            ToastUtils.show(this, "请选择用户类型!");
            return;
        }
        // The password sent is the trimmed value, the same one the length and match checks used.
        submitRegistration(stringAccount, stringPassword, stringPhonenumber, districtIds, stringPurpose);
    }

    /**
     * Indexes 0 to 7 match the checkbox checks in validateAndRegister; reordering this array
     * changes which role each box sends.
     */
    public String[] rolekeys = {"role.farmer,", "role.agent,", "role.consumer,",
            "role.selvimex,", "role.cooperateEnterprise,", "role.technology,", "role.storage,", "role.other,"};

    /**
     * The name is sent both as loginName and as name, districtIds becomes area.id and the role
     * string becomes role.remarks; the reply is handled by RegisterSuccessCallback with this
     * activity.
     */
    public final void submitRegistration(String name, String password, String phone, String districtIds, String purpose) {
        LoadingUtils.show(this, "数据保存中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("loginName", name);
        params.put("name", name);
        params.put("password", password);
        params.put("mobile", phone);
        params.put("area.id", districtIds);
        params.put("role.remarks", purpose);
        BigDataRequest.newInstance().postApple("f/register/save", params, AddressBean.class,
                new RegisterSuccessCallback(this));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        //判断选择结果不为空
        String mark = (String) PrefsUtils.get("district","saveMark","");
        if (!TextUtils.isEmpty(mark)){
            districtIds = (String)PrefsUtils.get("district","districtIds","");
            if (!TextUtils.isEmpty(districtIds)) {
                String districtNames = (String)PrefsUtils.get("district","districtNames","");
                tv_location.setText(districtNames);
                // The province is read under the key provienceName exactly as written; changing
                // the spelling on only one side would lose the value.
                province = (String)PrefsUtils.get("district","provienceName","");
                city = (String)PrefsUtils.get("district","cityName","");
                district = (String)PrefsUtils.get("district","countyName","");
                townName = (String)PrefsUtils.get("district","townName","");
                villageName = (String)PrefsUtils.get("district","villageName","");
            }
        }
    }

    /**
     * 查询地区id
     */
    public final void queryLocationId(String remarks) {
        LoadingUtils.show(this, "位置查询中，请稍候……");
        Map<String, String> params = new HashMap<>();
        params.put("remarks", remarks);
        BigDataRequest.newInstance().postApple("f/gxtapp/findId", params, AddressBean.class,
                new RegisterAddressCallback(this));
    }

    @Override
    public void onDestroy() {
        // Clears the "district" preferences that onRestart reads, so a selection saved during this
        // screen is not picked up by a later one.
        PrefsUtils.clear("district");
        //销毁定位监听
        locationClient.unRegisterLocationListener(myListener);
        if (locationClient != null && locationClient.isStarted()) {
            locationClient.stop();
        }
        super.onDestroy();
    }

    public LocationClientOption getLocationOption() {
        // Built once and cached in mOption; later calls return the same object.
        if (mOption == null) {
            mOption = new LocationClientOption();
            // Battery-saving mode with GPS turned off locates without satellites, and bd09ll asks
            // for latitude and longitude in Baidu's coordinate system.
            mOption.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
            mOption.setCoorType("bd09ll");
            // A scan span of 0 asks for a single location fix instead of periodic updates.
            mOption.setScanSpan(0);
            // The address, a location description and a POI list are requested for the result
            // delivered to myListener.
            mOption.setIsNeedAddress(true);
            mOption.setOpenGps(false);
            mOption.setIsNeedLocationDescribe(true);
            mOption.setNeedDeviceDirect(false);
            mOption.setLocationNotify(false);
            mOption.setIgnoreKillProcess(false);
            mOption.setIsNeedLocationPoiList(true);
            mOption.SetIgnoreCacheException(false);
        }
        return mOption;
    }

    /**
     * Uses the pre_in/pre_out animations, while PhoneVerifyActivity's version uses
     * next_in/next_out.
     */
    public final void openActivityAndFinish(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
        finish();
    }
}
