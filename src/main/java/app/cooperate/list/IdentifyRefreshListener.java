/*
 * Turns a pull-to-refresh gesture into a fresh list request; the reply's listener calls
 * refreshComplete to end the gesture.
 */
package app.cooperate.list;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class IdentifyRefreshListener implements RefreshLayout.OnRefreshListener {
    public final IdentifyFragment fragment;

    public IdentifyRefreshListener(IdentifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.initData();
    }
}
