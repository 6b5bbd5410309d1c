/*
 * Text watcher for the add-person form. After its view's text changes, it empties the city,
 * county, town and village views and resets each matching id to an empty string, so no id is left
 * pointing at a region chosen under the old value.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

public class AddTepersonResetAllWatcher extends MyTextWatcher {
    public final AddTepersonActivity activity;

    public AddTepersonResetAllWatcher(AddTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Clears every dependent location field and its id
        AddTepersonActivity.getCityView(activity).setText("");
        AddTepersonActivity.setCityId(activity, "");
        AddTepersonActivity.getCountyView(activity).setText("");
        AddTepersonActivity.setCountyId(activity, "");
        AddTepersonActivity.getTownView(activity).setText("");
        AddTepersonActivity.setTownId(activity, "");
        AddTepersonActivity.getVillageView(activity).setText("");
        AddTepersonActivity.setVillageId(activity, "");
    }
}
