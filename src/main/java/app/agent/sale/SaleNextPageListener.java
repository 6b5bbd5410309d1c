/*
 * Appends a later page of sales messages to the fragment's list and refreshes the adapter.
 */
package app.agent.sale;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.DataMessageBean;

/**
 * 销售页面的加载更多回调
 */

public class SaleNextPageListener extends OkGoListener {
    public final SaleListFragment fragment;

    public SaleNextPageListener(SaleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object object) {
        DataMessageBean dataMessageBean = (DataMessageBean) object;
        // Nothing is cleared here, so rows accumulate until the first-page listener replaces them.
        SaleListFragment.getDataList(fragment).addAll(dataMessageBean.list);
        SaleListFragment.getAdapter(fragment).notifyDataSetChanged();
    }
}
