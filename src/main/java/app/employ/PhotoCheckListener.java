/*
 * Handles the certification response for the job list's publish button when the user is not an
 * administrator.
 */
package app.employ;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;
import com.melvoto.guoxintong.bean.CertificationBean;

public class PhotoCheckListener extends OkGoListener {
    public final JobListFragment fragment;

    public PhotoCheckListener(JobListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        CertificationBean certificationBean = (CertificationBean) o;
        // With status false neither navigation nor toast happens; with status true, isphoto
        // chooses between opening EditMessageActivity through openActivity and telling the user to
        // certify in the personal center.
        if (certificationBean.status) {
            if (certificationBean.data.isphoto) {
                JobListFragment.navigateTo(fragment, EditMessageActivity.class);
            } else {
                ToastUtils.show(fragment.context, "您尚未进行身份认证，请前往个人中心进行身份认证!");
            }
        }
    }
}
