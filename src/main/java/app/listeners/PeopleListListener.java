/*
 * Handles a first-page people reply. It stops the refresh indicator and hides the list on a zero
 * count; otherwise it replaces the items and stores the total page count that the load-more
 * listener checks against.
 */
package app.listeners;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.PeopleActivity;
import com.melvoto.guoxintong.bean.DatasBean;

public class PeopleListListener extends OkGoListener {

    public final PeopleActivity activity;

    public PeopleListListener(PeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object body) {
        // This comes before any check so the indicator stops whatever the reply holds.
        PeopleActivity.getRefreshLayout(activity).refreshComplete();
        DatasBean datasBean = (DatasBean) body;
        if (datasBean.count == 0) {
            PeopleActivity.getRefreshLayout(activity).setVisibility(View.GONE);

        } else {
            PeopleActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
            // Clearing comes before adding so a refresh does not stack the new first page on old
            // pages.
            PeopleActivity.getDataList(activity).clear();
            PeopleActivity.setTotalPages(activity, PageCountUtils.getCount(datasBean.count));
            PeopleActivity.getDataList(activity).addAll(datasBean.list);
            PeopleActivity.getAdapter(activity).notifyDataSetChanged();
        }
    }

}
