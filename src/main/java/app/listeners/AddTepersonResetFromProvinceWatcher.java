/*
 * After the watched text changes, clears only the village view and the village id, the narrowest
 * of the reset watchers in this package.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

public class AddTepersonResetFromProvinceWatcher extends MyTextWatcher {
    public final AddTepersonActivity activity;

    public AddTepersonResetFromProvinceWatcher(AddTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        AddTepersonActivity.getVillageView(activity).setText("");
        AddTepersonActivity.setVillageId(activity, "");
    }
}
