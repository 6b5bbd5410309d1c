/*
 * Picker callback for the SelviMex city choice. It stores the chosen city's id and shows its name,
 * makes that id the current address name, then calls resetAndLoad.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;

public class SelviMexCitySelected extends PopItemListener {
    public final SelviMexActivity activity;

    public SelviMexCitySelected(SelviMexActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSelected(int position, String data) {
        SelviMexActivity.setCityId(activity,SelviMexActivity.getCities(activity).get(position).id);
        SelviMexActivity.getCityText(activity).setText(data);
        // The id is read back after being set, so the address name takes the new city's id.
        SelviMexActivity.setAddressName(activity,SelviMexActivity.getCityId(activity));
        activity.resetAndLoad();
    }
}
