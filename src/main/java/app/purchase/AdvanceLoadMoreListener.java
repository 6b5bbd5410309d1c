/*
 * Appends a later page of advance entries to PriceDetailFragment's shared list and refreshes its
 * adapter, without clearing the list or changing the page count.
 */
package app.purchase;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.AdvanceBean;

public class AdvanceLoadMoreListener extends OkGoListener {

    public final PriceDetailFragment fragment;

    public AdvanceLoadMoreListener(PriceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object t) {
        AdvanceBean advanceBean=(AdvanceBean)t;
        PriceDetailFragment.getAdvanceList(fragment).addAll(advanceBean.list);
        PriceDetailFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
