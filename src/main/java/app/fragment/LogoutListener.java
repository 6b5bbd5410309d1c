/*
 * Handles the reply to an account-cancellation request. On success it shows a toast and exits the
 * app through ExitUtils.getExit.
 */
package app.fragment;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ExitUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * 注销账号回调
 */

public class LogoutListener extends OkGoListener {
    public final PersonFragment fragment;

    public LogoutListener(PersonFragment personFragment) {
        this.fragment = personFragment;
    }

    @Override
    public void onResponse(Object object) {
        SaveBean saveBean = (SaveBean) object;
        if (saveBean.status) {
            ToastUtils.show(this.fragment.context, "注销账号成功!");
            ExitUtils.getExit();
            // The return keeps the failure toast below from also showing after success.
            return;
        }
        ToastUtils.show(this.fragment.context, saveBean.message);
    }
}
