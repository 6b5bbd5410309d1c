/*
 * Clears the variety and spec fields of AddDataMessageActivity, both text and id for each,
 * whenever the watched text changes.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;

public class AddDataVarietyResetWatcher extends MyTextWatcher {

    public final AddDataMessageActivity activity;
    public AddDataVarietyResetWatcher(AddDataMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Variety is blanked before spec, and both ids become empty strings, so neither keeps a value
     * from the previous selection.
     */
    @Override public void onAfterTextChanged() {
        AddDataMessageActivity.getVarietyText(activity).setText("");
        AddDataMessageActivity.setVarietyId(activity, "");

        AddDataMessageActivity.getSpecText(activity).setText("");
        AddDataMessageActivity.setSpecId(activity, "");
    }
}
