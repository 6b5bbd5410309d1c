/*
 * Shows the registration notice screen. Its back button, the only view given a click listener
 * here, and the system back key both close it with the pre_in/pre_out transition. register
 * requests the permission set from PermissionNames.registerPermissions and passes a
 * GuideRegisterSuccessListener holding this activity.
 */
package com.melvoto.guoxintong.activity.firstactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import activity.base.GuideRegisterSuccessListener;
import app.listener.PermissionHelper;
import app.listener.PermissionNames;

import com.melvoto.guoxintong.R;

public class GuideRegisterActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public TextView titleView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_zcxz;
    }

    @Override
    public void initView() {

        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_centertitle);

        titleView.setText("注册须知");
    }

    @Override
    public void initListener() {

        backButton.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    @Override
    public void onClick(View v) {

        // Any click closes the screen without checking which view was clicked.
        finish();
        overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
    }

    public void register(View view) {

        //申请权限后跳转到注册界面
        PermissionHelper.create2().requestPermission(GuideRegisterActivity.this, PermissionNames.registerPermissions(), new GuideRegisterSuccessListener(this));
    }
}
