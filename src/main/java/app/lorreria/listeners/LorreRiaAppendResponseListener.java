/*
 * Handles a follow-up GuidanceBean response for LorreRiaActivity by appending its list to the rows
 * already shown and notifying the adapter. Unlike the page listener, it never clears rows, touches
 * the refresh layout or checks the count.
 */
package app.lorreria.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.fruitguidancactivity.LorreRiaActivity;
import com.melvoto.guoxintong.bean.GuidanceBean;

public class LorreRiaAppendResponseListener extends OkGoListener {
    public final LorreRiaActivity activity;

    public LorreRiaAppendResponseListener(LorreRiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        GuidanceBean bean = (GuidanceBean) o;
        LorreRiaActivity.getDataList(activity).addAll(bean.data.list);
        LorreRiaActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
