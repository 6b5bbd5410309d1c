/*
 * Shows the finance home screen, and its open handler asks the server whether the caller's phone
 * number can use the service. open reads the "mobilephone" extra from the launching intent and
 * posts it under the key "cONTACTPHONE" to "f/financialData/checkIsUse". FinanceCheckListener gets
 * the CheckBean reply and can start another screen through accessOpenActivity.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.listeners.FinanceCheckListener;
import app.address.BigDataRequest;

import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.CheckBean;

import java.util.HashMap;
import java.util.Map;

//金融首页
public class FinanceActivity extends BaseActivity implements View.OnClickListener {
    public TextView titleText;
    public ImageView backButton;

    public static void accessOpenActivity(FinanceActivity activity, Class activityClass) {
        activity.openActivity(activityClass);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_finance;
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        titleText = (TextView) findViewById(R.id.tv_centertitle);
        titleText.setText("普惠金融");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        finish();
    }

    public void open(View view) {

        // This is null if the launching intent carried no "mobilephone" extra, and the value is
        // put into the map as it is.
        String mobile = getIntent().getStringExtra("mobilephone");
        Map<String, String> map = new HashMap<>();
        map.put("cONTACTPHONE", mobile);
        BigDataRequest.newInstance().postApple("f/financialData/checkIsUse", map,
                CheckBean.class, new FinanceCheckListener(this));
    }

    public final void openActivity(Class<? extends Activity> Activity) {
        // Starts the given activity with no extras, then plays the forward transition.
        Intent intent = new Intent(this, Activity);
        startActivity(intent);
        //跳转的动画
        overridePendingTransition(R.anim.next_in, R.anim.next_out);
    }
}
