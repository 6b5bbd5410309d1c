/*
 * After the watched text changes, blanks FruitListActivity's country and town text views and
 * resets both ids to empty strings, leaving the city and higher selections as they are.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;

public class FruitListClearWatcher extends MyTextWatcher {
    public final FruitListActivity activity;
    public FruitListClearWatcher(FruitListActivity act){activity=act;}
    @Override
    public void onAfterTextChanged() {
        FruitListActivity.getCountryText(activity).setText("");
        FruitListActivity.setCountryId(activity,"");
        FruitListActivity.getTownText(activity).setText("");
        FruitListActivity.setTownId(activity,"");
    }
}
