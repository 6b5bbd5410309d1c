/*
 * Load-more callback for the pest list that calls PestsFragment.checkUserRole on its fragment
 * instead of requesting a page itself.
 */
package app.form;

import com.melvoto.baselibrary.view.ListViewUtils;

public class PestLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
    public final PestsFragment parent;

    public PestLoadMoreListener(PestsFragment parent) {
        this.parent = parent;
    }

    @Override
    public void onLoadMore() {
        PestsFragment.checkUserRole(parent);
    }
}
