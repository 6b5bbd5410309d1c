package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.EditDataMessageActivity;

/**
 * Clears the variety and spec choices whenever the watched text changes, since they depend on
 * it.
 */
public class EditDataResetWatcher2
        extends MyTextWatcher {

    public final EditDataMessageActivity activity;

    public EditDataResetWatcher2(EditDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Clears both the shown text and the stored value (the variety's value is kept in
        // storeType), so no variety or spec outlives a change to its parent field.
        EditDataMessageActivity.getKindText(activity).setText("");
        EditDataMessageActivity.setStoreType(activity, "");
        EditDataMessageActivity.getSpecText(activity).setText("");
        EditDataMessageActivity.setVarietyValue(activity, "");
    }
}
