/*
 * Applies a choice from a popup fed by the activity's city list: the index selects the city whose
 * id is stored, and the chosen text goes to the city view.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.DataCollectActivity;

public class DataCollectProvinceSelectListener2 extends PopItemListener {

    public final DataCollectActivity activity;

    public DataCollectProvinceSelectListener2(DataCollectActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSelected(int index, String value) {
        // The index must fall within the cities list and match the popup's item order.
        DataCollectActivity.setCityId(activity, DataCollectActivity.getCities(activity).get(index).id);
        DataCollectActivity.getCityView(activity).setText(value);
    }
}
