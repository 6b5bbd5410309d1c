/*
 * Places a phone call once a call-permission request reports success, for the activity and number
 * fixed when the listener is built.
 */
package app.expert.callback;

import com.melvoto.baselibrary.utils.CallPhoneUtils;
import com.melvoto.guoxintong.activity.expertlistactivity.ExpertDetailActivity;

import app.listener.GrantedCallback;

/**
 * 专家详情页面拨打电话权限回调监听器
 * 功能：处理拨打电话权限申请的成功回调
 */
public class ExpertCallListener extends GrantedCallback {
    public final ExpertDetailActivity activity;
    public final String phone;
    
    public ExpertCallListener(ExpertDetailActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }
    
    @Override
    public void onSucess() {
        // The activity serves as the context for CallPhoneUtils.getCall, and the number is passed
        // on exactly as it was given to the constructor.
        CallPhoneUtils.getCall(activity, phone);
    }
}
