/*
 * Pull-to-refresh callback that calls resetList on the ResearchFragment it was built with, on
 * every pull.
 */
package app.form;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class PestRefreshListener2 implements RefreshLayout.OnRefreshListener {
    public final ResearchFragment owner;

    public PestRefreshListener2(ResearchFragment researchFragment) {
        this.owner=researchFragment;
    }

    @Override
    public void onRefresh() {

        owner.resetList();
    }
}
