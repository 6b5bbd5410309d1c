/*
 * Decides where to go from a user-type reply, using substring checks on roleNames. It only acts
 * when status is true. A failed reply does nothing.
 */
package app.fragment;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.personactivity.AuthenticatActivity;
import com.melvoto.guoxintong.activity.personactivity.AuthenticatsActivity;
import com.melvoto.guoxintong.bean.UserTypeBean;

/**
 * 判断用户角色身份
 */

public class AuthTypeListener extends OkGoListener {
    public final PersonFragment fragment;

    public AuthTypeListener(PersonFragment personFragment) {
        this.fragment = personFragment;
    }

    @Override
    public void onResponse(Object object) {
        UserTypeBean userTypeBean = (UserTypeBean) object;
        if (userTypeBean.status) {
            // The first matching branch wins. A roleNames string that holds one of these four
            // roles and also "管理员" still opens AuthenticatActivity.
            if (userTypeBean.data.roleNames.contains("种植户") || userTypeBean.data.roleNames.contains("经纪人") || userTypeBean.data.roleNames.contains("技术能人") || userTypeBean.data.roleNames.contains("其他")) {
                PersonFragment.openActivity(this.fragment, AuthenticatActivity.class);
            } else if (userTypeBean.data.roleNames.contains("管理员")) {
                ToastUtils.show(this.fragment.context, "您是管理员，无需认证!");
            } else {
                PersonFragment.openActivity(this.fragment, AuthenticatsActivity.class);
            }
        }
    }
}
