/*
 * Handles the server's reply to RecruitFragment's delete request. A true status reloads the list
 * through reloadList, which restarts paging at page one. Otherwise the server's message is shown
 * as a toast.
 */
package app.job;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.DeleteBean;

public class DeleteResponseListener extends OkGoListener {

    public final RecruitFragment fragment;

    public DeleteResponseListener(RecruitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object data) {
        DeleteBean deleteBean = (DeleteBean) data;
        if (deleteBean.status) {
            RecruitFragment.reloadList(this.fragment);
        } else {
            ToastUtils.show(this.fragment.context, deleteBean.message);
        }
    }
}
