/*
 * Load-more handler that calls GuidanceFragment.reloadUserRole for its owning GuidanceFragment
 * whenever the list asks for more rows.
 */
package app.form;

import com.melvoto.baselibrary.view.ListViewUtils;

public class ResearchLoadMoreListener implements ListViewUtils.OnLoadMoreListener {

    public final GuidanceFragment owner;

    public ResearchLoadMoreListener(GuidanceFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        GuidanceFragment.reloadUserRole(owner);
    }
}
