/*
 * Handles a popup pick by position, storing villageData[position].id in villageId and showing the
 * picked text in villageText.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.PopItemListener;

public class SubAreaSelectListener extends PopItemListener {

    public final PersonalInfoFragment areaFragment;

    public SubAreaSelectListener(PersonalInfoFragment areaFragment) {
        this.areaFragment = areaFragment;
    }

    @Override
    public void onSelected(int position, String text) {
        // position must index villageData, so the popup options must come from that list in the
        // same order.
        areaFragment.villageId = areaFragment.villageData.get(position).id;
        areaFragment.villageText.setText(text);
    }
}
