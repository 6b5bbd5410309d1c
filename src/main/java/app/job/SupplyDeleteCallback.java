/*
 * Handles the response to the supply delete request posted by SupplyListFragment2.deleteSupply.
 */
package app.job;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.DeleteBean;

/**
 * 删除供求信息回调：删除成功后刷新列表
 */
public class SupplyDeleteCallback extends OkGoListener {

    public final SupplyListFragment2 fragment;

    public SupplyDeleteCallback(SupplyListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        DeleteBean bean = (DeleteBean) response;
        // On success the list restarts from page one with the page counter reset. On failure the
        // server's message is shown as a toast and the list is left as it is.
        if (bean.status) {
            SupplyListFragment2.reloadFirstPage(fragment);
        } else {
            ToastUtils.show(fragment.context, bean.message);
        }
    }
}
