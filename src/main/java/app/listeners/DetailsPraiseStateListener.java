/*
 * Sets the praise button image on the details screen from a status reply. When the request
 * succeeds, the boolean data picks the selected or the normal heart image.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.R;
import com.melvoto.guoxintong.activity.firsttabactivity.DetailsActivity;
import com.melvoto.guoxintong.bean.StatusBean;

public class DetailsPraiseStateListener extends OkGoListener {

    public final DetailsActivity activity;

    public DetailsPraiseStateListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object body) {
        StatusBean statusBean = (StatusBean) body;
        // When status is false the button keeps whatever image it already had.
        if (statusBean.status) {
            if (statusBean.data) {
                DetailsActivity.getPraiseButton(activity).setImageResource(R.mipmap.heart_select);
            } else {
                DetailsActivity.getPraiseButton(activity).setImageResource(R.mipmap.heart_normal);
            }
        }
    }

}
