/*
 * Records a picker choice by using the index to fetch an entry from the activity's village data
 * list, storing its id as the village id and the picked text in the village view. The index must
 * match that list's order.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.AddTepersonActivity;

public class AddTepersonCityPickListener extends PopItemListener {
    public final AddTepersonActivity activity;

    public AddTepersonCityPickListener(AddTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String text) {
        AddTepersonActivity.setVillageId(activity,
                AddTepersonActivity.getVillageDataList(activity).get(index).id);
        AddTepersonActivity.getVillageView(activity).setText(text);
    }
}
