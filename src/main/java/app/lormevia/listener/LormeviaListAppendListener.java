/*
 * Each reply's list is added to the end of LormeviaListActivity's cooperatives, and the adapter is
 * told to redraw. Nothing checks the status or count, so a reply with an empty list leaves the
 * rows as they were.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;
import com.melvoto.guoxintong.bean.LormeviaBean;

/**
 * Adds the next page to LormeviaListActivity's list for load-more, keeping rows already shown.
 */
public class LormeviaListAppendListener extends OkGoListener {
    public final LormeviaListActivity activity;

    public LormeviaListAppendListener(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        LormeviaBean resultBean = (LormeviaBean) response;
        LormeviaListActivity.getCooperatives(activity).addAll(resultBean.list);
        LormeviaListActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
