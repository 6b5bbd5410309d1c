package app.farm.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.farmactivity.AddFarmActivity;

/**
 * Province picked: its id becomes cityCode, the parent id of the city request.
 */
public class AddFarmProvinceSelectListener extends PopItemListener {
    public final AddFarmActivity activity;

    public AddFarmProvinceSelectListener(AddFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        // position indexes provinceList, which AddFarmProvinceResponseListener fills in the same
        // order as the names.
        activity.cityCode = activity.provinceList.get(position).id;
        activity.provinceView.setText(text);
    }
}
