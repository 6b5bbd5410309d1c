/*
 * Handles the first-page reply for the technology list. The refresh spinner is stopped first.
 * Then, only if the status is true, a zero count hides the list, while a non-zero count replaces
 * the items, records the page count and refreshes the adapter.
 */
package app.daldevo;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.yantaiactivity.TechnologyActivity;
import com.melvoto.guoxintong.bean.ExpertSeminarBean;

public class TechnologyListListener extends OkGoListener {

    public final TechnologyActivity activity;

    public TechnologyListListener(TechnologyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // This runs before the status check, so a failed reply still ends the refresh animation.
        TechnologyActivity.getRefreshLayout(activity).refreshComplete();
        ExpertSeminarBean bean = (ExpertSeminarBean) o;
        if (bean.status) {
            if (bean.data.count == 0) {
                TechnologyActivity.getRefreshLayout(activity).setVisibility(View.GONE);
            } else {
                TechnologyActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
                TechnologyActivity.getItems(activity).clear();
                // TechnologyLoadMoreListener checks later page numbers against this stored count.
                TechnologyActivity.setPageCount(activity, PageCountUtils.getCount(bean.data.count));
                TechnologyActivity.getItems(activity).addAll(bean.data.list);
                TechnologyActivity.getAdapter(activity).notifyDataSetChanged();
            }
        }
    }
}
