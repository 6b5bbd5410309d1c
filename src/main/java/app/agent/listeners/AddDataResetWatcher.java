/*
 * Wipes four address levels of AddDataMessageActivity (city, county, town and village), setting
 * each text view and its id to empty whenever the watched text changes.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;

public class AddDataResetWatcher extends MyTextWatcher {

    public final AddDataMessageActivity activity;
    public AddDataResetWatcher(AddDataMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Levels are cleared from city down to village. Each pair resets the text first, then the id,
     * so a change here leaves no lower-level selection behind.
     */
    @Override public void onAfterTextChanged() {
        AddDataMessageActivity.getCityText(activity).setText("");
        AddDataMessageActivity.setCityId(activity, "");

        AddDataMessageActivity.getCountyText(activity).setText("");
        AddDataMessageActivity.setCountyId(activity, "");

        AddDataMessageActivity.getTownText(activity).setText("");
        AddDataMessageActivity.setTownId(activity, "");

        AddDataMessageActivity.getVillageText(activity).setText("");
        AddDataMessageActivity.setVillageId(activity, "");
    }
}
