/*
 * Loads the next page when the list scrolls to its end. It advances the stored page number, then
 * starts a load only if LimitChecker accepts that number against the page count.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.view.ListViewUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;
import app.address.LimitChecker;

public class AdminListLoadMoreListener implements ListViewUtils.OnLoadMoreListener {
  public final AdminListActivity activity;

  public AdminListLoadMoreListener(AdminListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore() {
    // The page number is stored before the check. If the check refuses a load, the advanced number
    // still stays in place.
    AdminListActivity.setPageNo(activity, AdminListActivity.nextPageIndex(activity));
    if (LimitChecker.checkLimit(AdminListActivity.getPageNo(activity), AdminListActivity.getPageCount(activity))) {
      activity.loadAdminList();
    }
  }
}
