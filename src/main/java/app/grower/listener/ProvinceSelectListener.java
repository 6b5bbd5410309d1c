/*
 * A pick in the province picker stores the chosen province's id as the province code and puts the
 * picked name into the province label.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersBaseMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class ProvinceSelectListener extends PopItemListener {
    public final AddGrowersBaseMessageActivity activity;

    public ProvinceSelectListener(AddGrowersBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String item) {
        // position indexes the province list because the picker's names were built from it in the
        // same order. For example, position 0 stores get(0).id.
        AddGrowersBaseMessageActivity.setProvinceCode(activity, ((ProvinceBean.DataBean) AddGrowersBaseMessageActivity.getProvinceList(activity).get(position)).id);
        AddGrowersBaseMessageActivity.getTvProvince(activity).setText(item);
    }
}
