/*
 * Handles the reply for a later page of the admin list by appending its entries to the current
 * list and redrawing the adapter.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.listenner.OkGoListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;
import com.melvoto.guoxintong.bean.AdminBean;

public class AdminListMoreDataListener extends OkGoListener {
  public final AdminListActivity activity;

  public AdminListMoreDataListener(AdminListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(Object responseBean) {
    AdminBean datas = (AdminBean) responseBean;
    // There is no status or count check here, and no clearing, so each reply adds to the end of
    // what the first page and earlier pages loaded.
    AdminListActivity.getAdminList(activity).addAll(datas.list);
    AdminListActivity.getAdapter(activity).notifyDataSetChanged();
  }
}
