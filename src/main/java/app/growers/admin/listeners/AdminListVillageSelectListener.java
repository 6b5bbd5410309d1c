/*
 * Reacts to a village picked in the popup. It stores the village's id, shows its name, makes the
 * village the area filter and reloads the list from the start.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;

public class AdminListVillageSelectListener extends PopItemListener {
  public final AdminListActivity activity;

  public AdminListVillageSelectListener(AdminListActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onSelected(int position, String name) {
    // The position indexes getVillages, which must still match the popup's names. For example,
    // position 0 takes the first village's id.
    AdminListActivity.setVillageId(activity, AdminListActivity.getVillages(activity).get(position).id);
    AdminListActivity.getVillageText(activity).setText(name);
    // This runs after setVillageId because the area id is read from the village id just stored.
    AdminListActivity.setAreaId(activity, AdminListActivity.getVillageId(activity));
    activity.resetAndLoad();
  }
}
