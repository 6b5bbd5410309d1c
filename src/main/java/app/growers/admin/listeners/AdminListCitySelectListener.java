/*
 * Reacts to a city picked in the popup. It records the city's id, shows its name, makes the city
 * the current area filter and reloads the admin list from the start.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;

public class AdminListCitySelectListener extends PopItemListener {
  public final AdminListActivity activity;

  public AdminListCitySelectListener(AdminListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelected(int position, String name) {
    // The position indexes getCities, so that list must still match the names the popup was built
    // from. For example, position 2 takes the id of the third city received.
    AdminListActivity.setCityId(activity, AdminListActivity.getCities(activity).get(position).id);
    AdminListActivity.getCityText(activity).setText(name);
    // This runs after setCityId because the area id is read back from the city id just stored.
    AdminListActivity.setAreaId(activity, AdminListActivity.getCityId(activity));
    activity.resetAndLoad();
  }
}
