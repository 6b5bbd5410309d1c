/*
 * Resets county, town and village, both text and code, when the watched text changes. Each level
 * below the changed one is cleared. AreaClearWatcher, ClearWatcher and TextWatcher follow the same
 * pattern, each starting one level higher or lower.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;

public class EditTepersonResetWatcher extends MyTextWatcher {
    public final EditTepersonActivity activity;

    public EditTepersonResetWatcher(EditTepersonActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // The order runs from county downward, and all six values become empty strings rather than
        // null.
        EditTepersonActivity.getCountyText(activity).setText("");
        EditTepersonActivity.setCountyCode(activity, "");
        EditTepersonActivity.getTownText(activity).setText("");
        EditTepersonActivity.setTownCode(activity, "");
        EditTepersonActivity.getVillageText(activity).setText("");
        EditTepersonActivity.setVillageCode(activity, "");
    }
}
