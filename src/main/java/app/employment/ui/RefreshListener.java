/*
 * Answers a pull-to-refresh gesture by calling resetAndLoad on the owning EmploymentFragment.
 */
package app.employment.ui;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;

public class RefreshListener implements RefreshLayout.OnRefreshListener {
        public final EmploymentFragment owner;
        public RefreshListener(EmploymentFragment fragment){ this.owner=fragment; }
        @Override
        public void onRefresh() {
            EmploymentFragment.resetAndLoad(owner);
        }
    }
