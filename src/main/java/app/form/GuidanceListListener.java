/*
 * Handles the page-one guidance response. It stops the refresh indicator, hides the list when the
 * total count is zero, and otherwise replaces the fragment's items, stores the page count and
 * refreshes the adapter.
 */
package app.form;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.bean.GuidanceBean;

public class GuidanceListListener extends OkGoListener {
        public final GuidanceFragment fragment;

        public GuidanceListListener(GuidanceFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onResponse(Object bean) {
            // The indicator is stopped before the count is checked, so it ends on either outcome.
            GuidanceFragment.getRefreshLayout(fragment).refreshComplete();
            GuidanceBean guidanceBean = (GuidanceBean) bean;
            if (guidanceBean.data.count == 0) {
                // On a zero count the old items stay in the list; only the layout is hidden.
                GuidanceFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
            } else {
                GuidanceFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
                // The list is cleared first so a refresh replaces the entries instead of appending
                // to them.
                GuidanceFragment.getItems(fragment).clear();
                // PageCountUtils turns the total item count into the page count that loadNextPage
                // checks against.
                GuidanceFragment.setPageCount(fragment, PageCountUtils.getCount(guidanceBean.data.count));
                GuidanceFragment.getItems(fragment).addAll(guidanceBean.data.list);
                GuidanceFragment.getAdapter(fragment).notifyDataSetChanged();
            }
        }
    }
