/*
 * Handles the delete reply for FertilizerListFragment2: when the reply's status is true it calls
 * invokeReload on the fragment, and when the status is false it does nothing.
 */
package app.employment.ui;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.DeleteBean;

/**
 * 删除结果回调
 */
public class ProductDeleteResultCallback extends OkGoListener {

    public final FertilizerListFragment2 fragment;

    public ProductDeleteResultCallback(FertilizerListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object t) {
        DeleteBean deleteBean = (DeleteBean) t;
        boolean status = deleteBean.status;
        if (!status) {
            return;
        }
        FertilizerListFragment2.invokeReload(fragment);
    }

}
