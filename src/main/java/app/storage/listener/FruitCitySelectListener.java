/*
 * When a city is picked, takes its id from the city list at that position and shows the city name.
 * The city id then becomes the current area id, and the list is reloaded so that it follows the
 * latest area choice.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;

public class FruitCitySelectListener extends PopItemListener {
    public final FruitListActivity activity;


    public FruitCitySelectListener(FruitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        FruitListActivity.setCityId(activity, FruitListActivity.getCities(activity).get(position).id);
        FruitListActivity.getCityText(activity).setText(text);
        // The area id is read back from the city id just stored, so setCityId has to run before
        // this line.
        FruitListActivity.setAreaId(activity, FruitListActivity.getCityId(activity));
        activity.reload();
    }

}
