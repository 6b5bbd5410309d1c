/*
 * Clears the town and village fields of AddDataMessageActivity, text and id alike, whenever the
 * watched text changes. County and the levels above it are left untouched.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;

public class AddDataKindResetWatcher extends MyTextWatcher {

    public final AddDataMessageActivity activity;
    public AddDataKindResetWatcher(AddDataMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Each text view and its id are blanked together so neither outlives the other.
     */
    @Override public void onAfterTextChanged() {
        AddDataMessageActivity.getTownText(activity).setText("");
        AddDataMessageActivity.setTownId(activity, "");

        AddDataMessageActivity.getVillageText(activity).setText("");
        AddDataMessageActivity.setVillageId(activity, "");
    }
}
