/*
 * Handles the reply to a praise save on the details screen by reloading the details through the
 * activity's initData when the status is successful.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.firsttabactivity.DetailsActivity;
import com.melvoto.guoxintong.bean.PraiseSaveBean;

public class DetailsPraiseSaveListener extends OkGoListener {

    public final DetailsActivity activity;

    public DetailsPraiseSaveListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object body) {
        PraiseSaveBean saveBean = (PraiseSaveBean) body;
        if (saveBean.status){
            // A failed status does nothing, so the screen keeps its previous state.
            activity.initData();
        }
    }

}
