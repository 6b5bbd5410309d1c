/*
 * Reports the outcome of saving the personal record with a toast and changes no fragment state.
 */
package app.grower.info;

import android.text.TextUtils;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * 功能：保存结果监听
 */
public class SaveResponseListener extends OkGoListener {
    public final PersonalInfoFragment fragment;

    public SaveResponseListener(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean saveBean = (SaveBean) response;
        if (saveBean.status) {
            ToastUtils.show(fragment.context, "数据保存成功!");
        } else {
            // A failed save with no server message is shown as the id card number already being
            // added; otherwise the server's own message is shown as is.
            if ((TextUtils.isEmpty(saveBean.message))) {
                ToastUtils.show(fragment.context, "身份证号已添加!");
            } else {
                ToastUtils.show(fragment.context, saveBean.message);
            }
        }
    }
}
