/*
 * Resets four address levels of EditAgentMessageActivity (city, county, town and village) to empty
 * text and an empty id whenever the watched text changes.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.EditAgentMessageActivity;

public class EditAgentResetWatcher extends MyTextWatcher {

    public final EditAgentMessageActivity activity;
    public EditAgentResetWatcher(EditAgentMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Clearing both the view and the id at each level keeps them in step. Otherwise an id could
     * remain whose name is no longer shown.
     */
    @Override public void onAfterTextChanged() {
        //清空所有地址级联内容
        EditAgentMessageActivity.getCityText(activity).setText("");
        EditAgentMessageActivity.setCityId(activity, "");

        EditAgentMessageActivity.getCountyText(activity).setText("");
        EditAgentMessageActivity.setCountyId(activity, "");

        EditAgentMessageActivity.getTownText(activity).setText("");
        EditAgentMessageActivity.setTownId(activity, "");

        EditAgentMessageActivity.getVillageText(activity).setText("");
        EditAgentMessageActivity.setVillageId(activity, "");
    }
}
