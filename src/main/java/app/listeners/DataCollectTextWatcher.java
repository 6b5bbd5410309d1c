/*
 * Text-change callback for DataCollectActivity that empties the county text and sets the county id
 * to an empty string.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.firsttabactivity.DataCollectActivity;

public class DataCollectTextWatcher extends MyTextWatcher {
    public final DataCollectActivity activity;

    public DataCollectTextWatcher(DataCollectActivity dataCollectActivity){
        activity=dataCollectActivity;
    }
    @Override
    public void onAfterTextChanged() {
        DataCollectActivity.getCountyView(activity).setText("");
        // The id is reset together with the text so the stored county id never outlives the
        // displayed name.
        DataCollectActivity.setCountyId(activity,"");
    }
}
