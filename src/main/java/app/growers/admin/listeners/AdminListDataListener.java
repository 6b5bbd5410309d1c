/*
 * Handles the reply for the first page of the admin list. It always ends the refresh animation. On
 * a zero count it hides the list. Otherwise it replaces the entries, stores the page count,
 * redraws the adapter and clears the application's area code.
 */
package app.growers.admin.listeners;

import android.view.View;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.baselibrary.utils.PageCountUtils;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;
import com.melvoto.guoxintong.application.MyApplication;
import com.melvoto.guoxintong.bean.AdminBean;

public class AdminListDataListener extends OkGoListener {
  public final AdminListActivity activity;

  public AdminListDataListener(AdminListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object responseBean) {
    // This is called before any other step, so the refresh indicator stops even when the result is
    // empty.
    AdminListActivity.getRefreshLayout(activity).refreshComplete();
    AdminBean adminBean = (AdminBean) responseBean;
    // With a zero count only the layout is hidden. The old entries and page count are left as they
    // were.
    if (adminBean.count == 0) {
      AdminListActivity.getRefreshLayout(activity).setVisibility(View.GONE);
    } else {
      AdminListActivity.getRefreshLayout(activity).setVisibility(View.VISIBLE);
      AdminListActivity.getAdminList(activity).clear();
      // PageCountUtils.getCount turns the total record count from the reply into the number of
      // pages, which AdminListLoadMoreListener uses as its upper bound.
      AdminListActivity.setPageCount(activity, PageCountUtils.getCount(adminBean.count));
      AdminListActivity.getAdminList(activity).addAll(adminBean.list);
      // The adapter is told to redraw only after the list has been cleared and refilled, so it
      // never shows a mix of old and new entries.
      AdminListActivity.getAdapter(activity).notifyDataSetChanged();
      ((MyApplication) activity.getApplication()).setAreaCode(null);
    }
  }
}
