/*
 * Handles the server reply to FertilizerListFragment's delete request: a reply whose status is
 * true reloads the list from page one, and any other reply is ignored.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.DeleteBean;

/**
 * 删除结果回调
 */
public class DeleteResultCallback extends OkGoListener {

    public final FertilizerListFragment fragment;

    public DeleteResultCallback(FertilizerListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object t) {
        DeleteBean bean = (DeleteBean) t;
        boolean status = bean.status;
        if (!status) {
            return;
        }
        FertilizerListFragment.refresh(fragment);
    }

}
