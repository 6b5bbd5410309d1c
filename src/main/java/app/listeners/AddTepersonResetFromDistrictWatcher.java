/*
 * After the watched text changes, empties the county, town and village views and resets their ids
 * to an empty string. It keeps the city field, which is its only difference from
 * AddTepersonResetAllWatcher.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

public class AddTepersonResetFromDistrictWatcher extends MyTextWatcher {
    public final AddTepersonActivity activity;

    public AddTepersonResetFromDistrictWatcher(AddTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        AddTepersonActivity.getCountyView(activity).setText("");
        AddTepersonActivity.setCountyId(activity, "");
        AddTepersonActivity.getTownView(activity).setText("");
        AddTepersonActivity.setTownId(activity, "");
        AddTepersonActivity.getVillageView(activity).setText("");
        AddTepersonActivity.setVillageId(activity, "");
    }
}
