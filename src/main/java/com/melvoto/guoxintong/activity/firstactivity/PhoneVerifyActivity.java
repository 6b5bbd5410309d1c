/*
 * Handles login by SMS verification code: the user enters a phone number, requests a code, then
 * submits the number and the code to the server. sendVerifyCode checks that the number is
 * non-empty, matches the phone pattern and equals the application's login name before it posts to
 * the send endpoint. verifyCode runs the same first two checks, shows a loading dialog and posts
 * the login request. Replies go to callback objects that receive this activity and can reach its
 * timer, request button and navigation through the static accessors. ResendTimer runs the request
 * button's countdown label and keeps the button disabled during the count.
 */
package com.melvoto.guoxintong.activity.firstactivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import activity.base.PhoneVerifyLoginCallback;
import activity.base.PhoneVerifyResponse;
import activity.base.SendCodeClickListener;
import app.address.BigDataRequest;

import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.RegexUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.LoginBean;
import com.melvoto.guoxintong.view.LoginButton;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机验证码登陆界面
 */
public class PhoneVerifyActivity extends BaseActivity implements View.OnClickListener {

    public ImageView iv_back;
    public TextView tv_centertitle;
    public EditText et_phonenumber;
    public EditText et_verifynum;
    public TextView requestCodeButton;
    public LoginButton btn_vefifyLogin;
    /**
     * Created in initListener, so it is null before that call; other classes read it through
     * getCountDownTimer.
     */
    public ResendTimer countDownTimer;
    public String pendingPhone = "";

    /**
     * Static forwarders like this one take the activity as an argument, so the listener and
     * callback classes that receive this activity can trigger its methods and read its views.
     */
    public static void requestVerifyCode(PhoneVerifyActivity activity) {
        activity.sendVerifyCode();
    }

    public static ResendTimer getCountDownTimer(PhoneVerifyActivity activity) {
        return activity.countDownTimer;
    }

    public static TextView getRequestCodeButton(PhoneVerifyActivity activity) {
        return activity.requestCodeButton;
    }

    public static void startActivityAndFinish(PhoneVerifyActivity activity, Class cls) {
        activity.openActivityAndFinish(cls);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_phoneverify;
    }

    @Override
    public void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_centertitle = (TextView) findViewById(R.id.tv_centertitle);
        et_phonenumber = (EditText) findViewById(R.id.et_phonenumber);
        et_verifynum = (EditText) findViewById(R.id.et_verifynum);
        tv_centertitle.setText("手机验证码登录");
        requestCodeButton = (TextView) findViewById(R.id.login_request_code_btn);
        btn_vefifyLogin = (LoginButton) findViewById(R.id.btn_vefifyLogin);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        iv_back.setOnClickListener(this);
        // A total of 120000 ms with 1000 ms ticks gives a two-minute countdown that updates once a
        // second.
        countDownTimer = new ResendTimer(120000, 1000);

        //发送验证码监听
        requestCodeButton.setOnClickListener(new SendCodeClickListener(this));
        btn_vefifyLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // Called right after finish, so the pre_in/pre_out animation replaces the default
                // exit transition.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;

            case R.id.btn_vefifyLogin:
                verifyCode();
                break;
        }
    }

    /**
     * Inner, non-static class so that its callbacks can change the enclosing activity's
     * requestCodeButton; onTick keeps the button grey and unclickable, and onFinish restores it as
     * a clickable teal "重新获取" button.
     */
    public class ResendTimer extends CountDownTimer {

        @Override
        public void onFinish() {
            requestCodeButton.setText("重新获取");
            requestCodeButton.setClickable(true);
            requestCodeButton.setTextSize(15);
            requestCodeButton.setTextColor(Color.parseColor("#00a99d"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            requestCodeButton.setClickable(false);
            requestCodeButton.setTextColor(Color.GRAY);
            requestCodeButton.setTextSize(14);
            // Integer division drops the fraction: with 119500 ms left the label reads "119s 后重试".
            requestCodeButton.setText(millisUntilFinished / 1000 + "s 后重试");
        }

        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
    }

    public final void verifyCode() {
        String stringPhone = et_phonenumber.getText().toString().trim();
        String stringVerifyNum = et_verifynum.getText().toString().trim();
        if (TextUtils.isEmpty(stringPhone)) {
            ToastUtils.show(this, "请输入个人手机号码!");
            return;
        }

        // RegexUtils decides which phone formats are accepted; a number that fails the pattern
        // stops here, before any network call.
        if (!RegexUtils.MatchPhoneNumber(stringPhone)) {
            if (!RegexUtils.MatchPhoneNumber(stringPhone)) {
                ToastUtils.show(this, "手机号码格式不正确！");
                return;
            }
        }
        Map<String, String> paramsLogin = new HashMap<>();
        paramsLogin.put("phone", stringPhone);
        paramsLogin.put("verifyNum", stringVerifyNum);
        LoadingUtils.show(this, "数据提交中，请稍候……");
        // The server's answer to the phone and code pair is handled by PhoneVerifyLoginCallback,
        // which is given this activity.
        BigDataRequest.newInstance().postApple("f/register/valiAndroidCode", paramsLogin, LoginBean.class,
                new PhoneVerifyLoginCallback(this));
    }

    public final void sendVerifyCode() {
        String stringPhone = et_phonenumber.getText().toString().trim();
        if (TextUtils.isEmpty(stringPhone)) {
            ToastUtils.show(this, "请输入个人手机号码!");
            return;
        }

        if (!RegexUtils.MatchPhoneNumber(stringPhone)) {
            if (!RegexUtils.MatchPhoneNumber(stringPhone)) {
                ToastUtils.show(this, "手机号码格式不正确！");
                return;
            }
        }
        // Only the number the application holds as the login name may receive a code; stringPhone
        // is never null here, so a null login name also ends in this toast.
        if (!stringPhone.equals(((MyApplication) getApplication()).getLoginName())) {
            ToastUtils.show(this, "手机号码不正确，请联系系统管理员更正已绑定的手机号码!");
            return;
        }

        Map<String, String> paramsPhone = new HashMap<>();
        paramsPhone.put("phone", stringPhone);
        BigDataRequest.newInstance().postApple("a/encrypt/sendMsg", paramsPhone, LoginBean.class,
                new PhoneVerifyResponse(this));
    }

    /**
     * The transition is overridden between startActivity and finish so that the forward animation
     * applies; finish then removes this screen from the back stack.
     */
    public final void openActivityAndFinish(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
        finish();
    }


}
