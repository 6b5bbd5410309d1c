/*
 * Stores the id the server returns when a grower message request succeeds.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.GrowersActivity;
import com.melvoto.guoxintong.bean.SaveBean;

public class GrowersMessageListener extends OkGoListener {
    public final GrowersActivity activity;

    public GrowersMessageListener(GrowersActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean saveBean= (SaveBean) response;
        if (saveBean.status) {
            // The message text of a successful reply is kept as farmerInfoId. A failed reply
            // leaves the previous id in place.
            activity.farmerInfoId = saveBean.message;
        }
    }
}
