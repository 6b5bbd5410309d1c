/*
 * After the watched text changes, clears the spec field and the stored variety value. This is a
 * narrower reset than EditDataResetWatcher2, which also clears the kind text and the store type.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;

public class EditDataSecondaryResetWatcher
        extends MyTextWatcher {

    public final EditDataMessageActivity activity;

    public EditDataSecondaryResetWatcher(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        EditDataMessageActivity.getSpecText(activity).setText("");
        EditDataMessageActivity.setVarietyValue(activity, "");
    }
}
