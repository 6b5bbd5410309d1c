/*
 * Handles a pick in the province popup. It looks up the province bean at the picked position,
 * stores its id as the province id and as the area id, shows the name, and restarts the listing.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;

public class ProvincePopListener extends PopItemListener {
    public final LormeviaListActivity activity;

    public ProvincePopListener(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String item) {
        LormeviaListActivity.setProvinceId(activity, LormeviaListActivity.getProvinces(activity).get(position).id);
        LormeviaListActivity.getProvinceView(activity).setText(item);
        // The area id is the top-level filter until a lower level is picked and overwrites it.
        LormeviaListActivity.setAreaId(activity, LormeviaListActivity.getProvinceId(activity));
        LormeviaListActivity.callRestartListing(activity);
    }
}
