/*
 * Clears city, county, town and village, both label and code, whenever the watched text changes.
 * The selection is left empty from the city level down.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;

public class EditTepersonTextWatcher extends MyTextWatcher {
    public final EditTepersonActivity activity;

    public EditTepersonTextWatcher(EditTepersonActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // City is the highest level cleared; each lower level follows, so no code can outlive the
        // parent it depended on.
        EditTepersonActivity.getCityText(activity).setText("");
        EditTepersonActivity.setCityCode(activity, "");
        EditTepersonActivity.getCountyText(activity).setText("");
        EditTepersonActivity.setCountyCode(activity, "");
        EditTepersonActivity.getTownText(activity).setText("");
        EditTepersonActivity.setTownCode(activity, "");
        EditTepersonActivity.getVillageText(activity).setText("");
        EditTepersonActivity.setVillageCode(activity, "");
    }
}
