/*
 * Reacts to a town picked in the popup. It stores the town's id, shows its name, makes the town
 * the area filter and reloads the list from the start.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;

public class AdminListTownSelectListener extends PopItemListener {
  public final AdminListActivity activity;

  public AdminListTownSelectListener(AdminListActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onSelected(int position, String name) {
    // The position indexes getTowns, which must still hold the list the popup was built from.
    AdminListActivity.setTownId(activity, AdminListActivity.getTowns(activity).get(position).id);
    AdminListActivity.getTownText(activity).setText(name);
    // This runs after setTownId because the area id is read from the town id just stored.
    AdminListActivity.setAreaId(activity, AdminListActivity.getTownId(activity));
    activity.resetAndLoad();
  }
}
