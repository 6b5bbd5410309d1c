/*
 * Network callback that appends the DealBean list to DealActivity's data list and refreshes its
 * adapter.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.yantaiactivity.DealActivity;
import com.melvoto.guoxintong.bean.DealBean;

public class DealListListener2 extends OkGoListener {
    public final DealActivity activity;

    public DealListListener2(DealActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        DealBean bean = (DealBean) response;
        // Nothing is cleared first, so each response adds after the rows already held.
        DealActivity.getDataList(activity).addAll(bean.list);
        DealActivity.getAdapter(activity).notifyDataSetChanged();
    }
}
