/*
 * Handles the server reply to JobFragment.deleteJob.
 */
package app.job;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.DeleteBean;

public class DeleteJobListener extends OkGoListener {

    public final JobFragment fragment;

    public DeleteJobListener(JobFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object responseData) {
        DeleteBean bean = (DeleteBean) responseData;
        // A true status reloads the list from page one so the deleted job disappears; otherwise
        // the server's message is shown as a toast and the list is left as it is.
        if (bean.status) {
            JobFragment.reloadFirstPage(fragment);
        } else {
            ToastUtils.show(fragment.context, bean.message);
        }
    }
}
