/*
 * Shows one person's record passed through the Intent, with each field prefixed by a fixed label,
 * and closes when the back icon is tapped.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;

import com.melvoto.guoxintong.R;

public class PersonActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;
    public TextView centerTitleView,nameView,idCardView,addressView,punishView,dishonestView;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_person;
    }

    @Override
    public void initData() {

        //获取姓名
        String name = getIntent().getStringExtra("name");
        // String concatenation turns a missing extra into the text null after the label, not an
        // empty field.
        nameView.setText("姓名："+name);
        //身份证号
        String idCard = getIntent().getStringExtra("idCard");
        idCardView.setText("身份证号："+idCard);
        //地址
        String address = getIntent().getStringExtra("address");
        addressView.setText("地址："+address);
        //是否有行政处罚信息
        String punish = getIntent().getStringExtra("punish");
        // The penalty and blacklist answers are shown exactly as received, with no mapping of
        // their values.
        punishView.setText("是否有行政处罚信息："+punish);
        //是否有列入严重违法失信个人名单（黑名单）信息
        String dishonest = getIntent().getStringExtra("dishonest");
        dishonestView.setText("是否有列入严重违法失信个人名单（黑名单）信息 ："+dishonest);
    }

    @Override
    public void initListener() {

        backButton.setOnClickListener(this);
    }

    @Override
    public void initView() {

        backButton = (ImageView)findViewById(R.id.iv_back);
        nameView = (TextView)findViewById(R.id.tv_name);
        idCardView = (TextView)findViewById(R.id.tv_idCard);
        addressView = (TextView)findViewById(R.id.tv_address);
        punishView = (TextView)findViewById(R.id.tv_punish);
        dishonestView = (TextView)findViewById(R.id.tv_dishonest);
        centerTitleView = (TextView)findViewById(R.id.tv_centertitle);
        centerTitleView.setText("个人信息");
    }

    @Override
    public void onClick(View v) {
        // Only the back icon has this listener, so any click closes the screen.
        finish();
    }
}
