package app.form;

import com.melvoto.baselibrary.view.ListViewUtils;

/**
 * Load-more handler for the warning list; it calls requestRolesOf rather than a paging method.
 */
public class LoadMoreListener2 implements ListViewUtils.OnLoadMoreListener {
        public final WarnFragment parent;

        public LoadMoreListener2(WarnFragment parent) {
            this.parent = parent;
        }

        @Override
        public void onLoadMore() {
            WarnFragment.requestRolesOf(parent);
        }
    }
