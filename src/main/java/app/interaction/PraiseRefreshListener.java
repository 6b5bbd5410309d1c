/*
 * On a pull, reruns PraiseFragment.initData, which repeats the first request so the response
 * replaces the list.
 */
package app.interaction;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class PraiseRefreshListener implements RefreshLayout.OnRefreshListener {

    public final PraiseFragment fragment;

    public PraiseRefreshListener(PraiseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.initData();
    }
}
