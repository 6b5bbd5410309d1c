/*
 * Takes the plot delete response and, when status is true, reloads the plot list with the
 * fragment's current filters.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.DeleteBean;

public class MassifDeleteCallback extends OkGoListener {

    public final MassifFragment fragment;

    public MassifDeleteCallback(MassifFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object o) {
        DeleteBean bean = (DeleteBean) o;
        // A false status leaves the list unchanged, and no message is shown here.
        if (bean.status) {
            fragment.initData();
        }
    }
}
