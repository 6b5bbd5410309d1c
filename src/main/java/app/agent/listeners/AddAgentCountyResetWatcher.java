/*
 * After the watched text changes, blanks the town and village fields together with their stored
 * ids, so a town or village picked earlier is dropped when this field is edited.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;

public class AddAgentCountyResetWatcher
        extends MyTextWatcher {

    public final AddAgentMessageActivity activity;

    public AddAgentCountyResetWatcher(AddAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        AddAgentMessageActivity.getTownText(activity).setText("");
        AddAgentMessageActivity.setTownId(activity, "");
        AddAgentMessageActivity.getVillageText(activity).setText("");
        AddAgentMessageActivity.setVillageId(activity, "");
    }
}
