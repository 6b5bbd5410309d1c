/*
 * Handles a first-page pest reply by stopping the refresh indicator. On success it either hides
 * the list for a zero count or replaces the items and stores the total page count; a failed status
 * shows a toast instead.
 */
package app.listeners;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.baselibrary.utils.ToastUtils;
import com.melvoto.guoxintong.activity.firsttabactivity.PestActivity;
import com.melvoto.guoxintong.bean.PeBean;

public class PestListListener extends OkGoListener {

    public final PestActivity activity;

    public PestListListener(PestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object body) {
        // This runs before the status check so the indicator stops on failures too.
        PestActivity.getRefreshLayout(activity).refreshComplete();
        PeBean peBean = (PeBean) body;
        if (peBean.status) {
            if (peBean.data.count == 0) {
                PestActivity.getRefreshLayout(activity).setVisibility(View.GONE);

            } else {
                PestActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
                PestActivity.getDataList(activity).clear();
                // The page total set here is what the load-more listener compares the next page
                // number against.
                PestActivity.setTotalPages(activity,PageCountUtils.getCount(peBean.data.count));
                PestActivity.getDataList(activity).addAll(peBean.data.list);
                PestActivity.getAdapter(activity).notifyDataSetChanged();
            }
        } else {
            ToastUtils.show(activity, "查无此品!");
        }
    }

}
