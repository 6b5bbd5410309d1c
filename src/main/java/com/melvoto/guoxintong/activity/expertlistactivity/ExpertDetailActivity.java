/*
 * Shows one expert's profile. initView fills most fields from the intent extras that the expert
 * list puts in, then initData posts the expert id to a detail endpoint. ExpertDetailListener
 * receives the response, and it reaches the contact views and the phone field through the static
 * accessors at the end of the class. A click handled as tv_phone goes to confirmCall, whose dialog
 * listener gets the number. checkCallPermission hands that number to ExpertCallListener along with
 * the permission request.
 */
package com.melvoto.guoxintong.activity.expertlistactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.address.BigDataRequest;
import app.expert.callback.ExpertCallListener;
import app.expert.callback.ExpertContactClickListener;
import app.expert.callback.ExpertDetailListener;
import app.listener.PermissionHelper;
import app.listener.PermissionNames;

import activity.base.BaseActivity;

import com.melvoto.baselibrary.utils.DialogUtils;
import com.melvoto.baselibrary.utils.GlideUtils;
import com.melvoto.baselibrary.utils.LoadingUtils;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.bean.ExpertDetailBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 专家简介Activity类
 *
 */

public class ExpertDetailActivity extends BaseActivity implements View.OnClickListener {

    public ImageView backButton;                                        //返回
    public ImageView headImage;                                         //专家头像
    /**
     * The email, phone, QQ and WeChat views are not filled from the intent in initView; they are
     * public and also exposed through static getters so the detail response listener can reach
     * them.
     */
    public TextView titleView, nameView, sexView, positionTitleView, positionView,
            emailView, phoneView, qqView, wechatView,
            labelView, fieldView, honorView;                            //标题及专家信息

    //专家id、联系电话
    public String expertId, phone;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_expertdetail;
    }

    @Override
    public void initData() {
        //开始加载数据
        LoadingUtils.show(this, "数据加载中，请稍候……");

        // expertId is only assigned in initView, so that must already have run; a missing extra
        // leaves a null id in the map, which HashMap accepts.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", expertId);

        // The response is handled asynchronously by ExpertDetailListener, which is given this
        // activity so it can reach the contact views through the static accessors below.
        BigDataRequest.newInstance().postApple("a/gxtapp/getMavinDetailS", paramsMap, ExpertDetailBean.class, new ExpertDetailListener(ExpertDetailActivity.this));
    }

    @Override
    public void initListener() {
        //返回监听事件
        backButton.setOnClickListener(this);
    }

    @Override
    public void initView() {
        backButton = findViewById(R.id.iv_back);                         // 返回
        headImage = findViewById(R.id.iv_head);                          // 专家头像
        titleView = findViewById(R.id.tv_centertitle);                   // 标题
        nameView = findViewById(R.id.tv_name);                           // 姓名
        sexView = findViewById(R.id.tv_sex);                             // 性别
        positionTitleView = findViewById(R.id.tv_zhicheng);              // 职称
        positionView = findViewById(R.id.tv_zhiwu);                      // 职务
        emailView = findViewById(R.id.tv_email);                         // 邮箱
        phoneView = findViewById(R.id.tv_phone);                         // 手机号
        qqView = findViewById(R.id.tv_QQ);                               // QQ号码
        wechatView = findViewById(R.id.tv_wechat);                       // 微信号码
        labelView = findViewById(R.id.tv_zjjb);                          // 专家级别
        fieldView = findViewById(R.id.tv_scly);                          // 擅长领域
        honorView = findViewById(R.id.tv_honor);                         // 荣誉

        titleView.setText("专家简介");

        // 专家ID
        expertId = getIntent().getStringExtra("id");
        // 姓名
        String name = getIntent().getStringExtra("name");
        nameView.setText(name);
        // 性别
        String sex = getIntent().getStringExtra("sex");
        sexView.setText(sex);
        //专家头像
        String photo = getIntent().getStringExtra("photo");
        // The photo extra is passed straight to GlideUtils with no empty check, unlike the text
        // fields below.
        GlideUtils.showCircleCornerImage(this, photo, headImage);
        // 职称
        String zhicheng = getIntent().getStringExtra("positionalTitle");
        // TextUtils.isEmpty is true for both null and "", so a missing or blank extra shows 暂无
        // instead of an empty label; level, position and honor follow the same rule.
        if (TextUtils.isEmpty(zhicheng)) {
            positionTitleView.setText("暂无");
        } else {
            positionTitleView.setText(zhicheng);
        }
        // 领域
        String field = getIntent().getStringExtra("field");
        // The prefix is always shown and the value is appended as is; a missing extra would be
        // concatenated as the text null.
        fieldView.setText("擅长领域：" + field);
        // 专家级别
        String level = getIntent().getStringExtra("label");
        // The list screen passes an empty string here when an expert has no level object, so those
        // experts land in this 暂无 branch.
        if (TextUtils.isEmpty(level)) {
            labelView.setText("暂无");
        } else {
            labelView.setText(level);
        }
        // 职位
        String position = getIntent().getStringExtra("position");
        // Three cases: empty shows 暂无; more than 20 characters is prefixed with a line break so a
        // 25-character title starts on its own line below the label; 20 or fewer is shown inline.
        if (TextUtils.isEmpty(position)) {
            positionView.setText("暂无");
        } else if (position.length() > 20) {
            positionView.setText("\r\n" + position);
        } else {
            positionView.setText(position);
        }
        //个人荣誉
        String personHohor = getIntent().getStringExtra("honor");
        if (TextUtils.isEmpty(personHohor)) {
            honorView.setText("个人荣誉：暂无");
        } else {
            honorView.setText("个人荣誉：" + personHohor);
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. The back button is registered in initListener, and tv_phone
        // confirms a call to the phone field, which is set from outside through setPhone.
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                // Runs after finish so the screen leaves with the pre_in/pre_out animations
                // instead of the default transition.
                overridePendingTransition(R.anim.pre_in, R.anim.pre_out);
                break;
            case R.id.tv_phone:
                confirmCall(phone);
                break;
            default:
                break;
        }
    }

    /**
     * 拨打电话前,用户再次确认
     *
     * @param phone 联系电话
     */
    public final void confirmCall(String phone) {

        // This method dials nothing itself; the number is captured in ExpertContactClickListener,
        // which handles the dialog's buttons.
        DialogUtils.getInstance().getMessage(ExpertDetailActivity.this,
                "联系方式",
                "确定要拨打此联系方式吗？",
                new ExpertContactClickListener(ExpertDetailActivity.this, phone)
        );
    }

    /**
     * 检测是否申请权限(拨打电话)
     *
     * @param phone 联系电话
     */
    public final void checkCallPermission(String phone) {

        // Requests the permission set from PermissionNames; ExpertCallListener gets both this
        // activity and the number, so the outcome can be handled with both at hand.
        PermissionHelper.create2().requestPermission(ExpertDetailActivity.this, PermissionNames.getPermissionNames(), new ExpertCallListener(ExpertDetailActivity.this, phone));
    }

    // 供外部监听器访问的方法
    public static String getPhone(ExpertDetailActivity activity) {
        return activity.phone;
    }

    public static TextView getEmailView(ExpertDetailActivity activity) {
        return activity.emailView;
    }

    /**
     * Lets a listener store the number that a later tv_phone click passes to confirmCall.
     */
    public static void setPhone(ExpertDetailActivity activity, String phone) {
        activity.phone = phone;
    }

    public static TextView getPhoneView(ExpertDetailActivity activity) {
        return activity.phoneView;
    }

    public static TextView getQqView(ExpertDetailActivity activity) {
        return activity.qqView;
    }

    public static TextView getWechatView(ExpertDetailActivity activity) {
        return activity.wechatView;
    }
}
