/*
 * When the province text changes, empties the city, county, town and village texts on the fragment
 * and resets their ids, so no lower level from a former province remains selected for submit.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.MyTextWatcher;

/**
 * 功能：监听省级文本变换
 */
public class ProvinceClearWatcher extends MyTextWatcher {
    public final PersonalInfoFragment fragment;

    public ProvinceClearWatcher(PersonalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAfterTextChanged() {
        fragment.getCityText().setText("");
        fragment.cityId = "";
        fragment.getCountyText().setText("");
        fragment.countyId = "";
        fragment.getTownText().setText("");
        fragment.townId = "";
        fragment.getVillageText().setText("");
        fragment.villageId = "";
    }
}
