/*
 * When a district is picked, takes its id from the countries list at that position and shows its
 * name. That id then becomes the current area id, and the list reloads for the new area.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;

public class FruitDistrictSelectListener extends PopItemListener {
    public final FruitListActivity activity;

    public FruitDistrictSelectListener(FruitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        FruitListActivity.setCountryId(activity, FruitListActivity.getCountries(activity).get(position).id);
        FruitListActivity.getCountryText(activity).setText(text);
        // The area id is read from the country id just set, so the setCountryId call has to come
        // before this line.
        FruitListActivity.setAreaId(activity, FruitListActivity.getCountryId(activity));
        activity.reload();
    }
}
