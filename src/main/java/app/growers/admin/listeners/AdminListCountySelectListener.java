/*
 * Reacts to a county picked in the popup. It records the county's id, writes its name to the field
 * returned by getCountryText, makes the county the area filter and reloads the list from the
 * start.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;

public class AdminListCountySelectListener extends PopItemListener {
  public final AdminListActivity activity;

  public AdminListCountySelectListener(AdminListActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onSelected(int position, String name) {
    // The position indexes getCounties, which must still hold the list the popup was built from.
    AdminListActivity.setCountyId(activity, AdminListActivity.getCounties(activity).get(position).id);
    AdminListActivity.getCountryText(activity).setText(name);
    // This runs after setCountyId because the area id is copied from the county id just stored.
    AdminListActivity.setAreaId(activity, AdminListActivity.getCountyId(activity));
    activity.resetAndLoad();
  }
}
