/*
 * Handles the login reply: on success it stores role names, login name and access token on the
 * application object, saves the account and remarks under "session" preferences, then opens phone
 * verification for certain roles or the main screen otherwise; on failure it shows the server
 * message.
 */
package activity.base;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firstactivity.LoginActivity;
import com.melvoto.guoxintong.activity.firstactivity.MainActivity;
import com.melvoto.guoxintong.activity.firstactivity.PhoneVerifyActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.LoginBean;

import app.address.PrefsUtils;

//登录接口监听器
public class LoginResponseListener extends OkGoListener {

    public final String account;
    public final String password;
    public final LoginActivity activity;

    /**
     * Keeps the activity and account so the asynchronous reply can navigate from it and persist
     * the account afterwards.
     */
    public LoginResponseListener(LoginActivity loginActivity, String account, String password) {
        activity = loginActivity;
        this.account = account;
        this.password = password;
    }

    @Override
    public void onResponse(Object o) {
        // Assumes the response object is a LoginBean; any other type throws ClassCastException.
        final LoginBean bean = (LoginBean) o;
        if (bean.status) {
            ((MyApplication) activity.getApplication()).setRoleNames(bean.data.roleNames);
            ((MyApplication) activity.getApplication()).setLoginName(bean.data.mobile);
            ((MyApplication) activity.getApplication()).setAccessToken(bean.data.cookie);
            PrefsUtils.put("session","account",account);
            PrefsUtils.put("session","remarks",bean.data.remarks);
            if(bean.data.roleNames!=null) {
                // The first role needs verification only when remarks differ from the reviewer
                // text, and the constant-first equals lets null remarks pass.
                if ((bean.data.roleNames.equals("系统管理员")&&!"系统审核人员".equals(bean.data.remarks))
                        ||bean.data.roleNames.equals("信息采集管理员")
                        ||bean.data.roleNames.equals("种植基地采集管理员")) {
                    LoginActivity.openActivity(activity, PhoneVerifyActivity.class);
                } else {
                    LoginActivity.openActivity(activity, MainActivity.class);
                }
            }else{
                // Null role names skip the role checks and go straight to the main screen.
                LoginActivity.openActivity(activity, MainActivity.class);
            }
        } else {
            // A false status shows the server message and opens no screen.
            ToastUtils.show(activity, bean.message);
        }
    }
}
