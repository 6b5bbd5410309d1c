/*
 * Clears county, town and village in EditAgentMessageActivity, each text view together with its
 * id, whenever the watched text changes. The city field itself is left as it is.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;

public class EditAgentCityResetWatcher extends MyTextWatcher {

    public final EditAgentMessageActivity activity;
    public EditAgentCityResetWatcher(EditAgentMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Lower levels are cleared top down, so no id stays behind a blank field.
     */
    @Override public void onAfterTextChanged() {
        EditAgentMessageActivity.getCountyText(activity).setText("");
        EditAgentMessageActivity.setCountyId(activity, "");

        EditAgentMessageActivity.getTownText(activity).setText("");
        EditAgentMessageActivity.setTownId(activity, "");

        EditAgentMessageActivity.getVillageText(activity).setText("");
        EditAgentMessageActivity.setVillageId(activity, "");
    }
}
