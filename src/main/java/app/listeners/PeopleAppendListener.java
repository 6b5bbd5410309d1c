/*
 * Appends a further page of people from the reply to the activity's list and refreshes the
 * adapter; unlike the list listener, it adds rather than replaces.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.firsttabactivity.PeopleActivity;
import com.melvoto.guoxintong.bean.DatasBean;

public class PeopleAppendListener extends OkGoListener {

    public final PeopleActivity activity;

    public PeopleAppendListener(PeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object body) {
        DatasBean datasBean = (DatasBean) body;
        PeopleActivity.getDataList(activity).addAll(datasBean.list);
        PeopleActivity.getAdapter(activity).notifyDataSetChanged();
    }

}
