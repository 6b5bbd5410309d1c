/*
 * Processes the certification result that RecruitListFragment.checkPhoto requests after a
 * non-administrator taps publish.
 */
package app.employ;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;
import com.melvoto.guoxintong.bean.CertificationBean;

public class RecruitPhotoCheckListener extends OkGoListener {
    public final RecruitListFragment owner;

    public RecruitPhotoCheckListener(RecruitListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object o) {
        CertificationBean certificationBean = (CertificationBean) o;
        // A false status is ignored silently; only a true status with isphoto true reaches the
        // edit screen, which then gets the hiring-type extras from openActivity.
        if (certificationBean.status) {
            // 如果用户已经认证
            if (certificationBean.data.isphoto) {
                RecruitListFragment.navigateTo(owner, EditMessageActivity.class);
            } else {
                ToastUtils.show(owner.context, "您尚未进行身份认证，请前往个人中心进行身份认证!");
            }
        }
    }
}
