/*
 * Handles the first-page reply for PriceDetailFragment's advance list: it ends the refresh
 * indicator, hides the refresh layout when the total count is zero, and otherwise replaces the
 * list, stores the page count derived from the total and clears the application's area code.
 */
package app.purchase;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AdvanceBean;

public class AdvanceRefreshListener extends OkGoListener {

    public final PriceDetailFragment fragment;

    public AdvanceRefreshListener(PriceDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object t) {
        PriceDetailFragment.getRefreshLayout(fragment).refreshComplete();
        AdvanceBean advanceBean = (AdvanceBean) t;
        // When the count is zero, the old entries and the area code stay as they were.
        if (advanceBean.count==0){
            PriceDetailFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        }else {
            PriceDetailFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            PriceDetailFragment.getAdvanceList(fragment).clear();
            PriceDetailFragment.setPageCount(fragment,PageCountUtils.getCount(advanceBean.count));
            PriceDetailFragment.getAdvanceList(fragment).addAll(advanceBean.list);
            PriceDetailFragment.getAdapter(fragment).notifyDataSetChanged();

            ((MyApplication)fragment.context.getApplicationContext()).setAreaCode(null);
        }

    }
}
