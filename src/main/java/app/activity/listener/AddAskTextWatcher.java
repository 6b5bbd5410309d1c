/*
 * On each text change, reads the trimmed type text and asks AddAskActivity to load farmers for it.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.personactivity.AddAskActivity;

public class AddAskTextWatcher extends MyTextWatcher {
    public final AddAskActivity activity;

    public AddAskTextWatcher(AddAskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        // Because of the trim, surrounding spaces never reach the query, and a blank field passes
        // an empty string.
        String q = AddAskActivity.getTypeView(activity).getText().toString().trim();
        activity.loadFarmersByType(q);
    }
}
