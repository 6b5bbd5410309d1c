package app.storage.listener;

import com.melvoto.baselibrary.listenner.MyTextWatcher;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

/**
 * Any edit to the watched field clears the sex, nation, city and province choices. Each text and
 * its id are reset together so they stay consistent.
 */
public class AddBaseResetWatcher extends MyTextWatcher {

    public final AddBaseMessageActivity activity;

    public AddBaseResetWatcher(AddBaseMessageActivity addBaseMessageActivity) {
        super();
        activity = addBaseMessageActivity;
    }

    @Override
    public void onAfterTextChanged() {
        activity.getSexText().setText("");
        activity.setSexId("");
        activity.getNationText().setText("");
        activity.setNationId("");
        activity.getCityText().setText("");
        activity.setCityId("");
        activity.getProvinceText().setText("");
        activity.setProvinceId("");
    }
}
