/*
 * Runs after the province field's text changes and wipes the city, county, town and village
 * choices.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;

/**
 * Clears every area level below the province when the province changes.
 */

public class AdminListResetAllWatcher extends MyTextWatcher {
  public final AdminListActivity activity;

  public AdminListResetAllWatcher(AdminListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAfterTextChanged() {
    // Each level's label and id are cleared as a pair, so no stale id stays behind an empty label.
    AdminListActivity.getCityText(activity).setText("");
    // Ids are reset to an empty string, not null, like the labels.
    AdminListActivity.setCityId(activity, "");
    AdminListActivity.getCountryText(activity).setText("");
    AdminListActivity.setCountyId(activity, "");
    AdminListActivity.getTownText(activity).setText("");
    AdminListActivity.setTownId(activity, "");
    AdminListActivity.getVillageText(activity).setText("");
    // The province id and the area id are not touched here. Only the selection below the province
    // is cleared.
    AdminListActivity.setVillageId(activity, "");
  }
}
