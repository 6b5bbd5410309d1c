/*
 * After the watched text changes, blanks FruitListActivity's town text view and resets the town id
 * to an empty string; the other address levels keep their values.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;

public class FruitListResetWatcher extends MyTextWatcher {
    public final FruitListActivity activity;
    public FruitListResetWatcher(FruitListActivity act){activity=act;}
    @Override
    public void onAfterTextChanged() {
        FruitListActivity.getTownText(activity).setText("");
        FruitListActivity.setTownId(activity,"");
    }
}
