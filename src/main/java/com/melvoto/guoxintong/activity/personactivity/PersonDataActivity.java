/*
 * Loads and edits the user's profile: name, phone, sex and address. initData posts to userInfo
 * with no parameters and hands the reply to PersonDataCallback. The static accessors and setUserId
 * let code holding this activity reach the fields and store the user id. Tapping save runs
 * saveUserInfo, which checks the four fields and then calls updateUserInfo to post them with
 * userId to updateUser, with PersonDataSaveCallback taking the response. Tapping the sex field
 * opens a picker over the sex array instead of typing.
 */
package com.melvoto.guoxintong.activity.personactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.activity.listener.PersonDataCallback;
import app.activity.listener.PersonDataSaveCallback;
import app.activity.listener.PersonDataSexSelectListener;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;
import app.address.SessionRoleUtils;

import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.PhoneInputUtils;
import com.melvoto.baselibrary.utils.PopupUtils;
import com.melvoto.baselibrary.utils.RegexUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.LoginBean;
import com.melvoto.guoxintong.bean.UserDataBean;

import java.util.HashMap;
import java.util.Map;

public class PersonDataActivity extends BaseActivity implements View.OnClickListener {
    public TextView titleView;
    public ImageView backButton;
    public TextView saveButton;
    public EditText accountEdit;
    public EditText phoneEdit;

    public EditText addressEdit;

    public EditText sexEdit;
    /**
     * Options offered by showSexPicker, in display order.
     */
    public String[] sex = {"男", "女"};

    /**
     * Stays null until setUserId is called; updateUserInfo sends whatever it holds at that moment
     * as the id parameter.
     */
    public String userId;

    public static EditText getAccountEdit(PersonDataActivity activity) {
        return activity.accountEdit;
    }

    public static EditText getPhoneEdit(PersonDataActivity activity) {
        return activity.phoneEdit;
    }

    public static EditText getSexEdit(PersonDataActivity activity) {
        return activity.sexEdit;
    }

    public static EditText getAddressEdit(PersonDataActivity activity) {
        return activity.addressEdit;
    }

    /**
     * Stores the id on the given activity and returns the same value unchanged.
     */
    public static String setUserId(PersonDataActivity activity, String userId) {
        activity.userId = userId;
        return userId;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_persondata;
    }

    @Override
    public void initData() {
        // 接口加载回来的用户数据
        Map<String, String> params = new HashMap<>();

        // The empty map means the request carries no parameters of its own.
        BigDataRequestLite.newInstance().postApple("a/gxtapp/userInfo", params, UserDataBean.class, new PersonDataCallback(this));
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        accountEdit.setOnClickListener(this);
        sexEdit.setOnClickListener(this);
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_centertitle);
        saveButton = findViewById(R.id.tv_right);
        accountEdit = findViewById(R.id.et_account);
        phoneEdit = findViewById(R.id.et_phonenumber);
        sexEdit = findViewById(R.id.et_sex);
        addressEdit = findViewById(R.id.et_address);

        titleView.setText("个人信息");
        saveButton.setText("保存");
        SessionRoleUtils.hideIfNotCaiji(saveButton);
        //输入框的光标隐藏
        accountEdit.setCursorVisible(false);
        PhoneInputUtils.getPhone(this, phoneEdit);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.et_account:
                // The account field's cursor, hidden in initView, is shown only after the first
                // tap on it.
                accountEdit.setCursorVisible(true);
                break;
            case R.id.et_sex:
                showSexPicker();
                break;
            case R.id.tv_right:
                saveUserInfo();
                break;
            default:
                break;
        }
    }

    /**
     * Checks stop at the first failure with a toast, in this order: name empty, phone empty, phone
     * rejected by RegexUtils.MatchPhoneNumber, sex empty, address empty. All values are trimmed,
     * so a field holding only spaces counts as empty.
     */
    public final void saveUserInfo() {
        String name = accountEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(this, "请输入用户名！");
            return;
        }

        String phone = phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(this, "请输入手机号！");
            return;
        }

        if (!RegexUtils.MatchPhoneNumber(phone)) {
            ToastUtils.show(this, "手机号码格式不正确！");
            return;
        }

        String sex = sexEdit.getText().toString().trim();
        if (TextUtils.isEmpty(sex)) {
            ToastUtils.show(this, "请选择性别！");
            return;
        }

        String address = addressEdit.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.show(this, "请输入地址！");
            return;
        }

        //保存数据
        updateUserInfo(name,phone,sex,address);
    }

    public final void showSexPicker() {
        PopupUtils.getInstance().getData(this, "性别", sex, new PersonDataSexSelectListener(this));
    }

    /**
     * Parameter s carries the sex text, and the keys id, name, mobile, sex and address are the
     * names sent to the endpoint. The loading indicator goes up before the request and is not
     * dismissed here.
     */
    public final void updateUserInfo(String name, String mobile, String s, String address) {
        LoadingUtils.show(this, "数据保存中，请稍候……");

        Map<String, String> params = new HashMap<>();
        params.put("id",userId);
        params.put("name",name);
        params.put("mobile",mobile);
        params.put("sex",s);
        params.put("address",address);

        BigDataRequest.newInstance().postApple("a/jicheng/updateUser", params, LoginBean.class, new PersonDataSaveCallback(this));
    }

}
