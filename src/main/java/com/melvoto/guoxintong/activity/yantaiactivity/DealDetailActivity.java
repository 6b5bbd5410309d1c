/*
 * Displays the "title" and "content" extras of the starting intent under a fixed "处理结果" header and
 * closes when the back button is pressed.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;

import com.melvoto.guoxintong.R;

public class DealDetailActivity extends BaseActivity implements View.OnClickListener {

    public ImageView ivBack;
    public TextView tvCentertitle;
    public TextView tvTitle;
    public TextView tvContent;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_newsdetails;
    }

    @Override
    public void initView() {
        ivBack = (ImageView)findViewById(R.id.iv_back);
        tvCentertitle = (TextView)findViewById(R.id.tv_centertitle);
        tvTitle = (TextView)findViewById(R.id.tv_title);
        tvContent = (TextView)findViewById(R.id.tv_content);
        tvCentertitle.setText("处理结果");
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        String Title = getIntent().getStringExtra("title");
        // The title is shown as passed, with no placeholder when the extra is missing.
        tvTitle.setText(Title);
        String Content = getIntent().getStringExtra("content");
        // TextUtils.isEmpty is true both for a missing extra (null) and for an empty string, so
        // either case shows the placeholder "暂无" instead of a blank area.
        if (TextUtils.isEmpty(Content)){
            tvContent.setText("暂无");
        }else {
            tvContent.setText(Content);
        }
    }

    @Override
    public void onClick(View v) {
        finish();
    }

}
