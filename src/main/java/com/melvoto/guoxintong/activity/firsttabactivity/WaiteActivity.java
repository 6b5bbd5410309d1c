/*
 * Shows a static waiting-for-review screen whose only behavior is closing itself when the back
 * button is tapped; it loads no data.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;

import com.melvoto.guoxintong.R;

/**
 * 等待审核
 */
public class WaiteActivity extends BaseActivity implements View.OnClickListener {
    public TextView titleView;
    public ImageView backButton;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_waite;
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.tv_centertitle);

        titleView.setText("等待审核");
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
        // The listener is attached only to the back button, so any click finishes the activity.
        finish();
    }
}
