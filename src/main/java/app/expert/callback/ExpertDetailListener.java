/*
 * Fills the contact fields of the expert detail screen from a detail response: email, phone, QQ
 * and WeChat. A response whose status is false changes nothing. Each field that is empty or null
 * shows the placeholder "暂无" instead of a value. The phone number is also stored on the activity,
 * and both the empty check and the click wiring depend on that stored value.
 */
package app.expert.callback;

import android.text.TextUtils;

import app.address.PhoneMasker;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.expertlistactivity.ExpertDetailActivity;
import com.melvoto.guoxintong.bean.ExpertDetailBean;

/**
 * 专家详情网络请求成功回调监听器
 * 功能：处理专家详细信息数据的解析和页面显示
 */
public class ExpertDetailListener extends OkGoListener {
    public final ExpertDetailActivity activity;
    
    public ExpertDetailListener(ExpertDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onResponse(Object o) {
        // The cast assumes the request was made with ExpertDetailBean as its result type, and any
        // other type throws ClassCastException here.
        ExpertDetailBean data = (ExpertDetailBean) o;
        if (data.status){
            // 处理邮箱信息显示
            String email = data.data.email;
            if(TextUtils.isEmpty(email)){
                ExpertDetailActivity.getEmailView(activity).setText("暂无");
            }else{
                // An email longer than 40 characters gets a leading line break, so a 41-character
                // address starts on a new line of the view, while one of 40 or fewer stays inline.
                if(email.length()>40) {
                    ExpertDetailActivity.getEmailView(activity).setText("\r\n"+ email);
                }else{
                    ExpertDetailActivity.getEmailView(activity).setText(email);
                }
            }
            
            // 处理联系电话信息显示
            ExpertDetailActivity.setPhone(activity, data.data.mobile);   
            // The raw mobile is stored before this check, so the check reads the same value that
            // is stored, while the view shows only the result of PhoneMasker.maskPhone.
            if(TextUtils.isEmpty(ExpertDetailActivity.getPhone(activity))){
                ExpertDetailActivity.getPhoneView(activity).setOnClickListener(null);  // 无号码时禁用点击
                ExpertDetailActivity.getPhoneView(activity).setText("暂无");
            }else{
                ExpertDetailActivity.getPhoneView(activity).setOnClickListener(activity);  // 有号码时启用点击
                // 显示处理后的电话号码
                ExpertDetailActivity.getPhoneView(activity).setText(PhoneMasker.maskPhone(ExpertDetailActivity.getPhone(activity)));
            }
            
            // 处理QQ号码信息显示
            String qqNum=data.data.qqNum;
            // QQ and WeChat follow the email rule without the length check: empty shows the
            // placeholder, and any other value is shown unchanged.
            if(TextUtils.isEmpty(qqNum)){
                ExpertDetailActivity.getQqView(activity).setText("暂无");
            }else{
                ExpertDetailActivity.getQqView(activity).setText(qqNum);
            }
            
            // 处理微信号信息显示
            String weixinNum=data.data.weixinNum;
            if(TextUtils.isEmpty(weixinNum)){
                ExpertDetailActivity.getWechatView(activity).setText("暂无");
            }else{
                ExpertDetailActivity.getWechatView(activity).setText(weixinNum);
            }
        }
    }
}
