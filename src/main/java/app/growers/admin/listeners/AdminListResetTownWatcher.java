/*
 * Runs after the county field's text changes and clears the town and village selections.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;

/**
 * Clears town and village when the county changes.
 */

public class AdminListResetTownWatcher extends MyTextWatcher {
  public final AdminListActivity activity;

  public AdminListResetTownWatcher(AdminListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAfterTextChanged() {
    // Text and id are reset as a pair at each level. Province, city and county are left as they
    // were, and so is the stored area id.
    AdminListActivity.getTownText(activity).setText("");
    AdminListActivity.setTownId(activity, "");
    AdminListActivity.getVillageText(activity).setText("");
    AdminListActivity.setVillageId(activity, "");
  }
}
