/*
 * Handles a pest list response: it ends the refresh animation, then hides the refresh layout when
 * the server's count is zero, or else shows it, replaces the fragment's list, stores the page
 * count from PageCountUtils.getCount and redraws the adapter.
 */
package app.form;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.bean.PestBean;

public class PestListListener extends OkGoListener {
    public final PestsFragment parent;

    public PestListListener(PestsFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onResponse(Object response) {
        PestsFragment.getRefreshLayout(parent).refreshComplete();
        PestBean bean = (PestBean) response;
        if (bean.data.count == 0) {
            PestsFragment.getRefreshLayout(parent).setVisibility(View.GONE);
        } else {
            PestsFragment.getRefreshLayout(parent).setVisibility(View.VISIBLE);
            // Clearing first makes this response replace the list rather than add to earlier
            // pages.
            PestsFragment.getPestList(parent).clear();
            PestsFragment.setPageCount(parent, PageCountUtils.getCount(bean.data.count));
            PestsFragment.getPestList(parent).addAll(bean.data.list);
            PestsFragment.getAdapter(parent).notifyDataSetChanged();
        }
    }
}
