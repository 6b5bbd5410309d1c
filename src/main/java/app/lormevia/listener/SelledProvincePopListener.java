/*
 * Handles a pick in AddSelledActivity. It reads the activity's city list and city id, not a
 * province list, and stores the picked bean's id and name.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;

public class SelledProvincePopListener extends PopItemListener {
    public final AddSelledActivity activity;

    public SelledProvincePopListener(AddSelledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String item) {
        // The position indexes the list returned by getCities, so that list must hold the items
        // the popup was opened with.
        AddSelledActivity.setCityId(activity,AddSelledActivity.getCities(activity).get(position).id);
        AddSelledActivity.getCityView(activity).setText(item);
    }
}
