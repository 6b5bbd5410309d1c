package app.grower.info;

import com.melvoto.baselibrary.listenner.PopItemListener;

/**
 * Writes the chosen countyData entry's id into countyId and shows the text in countyText.
 */
public class TownSelectListener extends PopItemListener {

    public final PersonalInfoFragment areaFragment;

    public TownSelectListener(PersonalInfoFragment areaFragment) {
        this.areaFragment = areaFragment;
    }

    @Override
    public void onSelected(int position, String text) {
        // The position indexes countyData, so that list must still match the options shown.
        areaFragment.countyId = areaFragment.countyData.get(position).id;
        areaFragment.countyText.setText(text);
    }
}
