/*
 * Appends a later page of farms to the list the adapter shows, then refreshes the adapter. Unlike
 * the first-page handler, it neither clears rows nor checks the total count.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.farmactivity.FarmListActivity;
import com.melvoto.guoxintong.bean.FamilyFarmBean;

/**
 * Next page of the farm list: appends the rows.
 */
public class FarmListAppendResponseListener extends OkGoListener {
    public final FarmListActivity activity;

    public FarmListAppendResponseListener(FarmListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        FamilyFarmBean bean = (FamilyFarmBean) o;
        // An empty page adds nothing, but the refresh below still runs.
        FarmListActivity.getFarmList(activity).addAll(bean.list);
        FarmListActivity.getFarmAdapter(activity).notifyDataSetChanged();
    }
}
