/*
 * Handles a pick from a list of place names by storing the county id and showing the picked text
 * in the county view. The id comes from the activity's town data list at the picked position.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddTepersonProvincePopListener extends PopItemListener {
    public final AddTepersonActivity activity;

    public AddTepersonProvincePopListener(AddTepersonActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String data) {
        // This relies on getTownDataList holding entries in the same order as the names given to
        // the picker, so position i maps to entry i.
        AddTepersonActivity.setCountyId(activity, ((ProvinceBean.DataBean) AddTepersonActivity.getTownDataList(activity).get(position)).id);
        AddTepersonActivity.getCountyView(activity).setText(data);
    }
}
