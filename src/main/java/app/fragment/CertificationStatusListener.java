/*
 * Shows whether the user has real-name certification, in the fragment's status label, when the
 * reply's status is true.
 */
package app.fragment;

import android.graphics.Color;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.CertificationBean;

/**
 * 是否实名认证
 */

public class CertificationStatusListener extends OkGoListener {
    public final PersonFragment fragment;

    public CertificationStatusListener(PersonFragment personFragment) {
        this.fragment = personFragment;
    }

    @Override
    public void onResponse(Object object) {
        CertificationBean result = (CertificationBean) object;
        if (result.status) {
            // If the application's role names include "管理员", the label is left as it is.
            if (((MyApplication) this.fragment.context.getApplicationContext()).getRoleNames().contains("管理员")) {
                return;
            }
            // isphoto true shows "已认证" in grey. Otherwise "未认证" is shown in red.
            if (result.data.isphoto) {
                PersonFragment.getCertifyStatusView(this.fragment).setText("已认证");
                PersonFragment.getCertifyStatusView(this.fragment).setTextColor(Color.parseColor("#666666"));
                return;
            }
            PersonFragment.getCertifyStatusView(this.fragment).setText("未认证");
            PersonFragment.getCertifyStatusView(this.fragment).setTextColor(Color.parseColor("#F13535"));
        }
    }
}
