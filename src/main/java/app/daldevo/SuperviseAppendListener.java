/*
 * Appends a further page of supervise entries to the current items and refreshes the adapter.
 * Unlike SuperviseListListener, it does not clear the list, check the count or stop the refresh
 * spinner.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.yantaiactivity.SuperviseActivity;
import com.melvoto.guoxintong.bean.SuperviseBean;

public class SuperviseAppendListener extends OkGoListener {

    public final SuperviseActivity activity;

    public SuperviseAppendListener(SuperviseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        SuperviseBean bean = (SuperviseBean) o;
        SuperviseActivity.getItems(activity).addAll(bean.list);
        SuperviseActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
