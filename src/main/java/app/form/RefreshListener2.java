/*
 * Pull-to-refresh callback that calls resetAndLoad on the ExpertTabFragment it was given, with no
 * state of its own.
 */
package app.form;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class RefreshListener2 implements RefreshLayout.OnRefreshListener {
    public final ExpertTabFragment parent;

    public RefreshListener2(ExpertTabFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onRefresh() {
        parent.resetAndLoad();
    }
}
