/*
 * Handles the praise list response. It stops the refresh animation and hides the list when
 * data.count is zero. Otherwise it replaces the fragment's praises with the returned list and
 * redraws.
 */
package app.interaction;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.bean.PriseBean;

public class PraiseLoadListener extends OkGoListener {

    public final PraiseFragment fragment;

    public PraiseLoadListener( PraiseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        PraiseFragment.getRefreshLayout(fragment).refreshComplete();
        PriseBean data = (PriseBean) response;
        // On zero the previous entries stay in the list, but the refresh layout is hidden.
        if (data.data.count == 0) {
            PraiseFragment.getRefreshLayout(fragment).setVisibility(View.GONE);
        } else {
            PraiseFragment.getRefreshLayout(fragment).setVisibility(View.VISIBLE);
            PraiseFragment.getPraises(fragment).clear();
            PraiseFragment.getPraises(fragment).addAll(data.data.list);
            PraiseFragment.getAdapter(fragment).notifyDataSetChanged();
        }
    }
}
