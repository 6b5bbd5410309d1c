/*
 * Applies the first-page reply of the supply list: it replaces the shown rows, records the page
 * count that load-more checks against, and resets the application-wide area code to null
 * afterwards.
 */
package app.job;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.DemandBean;

public class DemandFirstPageListener extends OkGoListener {

    public final SupplyListFragment fragment;

    public DemandFirstPageListener(SupplyListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object responseData) {
        // The refresh animation is ended before anything else, so it also stops when the result
        // turns out to be empty.
        SupplyListFragment.getRefreshLayout(fragment).refreshComplete();
        // 装载内容到集合中
        DemandBean bean = (DemandBean) responseData;
        // With zero records the list is hidden and the method returns early, so the earlier rows
        // and page total stay untouched.
        if (bean.count == 0) {
            SupplyListFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
            return;
        }
        SupplyListFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
        // Clearing first makes a refresh replace the rows instead of appending to them.
        SupplyListFragment.getSupplyList(fragment).clear();
        int pageCount = PageCountUtils.getCount(bean.count);
        SupplyListFragment.setTotalPages(fragment, pageCount);
        SupplyListFragment.getSupplyList(fragment).addAll(bean.list);
        SupplyListFragment.getAdapter(fragment).notifyDataSetChanged();
        MyApplication application = (MyApplication) fragment.context.getApplicationContext();
        application.setAreaCode(null);
    }
}
