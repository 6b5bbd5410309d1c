package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.GrowersActivity;
import com.melvoto.guoxintong.bean.SaveBean;

/**
 * On success, stores the server message and refreshes the farmer form and id.
 */
public class GrowersSaveListener extends OkGoListener {
    public final GrowersActivity activity;

    public GrowersSaveListener(GrowersActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        SaveBean saveBean= (SaveBean) response;
        if (saveBean.status) {
            // The returned message is the user id; it is stored before the two loads, which send it.
            activity.userId = saveBean.message;
            activity.loadFarmerForm();
            activity.loadFarmerId();
        }
    }
}
