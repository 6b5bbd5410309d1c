/*
 * Reacts to a province picked in the popup. It stores the province's id, shows its name, makes the
 * province the area filter and reloads the list from the start.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;

public class AdminListProvinceSelectListener extends PopItemListener {
  public final AdminListActivity activity;

  public AdminListProvinceSelectListener(AdminListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelected(int position, String name) {
    // The position indexes getProvinces, which must still match the names shown in the popup.
    AdminListActivity.setProvinceId(activity, AdminListActivity.getProvinces(activity).get(position).id);
    AdminListActivity.getProvinceText(activity).setText(name);
    // This runs after setProvinceId because the area id is read from the province id just stored.
    AdminListActivity.setAreaId(activity, AdminListActivity.getProvinceId(activity));
    activity.resetAndLoad();
  }
}
