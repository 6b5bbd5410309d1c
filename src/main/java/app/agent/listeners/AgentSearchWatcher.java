/*
 * Delays the agent search until typing pauses. Each edit restarts a delayed message with code 4000
 * on the activity's handler and stores the trimmed search text as remarks. When the one-second
 * delay ends, the handler sees the latest text.
 */
package app.agent.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvoto.guoxintong.activity.agentactivity.AgentActivity;

public class AgentSearchWatcher
        implements TextWatcher {

    public final AgentActivity activity;

    public AgentSearchWatcher(AgentActivity activity) {
        this.activity = activity;
    }

    /**
     * Only afterTextChanged does any work; this callback and onTextChanged are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Restart the delayed search message on every edit so the search runs once typing pauses.
        if (activity.mHandler.hasMessages(4000)) {
            activity.mHandler.removeMessages(4000);
        }
        activity.mHandler.sendEmptyMessageDelayed(4000, 1000);
        // The text is read from the search field rather than from s and is trimmed, so "  tea " is
        // stored as "tea".
        AgentActivity.setRemarks(activity, AgentActivity.getSearchEdit(activity).getText().toString().trim());
    }
}
