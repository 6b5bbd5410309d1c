/*
 * Stores the picked entry's id as the city id and its text in the city view. The id comes from the
 * county data list, which AddTepersonCityLoadListener2 fills in the same order as the city names
 * it shows.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

public class AddTepersonProvincePickListener extends PopItemListener {
    public final AddTepersonActivity activity;

    public AddTepersonProvincePickListener(AddTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String text) {
        AddTepersonActivity.setCityId(activity,
                AddTepersonActivity.getCountyDataList(activity).get(index).id);
        AddTepersonActivity.getCityView(activity).setText(text);
    }
}
