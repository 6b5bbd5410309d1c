/*
 * Turns a tap on the contact-phone control into a call-permission check on the expert detail
 * screen, for a number captured when the listener is built.
 */
package app.expert.callback;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.expertlistactivity.ExpertDetailActivity;

/**
 * 专家详情页面联系电话点击监听器
 * 功能：处理用户点击联系电话按钮的事件
 */
public class ExpertContactClickListener extends ClickListener {
    public final ExpertDetailActivity activity;
    public final String phone;
    
    public ExpertContactClickListener(ExpertDetailActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }
    
    @Override
    public void onClick() {
        // Nothing is dialled here; the number goes to checkCallPermission, which decides what
        // happens next.
        activity.checkCallPermission(phone);
    }
}
