package app.agent.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;

public class AddDataSpecResetWatcher extends MyTextWatcher {

    public final AddDataMessageActivity activity;
    public AddDataSpecResetWatcher(AddDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override public void onAfterTextChanged() {
        // Clears only the village text and id. All other fields are kept.
        AddDataMessageActivity.getVillageText(activity).setText("");
        AddDataMessageActivity.setVillageId(activity, "");
    }
}
