/*
 * Handles a popup pick by position, storing townData[position].id in townId and showing the picked
 * text in townText.
 */
package app.grower.info;

import com.melvoto.baselibrary.listenner.PopItemListener;

public class VillageSelectListener extends PopItemListener {

    public final PersonalInfoFragment areaFragment;

    public VillageSelectListener(PersonalInfoFragment areaFragment) {
        this.areaFragment = areaFragment;
    }

    @Override
    public void onSelected(int position, String text) {
        // position must index townData, so the options must come from that list in order.
        areaFragment.townId = areaFragment.townData.get(position).id;
        areaFragment.townText.setText(text);
    }
}
