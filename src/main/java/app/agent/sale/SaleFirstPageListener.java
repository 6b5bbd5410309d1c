/*
 * Handles the page-one reply for the sales list. It stops the refresh indicator, then either
 * replaces the list and the page total or hides the list when count is zero.
 */
package app.agent.sale;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.DataMessageBean;

/**
 * 销售页面中的第一页的回调
 */

public class SaleFirstPageListener extends OkGoListener {
    public final SaleListFragment fragment;
    public SaleFirstPageListener(SaleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object object) {
        SaleListFragment.getRefreshLayout(fragment).refreshComplete();
        DataMessageBean dataMessageBean = (DataMessageBean) object;
        if (dataMessageBean.count != 0) {
            SaleListFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            // The steps run in the order clear, set total, add, notify, so the total from
            // PageCountUtils.getCount is in place before any load-more check reads it.
            SaleListFragment.getDataList(fragment).clear();
            SaleListFragment.setPageTotal(fragment, PageCountUtils.getCount(dataMessageBean.count));
            SaleListFragment.getDataList(fragment).addAll(dataMessageBean.list);
            SaleListFragment.getAdapter(fragment).notifyDataSetChanged();
            //置空地区编码
            ((MyApplication) fragment.context.getApplicationContext()).setAreaCode(null);
        } else {
            // With zero items only the refresh layout is hidden; the data list and the adapter are
            // left as they were.
            SaleListFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        }

    }
}
