/*
 * On every change of the watched text, blanks the spec text and sets the spec value to an empty
 * string, which drops any spec chosen under the previous value.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

public class EditTypeResetWatcher extends MyTextWatcher {
    public final EditSupplyActivity activity;

    public EditTypeResetWatcher(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        EditSupplyActivity.getSpecText(activity).setText("");
        EditSupplyActivity.setSpec(activity, "");
    }
}
