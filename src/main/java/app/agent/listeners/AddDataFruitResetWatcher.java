/*
 * Clears the county, town and village fields of AddDataMessageActivity, both the shown text and
 * the stored id, each time the watched text changes.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;

public class AddDataFruitResetWatcher extends MyTextWatcher {

    public final AddDataMessageActivity activity;
    public AddDataFruitResetWatcher(AddDataMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Text and id are reset as a pair, so no id is left behind for a name that is no longer shown.
     */
    @Override public void onAfterTextChanged() {
        AddDataMessageActivity.getCountyText(activity).setText("");
        AddDataMessageActivity.setCountyId(activity, "");

        AddDataMessageActivity.getTownText(activity).setText("");
        AddDataMessageActivity.setTownId(activity, "");

        AddDataMessageActivity.getVillageText(activity).setText("");
        AddDataMessageActivity.setVillageId(activity, "");
    }
}
