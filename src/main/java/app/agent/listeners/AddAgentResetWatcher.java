/*
 * After any change to the watched text, clears the city, county, town and village levels,
 * resetting both the displayed text and the stored id of each. It is the widest of the add-agent
 * reset watchers; the county and town watchers each clear fewer levels.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.AddAgentMessageActivity;

public class AddAgentResetWatcher
        extends MyTextWatcher {

    public final AddAgentMessageActivity activity;

    public AddAgentResetWatcher(AddAgentMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        AddAgentMessageActivity.getCityText(activity).setText("");
        AddAgentMessageActivity.setCityId(activity, "");
        AddAgentMessageActivity.getCountyText(activity).setText("");
        AddAgentMessageActivity.setCountyId(activity, "");
        AddAgentMessageActivity.getTownText(activity).setText("");
        AddAgentMessageActivity.setTownId(activity, "");
        AddAgentMessageActivity.getVillageText(activity).setText("");
        AddAgentMessageActivity.setVillageId(activity, "");
    }
}
