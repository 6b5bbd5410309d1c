/*
 * Shows one article passed in through the Intent: a plain-text title, an HTML body whose images
 * HtmlImageGetter resolves into the body view, and an optional header image loaded with Glide.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;

import com.bumptech.glide.Glide;

import com.melvoto.baselibrary.richtext.HtmlImageGetter;
import com.melvoto.guoxintong.R;

public class NewsDetailsActivity extends BaseActivity implements View.OnClickListener {

    public TextView centerTitleView,titleView,contentView;
    public ImageView backButton,imageView;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_newsdetails;
    }

    @Override
    public void initData() {

        //获取标题
        String title = getIntent().getStringExtra("title");
        titleView.setText(title);
        //获取内容
        String extra = getIntent().getStringExtra("content");
        // Html.fromHtml turns the HTML extra into styled text; passing contentView to the image
        // getter ties image loading to the view that shows the text, and no tag handler is given.
        contentView.setText(Html.fromHtml(extra, new HtmlImageGetter(this, contentView), null));

        //获取图片
        String img = getIntent().getStringExtra("img");
        // With a null or empty URL, Glide is skipped and the image view keeps what the layout gave
        // it.
        if (!TextUtils.isEmpty(img)) {

            //加载
            Glide.with(this).load(img).into(imageView);
        }
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
    }

    @Override
    public void initView() {

        backButton = (ImageView)findViewById(R.id.iv_back);
        centerTitleView = (TextView)findViewById(R.id.tv_centertitle);
        titleView = (TextView)findViewById(R.id.tv_title);
        contentView = (TextView)findViewById(R.id.tv_content);
        imageView = (ImageView)findViewById(R.id.iv_image);
        centerTitleView.setText("详情");
    }

    @Override
    public void onClick(View v) {
        // Only the back icon has this listener, so any click here closes the screen.
        finish();
    }
}
