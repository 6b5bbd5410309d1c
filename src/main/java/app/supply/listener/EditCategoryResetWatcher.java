/*
 * When the watched text changes, blanks the store text and spec text and sets the store type and
 * spec values to empty strings, so selections made under the previous text don't linger.
 */
package app.supply.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.supplyanddemandactivity.EditSupplyActivity;

public class EditCategoryResetWatcher extends MyTextWatcher {
    public final EditSupplyActivity activity;

    public EditCategoryResetWatcher(EditSupplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAfterTextChanged() {
        EditSupplyActivity.getStoreText(activity).setText("");
        EditSupplyActivity.setStoreType(activity, "");
        EditSupplyActivity.getSpecText(activity).setText("");
        EditSupplyActivity.setSpec(activity, "");
    }
}
