/*
 * Lets the user change their password through three fields, each paired with a show checkbox; the
 * values are checked locally and then posted to the modifyPwd endpoint. initView binds the views
 * and hides the old-password cursor, initListener sends back, old-field and save clicks to
 * onClick, and initData wires the checkboxes. savePassword is reached only from the save button,
 * whose visibility is left to SessionRoleUtils.hideIfNotCaiji. The response goes to
 * PassWordSaveCallback, which is given this activity.
 */
package com.melvoto.guoxintong.activity.personactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.activity.listener.PassWordSaveCallback;
import app.address.BigDataRequest;
import app.address.PasswordToggleBinder;
import app.address.SessionRoleUtils;

import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.HashMap;
import java.util.Map;

public class PassWordActivity extends BaseActivity implements View.OnClickListener {
    public TextView titleView;
    public ImageView backButton;
    public TextView rightButton;
    public EditText oldPasswordEdit;
    public EditText newPasswordEdit;
    public EditText confirmPasswordEdit;
    public CheckBox showOldCheckBox;
    public CheckBox showNewCheckBox;
    public CheckBox showConfirmCheckBox;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_password;
    }

    @Override
    public void initData() {
        //密码显示
        PasswordToggleBinder.bindPasswordToggle(showOldCheckBox, oldPasswordEdit);
        // Each checkbox is paired with the field in the same order: old, new, confirm.
        PasswordToggleBinder.bindPasswordToggle(showNewCheckBox, newPasswordEdit);
        PasswordToggleBinder.bindPasswordToggle(showConfirmCheckBox, confirmPasswordEdit);

    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        oldPasswordEdit.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_centertitle);
        rightButton = findViewById(R.id.tv_right);

        oldPasswordEdit = findViewById(R.id.et_password);
        newPasswordEdit = findViewById(R.id.et_newpassword);
        confirmPasswordEdit = findViewById(R.id.et_entrypassword);

        showOldCheckBox = findViewById(R.id.cb_show);
        showNewCheckBox = findViewById(R.id.cb_shows);
        showConfirmCheckBox = findViewById(R.id.cb_showy);

        titleView.setText("修改密码");
        rightButton.setText("保存");
        SessionRoleUtils.hideIfNotCaiji(rightButton);

        //输入框的光标隐藏
        oldPasswordEdit.setCursorVisible(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.et_password:
                // The cursor hidden in initView appears only once the user taps the old-password
                // field.
                oldPasswordEdit.setCursorVisible(true);
                break;
            case R.id.tv_right:
                savePassword();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: old empty, old shorter than
     * 6, new empty, new shorter than 6, confirm empty, new and confirm different. Values are
     * trimmed first, so " 12345 " becomes "12345" and fails the length check.
     */
    public final void savePassword() {
        String oldpassword = oldPasswordEdit.getText().toString().trim();

        if (TextUtils.isEmpty(oldpassword)) {
            ToastUtils.show(this, "请输入原始密码!");
            return;
        }
        if (oldpassword.length()<6){
            ToastUtils.show(this, "原始密码长度至少是6位!");
            return;
        }

        String newpassword = newPasswordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(newpassword)) {
            ToastUtils.show(this, "请输入新设密码!");
            return;
        }
        if (newpassword.length()<6){
            ToastUtils.show(this, "新设密码长度至少是6位!");
            return;
        }

        String confirmpassword = confirmPasswordEdit.getText().toString().trim();
        if (TextUtils.isEmpty(confirmpassword)) {
            ToastUtils.show(this, "请输入确认密码!");
            return;
        }

        // The confirm field gets no length check of its own, because it must equal the new
        // password, which is already at least 6 characters. For example, new "abc123" with confirm
        // "abc12" is rejected here.
        if (!(newpassword.equals(confirmpassword))) {
            ToastUtils.show(this, "新设密码与确认密码不一致!");
            return;
        }

        // 请求接口
        Map<String, String> params = new HashMap<>();
        params.put("oldPassword",oldpassword);
        params.put("newPassword",newpassword);

        // The loading indicator is shown just before the request is sent, and nothing in this
        // class dismisses it.
        LoadingUtils.show(this, "数据保存中，请稍候……");
        BigDataRequest.newInstance().postApple("a/gxtapp/user/modifyPwd", params, SaveBean.class, new PassWordSaveCallback(this));
    }
}
