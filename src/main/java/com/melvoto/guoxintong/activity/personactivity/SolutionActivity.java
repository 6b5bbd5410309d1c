/*
 * Shows one question with its answer, both read from the intent extras "question" and "answer".
 * The answer is parsed as HTML, and HtmlImageGetter loads its images into tv_content. Only the
 * back icon gets the click listener, and any click closes the screen.
 */
package com.melvoto.guoxintong.activity.personactivity;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;

import com.melvoto.baselibrary.richtext.HtmlImageGetter;
import com.melvoto.guoxintong.R;

public class SolutionActivity extends BaseActivity implements View.OnClickListener {

    public ImageView iv_back;

    public TextView tv_title, tv_content, tv_centertitle;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_solut;
    }

    @Override
    public void initListener() {
        iv_back.setOnClickListener(this);
    }

    @Override
    public void initView() {
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_centertitle = findViewById(R.id.tv_centertitle);
        tv_centertitle.setText("问题详情");
    }

    /*
     * 点击事件
     *
     * */
    @Override
    public void onClick(View v) {
        // Only iv_back is registered in initListener, so the activity finishes without checking
        // which view was clicked.
        finish();
    }

    @Override
    public void initData() {
        String question = getIntent().getStringExtra("question");
        tv_title.setText(question);

        // Both extras are read as they stand; with a null tag handler, Html.fromHtml renders only
        // the tags it supports by default.
        String answer = getIntent().getStringExtra("answer");
        //为了显示图文并茂
        tv_content.setText(Html.fromHtml(answer, new HtmlImageGetter(this, tv_content), null));
    }

}
