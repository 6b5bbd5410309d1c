/*
 * Runs a fertilizer search on every text change by storing the trimmed query and reloading the
 * list.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.FertilizerListActivity;

public class FertilizerSearchWatcher extends MyTextWatcher {
    public final FertilizerListActivity activity;

    public FertilizerSearchWatcher(FertilizerListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Trimming means leading or trailing spaces never change the query, and a field holding
        // only spaces searches with an empty name.
        activity.productName = activity.searchEdit.getText().toString().trim();
        activity.reload();
    }
}
