/*
 * Shows one article passed in through intent extras and lets the user like it or open its
 * comments. initView fills the title, date, editor, cover image and HTML body from the extras and
 * keeps the news id and type. initData then asks the isPraise endpoint about this id through
 * BigDataRequestLite, and a tap on the heart posts a praise through BigDataRequest. Both replies
 * go to listener classes built around this activity, which can reach the heart image through
 * getPraiseButton.
 */
package com.melvoto.guoxintong.activity.firsttabactivity;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;
import app.listeners.DetailsPraiseSaveListener;
import app.listeners.DetailsPraiseStateListener;
import app.address.BigDataRequest;
import app.address.BigDataRequestLite;

import com.melvoto.baselibrary.richtext.HtmlImageGetter;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.PraiseSaveBean;
import com.melvoto.guoxintong.bean.StatusBean;

import java.util.HashMap;
import java.util.Map;

public class DetailsActivity extends BaseActivity implements View.OnClickListener {
    public ImageView backButton;
    public TextView titleView;
    public TextView commentButton;
    public ImageView praiseButton;
    public TextView dateView;
    public TextView authorView;
    public TextView newsTitleView;
    public ImageView coverImage;
    public TextView contentView;
    public String newsId;
    public String newsType;

    // Accessor used by the praise callbacks
    public static ImageView getPraiseButton(DetailsActivity activity) {
        return activity.praiseButton;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pest;
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        // newsId is read from the intent in initView, so initView must run before this query or
        // the id sent is null.
        map.put("newsId", newsId);
        BigDataRequestLite.newInstance().postApple("f/supply/detailData/isPraise", map, StatusBean.class, new DetailsPraiseStateListener(DetailsActivity.this));
    }

    public final void savePraise() {
        Map<String, String> map = new HashMap<>();
        map.put("newsId", newsId);
        // Sent on every heart tap, with the same newsId that the state query uses.
        BigDataRequest.newInstance().postApple("a/newsPraise/save", map, PraiseSaveBean.class, new DetailsPraiseSaveListener(DetailsActivity.this));
    }

    @Override
    public void initListener() {
        backButton.setOnClickListener(this);
        commentButton.setOnClickListener(this);
        praiseButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        backButton = (ImageView) findViewById(R.id.iv_back);
        praiseButton = (ImageView) findViewById(R.id.iv_heart);
        coverImage = (ImageView) findViewById(R.id.iv_image);
        titleView = (TextView) findViewById(R.id.tv_centertitle);
        commentButton = (TextView) findViewById(R.id.tv_right);
        dateView = (TextView) findViewById(R.id.tv_date);
        authorView = (TextView) findViewById(R.id.tv_name);
        newsTitleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        newsId = getIntent().getStringExtra("id");
        newsType = getIntent().getStringExtra("type");
        String title = getIntent().getStringExtra("title");
        newsTitleView.setText(title);
        String createDate = getIntent().getStringExtra("createDate");
        // createDate must be non-null and at least ten characters long, because only its first ten
        // characters are shown after the label.
        dateView.setText("发布时间：" + createDate.substring(0, 10));
        String editor = getIntent().getStringExtra("name");
        authorView.setText("编辑：" + editor);

        String url = getIntent().getStringExtra("photo");
        if (!TextUtils.isEmpty(url)) {
            // Every "|" character is stripped from the photo value before loading. An empty or
            // missing value leaves the cover image as the layout set it.
            String replace = url.replace("|", "");
            GlideUtils.showImage(this, replace, coverImage);
        }

        String content = getIntent().getStringExtra("content");
        HtmlImageGetter htmlImageGetter = new HtmlImageGetter(this, contentView);
        // The content extra is parsed as HTML, and HtmlImageGetter, given the target view, serves
        // as the image getter for its img tags.
        contentView.setText(Html.fromHtml(content, htmlImageGetter, null));
        String centerTitle = getIntent().getStringExtra("centerTitle");
        // centerTitle must be non-null because equals is called on it. The seven known titles are
        // shown as given, and any other value falls back to 内容详情.
        if (centerTitle.equals("文章详情")) {
            titleView.setText("文章详情");
        } else if (centerTitle.equals("气象详情")) {
            titleView.setText("气象详情");
        } else if (centerTitle.equals("科研详情")) {
            titleView.setText("科研详情");
        } else if (centerTitle.equals("新闻详情")) {
            titleView.setText("新闻详情");
        } else if (centerTitle.equals("应急详情")) {
            titleView.setText("应急详情");
        } else if (centerTitle.equals("头条详情")) {
            titleView.setText("头条详情");
        } else if (centerTitle.equals("指导详情")) {
            titleView.setText("指导详情");
        } else {
            titleView.setText("内容详情");
        }
        commentButton.setText("评论");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                // The transition is set right after finish, so closing uses the pre_in and pre_out
                // animations.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.iv_heart:
                savePraise();
                break;
            case R.id.tv_right:
                // The comment screen receives the same id and type that this screen was opened
                // with.
                Intent intent = new Intent(this, ComentActivity.class);
                intent.putExtra("id",newsId);
                intent.putExtra("type",newsType);
                startActivity(intent);
                overridePendingTransition(R.anim.next_in, R.anim.next_out);
                break;
        }
    }
}
