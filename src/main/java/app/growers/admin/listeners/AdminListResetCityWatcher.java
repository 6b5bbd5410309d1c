/*
 * Runs after the city field's text changes and wipes the county, town and village choices, leaving
 * province and city in place.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;

/**
 * Clears county, town and village when the city changes.
 */

public class AdminListResetCityWatcher extends MyTextWatcher {
  public final AdminListActivity activity;

  public AdminListResetCityWatcher(AdminListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAfterTextChanged() {
    // Each level's text and id are cleared together, so a later search cannot send an id whose
    // label is no longer shown.
    AdminListActivity.getCountryText(activity).setText("");
    AdminListActivity.setCountyId(activity, "");
    AdminListActivity.getTownText(activity).setText("");
    AdminListActivity.setTownId(activity, "");
    AdminListActivity.getVillageText(activity).setText("");
    // The area id is not reset here, so it keeps whatever the last select listener stored.
    AdminListActivity.setVillageId(activity, "");
  }
}
