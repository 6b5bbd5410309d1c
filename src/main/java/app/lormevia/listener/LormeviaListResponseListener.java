/*
 * Rows are only appended here, so unless the list is cleared before a new query, earlier results
 * stay above the new ones. No status or count is checked before the adapter is told to redraw.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaActivity;
import com.melvoto.guoxintong.bean.LormeviaBean;

/**
 * Appends a page of cooperatives to LormeviaActivity's list and refreshes its adapter.
 */
public class LormeviaListResponseListener extends OkGoListener {
    public final LormeviaActivity activity;

    public LormeviaListResponseListener(LormeviaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        LormeviaBean resultBean = (LormeviaBean) response;
        LormeviaActivity.getCooperatives(activity).addAll(resultBean.list);
        LormeviaActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
