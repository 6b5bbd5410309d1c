/*
 * Handles a pick in the village popup. It looks up the village bean at the picked position, stores
 * its id as the village id and as the area id, shows the name, and restarts the listing.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;

public class VillagePopListener extends PopItemListener {
    public final LormeviaListActivity activity;

    public VillagePopListener(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String item) {
        LormeviaListActivity.setVillageId(activity, LormeviaListActivity.getVillages(activity).get(position).id);
        LormeviaListActivity.getVillageView(activity).setText(item);
        // The village id becomes the area id, replacing any higher level, so the listing restarts
        // filtered by this village.
        LormeviaListActivity.setAreaId(activity, LormeviaListActivity.getVillageId(activity));
        LormeviaListActivity.callRestartListing(activity);
    }
}
