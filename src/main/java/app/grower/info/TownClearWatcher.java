/*
 * When the town text changes, empties the village text and resets its id, so a village of an
 * earlier town is never submitted.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.MyTextWatcher;

/**
 * 功能：监听乡镇文本变换
 */
public class TownClearWatcher extends MyTextWatcher {
    public final PersonalInfoFragment fragment;

    public TownClearWatcher(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAfterTextChanged() {
        fragment.getVillageText().setText("");
        fragment.villageId = "";
    }
}
