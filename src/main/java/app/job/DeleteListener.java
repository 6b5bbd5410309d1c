/*
 * Handles the delete response. On success the fragment reloads from page one through resetAndLoad;
 * otherwise the server's message is shown as a toast.
 */
package app.job;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.bean.DeleteBean;

public class DeleteListener extends OkGoListener {

    public final SupplyListFragment owner;

    public DeleteListener(SupplyListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onResponse(Object response) {
        DeleteBean resp = (DeleteBean) response;
        if (resp.status) {
            owner.resetAndLoad();
        } else {
            ToastUtils.show(owner.context, resp.message);
        }
    }
}
