/*
 * Whenever the city text changes, empties the county, town and village texts on the shared
 * fragment and resets their ids, so no lower level from an earlier city stays selected.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.MyTextWatcher;

/**
 * 功能：监听市级文本变换
 */
public class CityClearWatcher extends MyTextWatcher {
    public final PersonalInfoFragment fragment;

    public CityClearWatcher(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAfterTextChanged() {
        fragment.getCountyText().setText("");
        fragment.countyId = "";
        fragment.getTownText().setText("");
        fragment.townId = "";
        fragment.getVillageText().setText("");
        fragment.villageId = "";
    }
}
