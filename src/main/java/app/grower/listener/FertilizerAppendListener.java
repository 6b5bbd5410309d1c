/*
 * Adds the next page of a fertilizer query to the end of the list screen's data and refreshes the
 * adapter.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.FertilizerListActivity;
import com.melvoto.guoxintong.bean.FertilizerBean;

public class FertilizerAppendListener extends OkGoListener {
    public final FertilizerListActivity activity;

    public FertilizerAppendListener(FertilizerListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onResponse(Object response) {
        FertilizerBean fertilizerBean= (FertilizerBean) response;
        // The status is not checked here. New items are appended without clearing, so earlier
        // pages stay in place above them.
        activity.fertilizerList.addAll(fertilizerBean.list);
        activity.adapter.notifyDataSetChanged();
    }
}
