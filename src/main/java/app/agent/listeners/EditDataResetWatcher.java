/*
 * Whenever the watched text changes, clears the edit form's county, town and village text and
 * resets all three ids to empty strings. Each text view is cleared together with its id, so no
 * field shows a choice its id no longer holds.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;

public class EditDataResetWatcher extends MyTextWatcher {
    public final EditDataMessageActivity activity;

    public EditDataResetWatcher(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        EditDataMessageActivity.getCountyText(activity).setText("");
        EditDataMessageActivity.setCountyId(activity, "");
        EditDataMessageActivity.getTownText(activity).setText("");
        EditDataMessageActivity.setTownId(activity, "");
        EditDataMessageActivity.getVillageText(activity).setText("");
        EditDataMessageActivity.setVillageId(activity, "");
    }
}
