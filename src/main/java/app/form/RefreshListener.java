/*
 * Pull-to-refresh callback that makes the owning WarnFragment reload its data through reloadData.
 */
package app.form;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class RefreshListener implements RefreshLayout.OnRefreshListener {
        public final WarnFragment parent;

        public RefreshListener(WarnFragment parent) {
            this.parent = parent;
        }

        @Override
        public void onRefresh() {
            parent.reloadData();
        }
    }
