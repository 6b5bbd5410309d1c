/*
 * Handles the first-page reply: it ends the pull-to-refresh spinner and hides the list when the
 * total count is zero. Otherwise it replaces the rows, stores the page total and clears the
 * application's area code.
 */
package app.purchase;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AdvanceBean;

public class PageResponseListener extends OkGoListener {
    private final SellFragment fragment;

    public PageResponseListener(SellFragment f) {
        super();
        fragment = f;
    }

    @Override
    public void onResponse(Object response) {
        // Runs before the count check so the spinner stops even when the result is empty.
        SellFragment.getRefreshLayout(fragment).refreshComplete();
        AdvanceBean bean = (AdvanceBean) response;
        if (bean.count == 0) {
            SellFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        } else {
            SellFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            SellFragment.getAdvanceList(fragment).clear();
            int total_page = PageCountUtils.getCount(bean.count);
            // The page total is saved with setActionCode; LoadMoreListener2 reads it back with
            // getActionCode as the limit for further pages.
            SellFragment.setActionCode(fragment, total_page);
            SellFragment.getAdvanceList(fragment).addAll(bean.list);
            SellFragment.getAdapter(fragment).notifyDataSetChanged();
            ((MyApplication) fragment.context.getApplicationContext()).setAreaCode(null);
        }
    }
}
