package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

/**
 * Any edit to the watched (province) field clears the city, county, town and village choices. Each
 * text and its id are reset together so they stay consistent.
 */
public class AddBaseResetWatcher extends MyTextWatcher {

    public final AddBaseMessageActivity activity;

    public AddBaseResetWatcher(AddBaseMessageActivity addBaseMessageActivity) {
        super();
        activity = addBaseMessageActivity;
    }

    @Override
    public void onAfterTextChanged() {
        AddBaseMessageActivity.getCityText(activity).setText("");
        AddBaseMessageActivity.setCityId(activity, "");
        AddBaseMessageActivity.getCountyText(activity).setText("");
        AddBaseMessageActivity.setCountyId(activity, "");
        AddBaseMessageActivity.getTownText(activity).setText("");
        AddBaseMessageActivity.setTownId(activity, "");
        AddBaseMessageActivity.getVillageText(activity).setText("");
        AddBaseMessageActivity.setVillageId(activity, "");
    }
}
