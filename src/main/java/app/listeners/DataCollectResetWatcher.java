/*
 * Text-change callback for DataCollectActivity that clears both the city and county text and sets
 * their ids to empty strings.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.firsttabactivity.DataCollectActivity;

public class DataCollectResetWatcher extends MyTextWatcher {
    public final DataCollectActivity activity;

    public DataCollectResetWatcher(DataCollectActivity dataCollectActivity){
        activity=dataCollectActivity;
    }
    @Override
    public void onAfterTextChanged() {
        // City is cleared together with county, so no county is left selected once its city is
        // gone.
        DataCollectActivity.getCityView(activity).setText("");
        // Ids are reset alongside the displayed text so stored ids never refer to names that are
        // no longer shown.
        DataCollectActivity.setCityId(activity,"");
        DataCollectActivity.getCountyView(activity).setText("");
        DataCollectActivity.setCountyId(activity,"");
    }
}
