/*
 * Handles a pick in the town popup. It looks up the town bean at the picked position, stores its
 * id as the town id and as the area id, shows the name, and restarts the listing.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;

public class TownPopListener extends PopItemListener {
    public final LormeviaListActivity activity;

    public TownPopListener(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String item) {
        LormeviaListActivity.setTownId(activity, LormeviaListActivity.getTowns(activity).get(position).id);
        LormeviaListActivity.getTownView(activity).setText(item);
        // The town id replaces any province, city or county area id, so the restarted listing is
        // filtered by this town.
        LormeviaListActivity.setAreaId(activity, LormeviaListActivity.getTownId(activity));
        LormeviaListActivity.callRestartListing(activity);
    }
}
