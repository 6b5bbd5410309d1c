/*
 * Pull-to-refresh callback that passes its PestsFragment to PestsFragment.resetList and keeps no
 * state beyond that fragment.
 */
package app.form;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class PestRefreshListener implements RefreshLayout.OnRefreshListener {
    public final PestsFragment parent;
    public PestRefreshListener(PestsFragment parent) {
        this.parent = parent;
    }
    @Override
    public void onRefresh() {
        PestsFragment.resetList(parent);
    }
}
