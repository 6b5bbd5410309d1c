/*
 * Runs after the town field's text changes and clears only the village label and its id.
 */
package app.growers.admin.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;

/**
 * Clears the village when the town changes.
 */

public class AdminListResetVillageWatcher extends MyTextWatcher {
  public final AdminListActivity activity;

  public AdminListResetVillageWatcher(AdminListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAfterTextChanged() {
    AdminListActivity.getVillageText(activity).setText("");
    // The id becomes an empty string, matching the cleared label. The area id is left untouched.
    AdminListActivity.setVillageId(activity, "");
  }
}
