/*
 * Blanks the spec text and spec id of AddDataMessageActivity whenever the watched text changes, so
 * a previously chosen spec is dropped once the watched input is edited.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;

public class AddDataLabelResetWatcher extends MyTextWatcher {

    public final AddDataMessageActivity activity;
    public AddDataLabelResetWatcher(AddDataMessageActivity activity) {
        this.activity = activity;
    }

    /**
     * Both are reset to the empty string rather than to null.
     */
    @Override public void onAfterTextChanged() {
        AddDataMessageActivity.getSpecText(activity).setText("");
        AddDataMessageActivity.setSpecId(activity, "");
    }
}
