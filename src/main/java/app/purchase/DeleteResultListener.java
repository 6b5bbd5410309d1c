/*
 * Reloads PriceDetailFragment's data after a delete request that reports success; a false status
 * leaves the screen as it is.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.DeleteBean;

public class DeleteResultListener extends OkGoListener {

    public final PriceDetailFragment fragment;

    public DeleteResultListener(PriceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object t) {
        DeleteBean deleteBean = (DeleteBean) t;
        if (deleteBean.status) {
            PriceDetailFragment.reloadData(fragment);
        }
    }
}
