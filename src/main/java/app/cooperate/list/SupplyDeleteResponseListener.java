/*
 * Receives the sale delete reply and reloads the list from the server when its status is true; a
 * false status leaves the list as it is.
 */
package app.cooperate.list;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.DeleteBean;

public class SupplyDeleteResponseListener extends OkGoListener {
    public final SupplyFragment fragment;

    public SupplyDeleteResponseListener(SupplyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        if (((DeleteBean) o).status) {
            fragment.initData();
        }
    }
}
