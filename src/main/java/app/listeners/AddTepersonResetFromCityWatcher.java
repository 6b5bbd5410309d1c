/*
 * After the watched text changes, empties the town and village views and resets their ids to an
 * empty string. City and county values are left as they are.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

public class AddTepersonResetFromCityWatcher extends MyTextWatcher {
    public final AddTepersonActivity activity;

    public AddTepersonResetFromCityWatcher(AddTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        AddTepersonActivity.getTownView(activity).setText("");
        AddTepersonActivity.setTownId(activity, "");
        AddTepersonActivity.getVillageView(activity).setText("");
        AddTepersonActivity.setVillageId(activity, "");
    }
}
