/*
 * Stores the picked entry's id as the province id and its text in the province view. The index
 * goes straight into the province data list, which AddTepersonProvinceLoadListener fills in the
 * same order as the names it shows.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

public class AddTepersonDistrictPickListener extends PopItemListener {
    public final AddTepersonActivity activity;

    public AddTepersonDistrictPickListener(AddTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String text) {
        AddTepersonActivity.setProvinceId(activity,
                AddTepersonActivity.getProvinceDataList(activity).get(index).id);
        AddTepersonActivity.getProvinceView(activity).setText(text);
    }
}
