/*
 * Shows one complaint passed in through Intent extras (title, phone, content and an optional
 * picture) and lets the user post a handling reply for it. initView binds the views and fixes the
 * header texts. initData fills the views from the extras and keeps the complaint id. initListener
 * wires the back and save actions. Saving checks the reply, then posts it with the kept id to the
 * update-status endpoint, handing the response to a ReplySaveListener built on this activity.
 */
package com.melvoto.guoxintong.activity.yantaiactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import activity.base.BaseActivity;

import app.address.BigDataRequest;
import app.daldevo.ReplySaveListener;

import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.SaveBean;

import java.util.HashMap;
import java.util.Map;

//投诉处理页面
public class ReplyActivity extends BaseActivity implements View.OnClickListener {
    public ImageView iv_back;
    public TextView tv_centertitle, tv_right,tv_title,tv_phone,tv_content;
    public ImageView iv_image;
    public EditText et_content;
    /**
     * Complaint id read from the "id" extra; it is sent back unchanged as the "id" parameter when
     * the reply is saved.
     */
    public String id;
    /**
     * 初始化布局
     */
    @Override
    public int getLayoutResId() {
        return R.layout.activity_reply;
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {
        //返回
        iv_back = (ImageView) findViewById(R.id.iv_back);
        //标题
        tv_title = (TextView) findViewById(R.id.tv_title);
        //受理号码
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        //投诉内容
        tv_content = (TextView) findViewById(R.id.tv_content);
        iv_image = findViewById(R.id.iv_image);
        //标题
        tv_centertitle = (TextView) findViewById(R.id.tv_centertitle);
        //保存
        tv_right = (TextView) findViewById(R.id.tv_right);
        //处理内容
        et_content = (EditText) findViewById(R.id.et_content);
        tv_centertitle.setText("投诉处理");
        tv_right.setText("保存");
    }

    /**
     * 设置数据
     */
    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        String title = getIntent().getStringExtra("title");
        tv_title.setText(title);
        String phone = getIntent().getStringExtra("telephone");
        tv_phone.setText(phone);
        String content = getIntent().getStringExtra("content");
        tv_content.setText(content);
        String picture = getIntent().getStringExtra("picture");
        // TextUtils.isEmpty is true for both a missing extra (null) and an empty string. Either
        // way the image view is set to GONE, so it takes no space instead of leaving a blank area.
        if (TextUtils.isEmpty(picture)){
            iv_image.setVisibility(View.GONE);
        }else{
            //显示图片
            iv_image.setVisibility(View.VISIBLE);
            //加载图片
            GlideUtils.showImage(this, picture, iv_image);
        }
    }

    /**
     * 设置监听器
     */
    @Override
    public void initListener() {
        iv_back.setOnClickListener(this);
        tv_right.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow and the save text are registered in initListener, so any other id
        // falls through to default.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                submitReply();
                break;
            default:
                break;
        }
    }
    /**
     * 提交回复
     */
    public final void submitReply(){
        //得到输入框内的值
        String str = et_content.getText().toString().trim();
        //非空校验
        boolean need = !TextUtils.isEmpty(str);
        // The text is trimmed first, so input made only of spaces counts as empty and gets the
        // toast instead of a request.
        if (need){
            Map<String,String> params = new HashMap<>();
            params.put("id",id);
            params.put("replyContent",str);
            // The status is always the fixed value 处理完成, so saving a reply also marks the
            // complaint as handled.
            params.put("status","处理完成");
            //加载提示
            LoadingUtils.show(this, "数据保存中，请稍候……");
            BigDataRequest.newInstance().postApple("a/problemComplaint/updateStatus",params,
                    SaveBean.class,new ReplySaveListener(this));
        }else{
            //提示
            ToastUtils.show(this, "请输入回复处理内容!");
        }
    }
}
