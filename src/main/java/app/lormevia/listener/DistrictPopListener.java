/*
 * Handles a pick in the county popup. It looks up the county bean at the picked position, stores
 * its id as the county id and as the area id, shows the name in the view returned by
 * getCountryView, and restarts the listing.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;

public class DistrictPopListener extends PopItemListener {
    public final LormeviaListActivity activity;

    public DistrictPopListener(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String item) {
        LormeviaListActivity.setCountyId(activity, LormeviaListActivity.getCounties(activity).get(position).id);
        LormeviaListActivity.getCountryView(activity).setText(item);
        // Overwrites any area id set by an earlier province or city pick, so the listing restarts
        // filtered by this county.
        LormeviaListActivity.setAreaId(activity, LormeviaListActivity.getCountyId(activity));
        LormeviaListActivity.callRestartListing(activity);
    }
}
