/*
 * Clears the town and village fields and their codes whenever the watched text changes.
 * Lower-level choices that depended on the old value are dropped as a result.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;

public class EditTepersonClearWatcher extends MyTextWatcher {
    public final EditTepersonActivity activity;

    public EditTepersonClearWatcher(EditTepersonActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Town is cleared together with village because a village belongs to a town; the two codes
        // are reset along with their labels.
        EditTepersonActivity.getTownText(activity).setText("");
        EditTepersonActivity.setTownCode(activity, "");
        EditTepersonActivity.getVillageText(activity).setText("");
        EditTepersonActivity.setVillageCode(activity, "");
    }
}
