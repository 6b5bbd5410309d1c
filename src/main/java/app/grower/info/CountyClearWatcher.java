/*
 * When the county text changes, empties the town and village texts and resets their ids on the
 * fragment, so those levels must be picked again.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.MyTextWatcher;

/**
 * 功能：监听区县文本变换
 */
public class CountyClearWatcher extends MyTextWatcher {
    public final PersonalInfoFragment fragment;

    public CountyClearWatcher(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAfterTextChanged() {
        fragment.getTownText().setText("");
        fragment.townId = "";
        fragment.getVillageText().setText("");
        fragment.villageId = "";
    }
}
