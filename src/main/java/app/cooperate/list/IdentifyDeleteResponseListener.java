/*
 * Receives the certification delete reply and reloads the list from the server when its status is
 * true; a false status leaves the list as it is.
 */
package app.cooperate.list;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.DeleteBean;

public class IdentifyDeleteResponseListener extends OkGoListener {
    public final IdentifyFragment fragment;

    public IdentifyDeleteResponseListener(IdentifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        if (((DeleteBean) o).status) {
            fragment.initData();
        }
    }
}
