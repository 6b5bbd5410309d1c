/*
 * Runs the terms-agreement screen. The agree button starts disabled, and a checkbox listener is
 * attached to the agreement box. Clicks on the two document links, the cancel link and the agree
 * button all go through one onClick switch. initView must assign the view fields before initData
 * and initListener use them.
 */
package com.melvoto.guoxintong.activity.firstactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.personactivity.AgreeActivity;
import com.melvoto.guoxintong.activity.personactivity.PolicyActivity;
import com.melvoto.guoxintong.view.LoginButton;

import activity.base.AgreementCheckListener;
import activity.base.BaseActivity;

public class AgreementActivity extends BaseActivity implements View.OnClickListener {
    public CheckBox agreeCheckBox;
    public TextView policyText;
    public TextView serviceText;
    public TextView cancelText;
    public LoginButton loginButton;

    /**
     * Static accessor that hands out the agree button of a given activity, for code that holds
     * only the activity.
     */
    public static LoginButton getLoginButton(AgreementActivity activity) {
        return activity.loginButton;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData() {
        // 初始状态禁用按钮
        loginButton.setEnabled(false);
        // Default and current text are the same label, and the duration of 10000 is set before the
        // checkbox listener is attached.
        loginButton.setDefaultText("同意")
                .setButtonText("同意")
                .setDuration(10000L);

        // 设置CheckBox监听
        agreeCheckBox.setOnCheckedChangeListener(new AgreementCheckListener(this));
    }

    @Override
    public void initListener() {
        policyText.setOnClickListener(this);
        serviceText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        loginButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        agreeCheckBox = findViewById(R.id.cb_agree);
        policyText = findViewById(R.id.tv_policy);
        serviceText = findViewById(R.id.tv_service);
        cancelText = findViewById(R.id.tv_cancel);
        loginButton = findViewById(R.id.bt_agree);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Agreeing replaces this screen with LoginActivity, so pressing back from login does
            // not return here.
            case R.id.bt_agree:
                // 跳转到登录页并关闭当前页
                startActivityAndFinish(LoginActivity.class);
                break;

            case R.id.tv_cancel:
                finish();
                break;
            // The policy and service pages open on top without finishing, so going back from them
            // lands on this screen again.
            case R.id.tv_policy:
                startActivity(new Intent(this, PolicyActivity.class));
                break;
            case R.id.tv_service:
                startActivity(new Intent(this, AgreeActivity.class));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including after agreeing or cancelling, because both paths call
        // finish.
        loginButton.saveTime();
    }

    /**
     * Starts the target first and then finishes, so this activity is gone from the back stack
     * beneath the target.
     */
    public final void startActivityAndFinish(Class<? extends Activity> target) {
        startActivity(new Intent(this, target));
        finish();
    }
}
