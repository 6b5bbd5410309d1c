/*
 * After the watched text changes, clears the city, country and town selections on
 * FruitListActivity in that top-down order. Each text view is blanked and its id reset to an empty
 * string, so no lower selection outlives the change.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;

public class FruitListSearchWatcher2 extends MyTextWatcher {
    public final FruitListActivity activity;
    public  FruitListSearchWatcher2(FruitListActivity act){activity=act;}
    @Override
    public void onAfterTextChanged() {
        FruitListActivity.getCityText(activity).setText("");
        FruitListActivity.setCityId(activity,"");
        FruitListActivity.getCountryText(activity).setText("");
        FruitListActivity.setCountryId(activity,"");
        FruitListActivity.getTownText(activity).setText("");
        FruitListActivity.setTownId(activity,"");
    }
}
