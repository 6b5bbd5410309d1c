/*
 * Pull-to-refresh calls the activity's resetAndLoad. The area pickers use the same call, so a
 * refresh reloads the list under the current filter.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.pulltorefresh.RefreshLayout;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;

public class AdminListRefreshListener implements RefreshLayout.OnRefreshListener {
  public final AdminListActivity activity;

  public AdminListRefreshListener(AdminListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh() {
    activity.resetAndLoad();
  }
}
