/*
 * Appends a further page of pest entries from the reply's data list to the activity's list and
 * redraws the adapter; unlike the list listener, it checks no status and clears nothing.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.firsttabactivity.PestActivity;
import com.melvoto.guoxintong.bean.PeBean;

public class PestAppendListener extends OkGoListener {

    public final PestActivity activity;

    public PestAppendListener(PestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object body) {
        PeBean peBean = (PeBean) body;
        PestActivity.getDataList(activity).addAll(peBean.data.list);
        PestActivity.getAdapter(activity).notifyDataSetChanged();
    }

}
