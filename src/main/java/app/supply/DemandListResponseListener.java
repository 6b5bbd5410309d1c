/*
 * Applies the first-page reply of a purchase-list request to a SupplyFragment2, replacing the rows
 * it shows and its page count.
 */
package app.supply;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.DemandBean;

public class DemandListResponseListener extends OkGoListener {

    public final SupplyFragment2 fragment;

    public DemandListResponseListener(SupplyFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object t) {
        // The refresh animation is ended first, so it stops on both the empty and the non-empty
        // branch.
        SupplyFragment2.getRefreshLayout(fragment).refreshComplete();
        DemandBean bean = (DemandBean) t;
        // A count of zero hides the whole refresh layout, list included.
        if (bean.count == 0) {
            SupplyFragment2.getRefreshLayout(fragment).setVisibility(View.GONE);
        } else {
            SupplyFragment2.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            // Clearing and then calling addAll refills the same list object the adapter was built
            // on, so notifyDataSetChanged is enough to redraw.
            SupplyFragment2.getDemandList(fragment).clear();
            SupplyFragment2.setPageCount(fragment, PageCountUtils.getCount(bean.count));
            SupplyFragment2.getDemandList(fragment).addAll(bean.list);
            // Nulling the application's area code stops onResume from reloading again.
            SupplyFragment2.getDemandAdapter(fragment).notifyDataSetChanged();
            ((MyApplication) fragment.context.getApplicationContext()).setAreaCode(null);
        }
    }
}
