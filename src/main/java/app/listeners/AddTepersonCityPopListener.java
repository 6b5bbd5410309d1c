/*
 * Picks up a selection from the town picker. It stores the id of the chosen entry and shows the
 * chosen text in the town view.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddTepersonCityPopListener extends PopItemListener {
    public final AddTepersonActivity activity;

    public AddTepersonCityPopListener(AddTepersonActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String data) {
        // Position indexes the village data list, which AddTepersonCityLoadListener fills in the
        // same order as the picker names; for example, position 2 takes the third entry's id.
        AddTepersonActivity.setTownId(activity, ((ProvinceBean.DataBean) AddTepersonActivity.getVillageDataList(activity).get(position)).id);
        AddTepersonActivity.getTownView(activity).setText(data);
    }
}
