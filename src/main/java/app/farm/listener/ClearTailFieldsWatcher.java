/*
 * Edit-farm watcher that clears the town and village levels, text and code, whenever the county
 * text changes.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.farmactivity.EditFarmActivity;

/**
 * County text changed: clears town and village with their codes.
 */
public class ClearTailFieldsWatcher extends MyTextWatcher {
    public final EditFarmActivity activity;

    public ClearTailFieldsWatcher(EditFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Town and village both depend on the county that was replaced, so neither can keep its
        // old value.
        activity.townView.setText("");
        activity.villageView.setText("");
        activity.townCode = "";
        activity.villageCode = "";
    }
}
