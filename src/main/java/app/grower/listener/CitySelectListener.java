/*
 * A pick in the city picker stores the chosen city's id as the city code and puts the picked name
 * into the city label.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersBaseMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class CitySelectListener extends PopItemListener {
    public final AddGrowersBaseMessageActivity activity;

    public CitySelectListener(AddGrowersBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String item) {
        // position indexes the city list because the shown names were built from it in the same
        // order. For example, picking the third name gives position 2, which reads get(2).id.
        AddGrowersBaseMessageActivity.setCityCode(activity, ((ProvinceBean.DataBean) AddGrowersBaseMessageActivity.getCityList(activity).get(position)).id);
        AddGrowersBaseMessageActivity.getTvCity(activity).setText(item);
    }
}
