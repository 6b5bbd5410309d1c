/*
 * Handles a delete reply for StoreListActivity: a true status triggers a list reload, while a
 * false one is ignored with no message to the user.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.StoreListActivity;
import com.melvoto.guoxintong.bean.DeleteBean;

/**
 * 删除请求结果回调
 */

public class DeleteResultListener extends OkGoListener {

    public final StoreListActivity activity;

    public DeleteResultListener(StoreListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object t) {
        DeleteBean deleteBean = (DeleteBean) t;
        if (deleteBean.status) {
            activity.reloadList();
        }
    }
}
