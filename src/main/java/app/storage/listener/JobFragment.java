/*
 * Text watcher for AddBaseMessageActivity: after the watched text changes, it blanks the county,
 * town and village text views and resets each of their ids to an empty string, so none of these
 * three stays set on its own.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class JobFragment extends MyTextWatcher {
    public final AddBaseMessageActivity activity;
    public JobFragment(AddBaseMessageActivity act){activity=act;}
    @Override
    public void onAfterTextChanged() {
        AddBaseMessageActivity.getCountyText(activity).setText("");
        AddBaseMessageActivity.setCountyId(activity,"");
        AddBaseMessageActivity.getTownText(activity).setText("");
        AddBaseMessageActivity.setTownId(activity,"");
        AddBaseMessageActivity.getVillageText(activity).setText("");
        AddBaseMessageActivity.setVillageId(activity,"");
    }
}
