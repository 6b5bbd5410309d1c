/*
 * Debounces the admin list's search box. Each edit cancels any pending message 4000 on the
 * activity's handler and schedules a new one a second later. It also stores the trimmed text as
 * the current search text.
 */
package app.growers.admin.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.adminactivity.AdminListActivity;

public class AdminListSearchWatcher implements TextWatcher {
  public final AdminListActivity activity;

  public AdminListSearchWatcher(AdminListActivity activity) {
    this.activity = activity;
  }

  /**
   * Only afterTextChanged does any work. The other two callbacks are required by TextWatcher but
   * are empty.
   */
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  @Override
  public void afterTextChanged(Editable s) {
    // Restart the delayed message so the search runs one second after the last edit
    if (activity.mHandler.hasMessages(4000)) {
      activity.mHandler.removeMessages(4000);
    }
    // Example: typing "a" and then "b" half a second apart removes the first message, so only one
    // message fires, one second after "b".
    activity.mHandler.sendEmptyMessageDelayed(4000, 1000);
    // The stored text is trimmed, so input made only of spaces is saved as an empty string.
    AdminListActivity.setSearchText(activity, AdminListActivity.getSearchEdit(activity).getText().toString().trim());
  }
}
