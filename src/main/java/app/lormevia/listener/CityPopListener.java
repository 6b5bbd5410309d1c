/*
 * Reacts to a pick in the city popup. It maps the picked position to the city bean at that index,
 * stores the bean's id as the city id and as the area id, shows the name, and restarts the
 * listing.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.LormeviaListActivity;

public class CityPopListener extends PopItemListener {
    public final LormeviaListActivity activity;

    public CityPopListener(LormeviaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String item) {
        LormeviaListActivity.setCityId(activity, LormeviaListActivity.getCities(activity).get(position).id);
        LormeviaListActivity.getCityView(activity).setText(item);
        // The area id holds the most recently picked level. Later county, town or village picks
        // overwrite it the same way.
        LormeviaListActivity.setAreaId(activity, LormeviaListActivity.getCityId(activity));
        LormeviaListActivity.callRestartListing(activity);
    }
}
