/*
 * Reacts to a delete reply: a true status makes the fragment reload from page one, and a false
 * status leaves the list untouched.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.DeleteBean;

public class DeleteResponseListener extends OkGoListener {
    private final SellFragment fragment;

    public DeleteResponseListener(SellFragment f) {
        super();
        fragment = f;
    }

    @Override
    public void onResponse(Object response) {
        DeleteBean bean = (DeleteBean) response;
        if (bean.status) {
            fragment.restartLoading();
        }
    }
}
