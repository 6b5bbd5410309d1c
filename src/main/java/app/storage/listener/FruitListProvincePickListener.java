/*
 * On a province pick in the fruit list, stores the picked province's id, shows its name, copies
 * that id into the area id and reloads the list.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;

public class FruitListProvincePickListener extends PopItemListener {

    public final FruitListActivity activity;

    public FruitListProvincePickListener(FruitListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override
    public void onSelected(int position, String selectedItem) {
        FruitListActivity.setProvinceId(activity, FruitListActivity.getProvinces(activity).get(position).id);
        FruitListActivity.getProvinceText(activity).setText(selectedItem);
        // This reads the province id back after it was just set, so the area id becomes the new
        // province's id. Reload runs only after both ids are stored.
        FruitListActivity.setAreaId(activity, FruitListActivity.getProvinceId(activity));
        activity.reload();
    }
}
