/*
 * When a village is picked, stores the id of the bean at that index as the village code and shows
 * the chosen name.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersBaseMessageActivity;

public class GrowersVillageSelectListener extends PopItemListener {
    public final AddGrowersBaseMessageActivity activity;

    public GrowersVillageSelectListener(AddGrowersBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String text) {
        // The index points into the list that GrowersVillageResponseListener filled in the same
        // order as the picker's names.
        AddGrowersBaseMessageActivity.setVillageCode(activity, AddGrowersBaseMessageActivity.getVillageList(activity).get(index).id);
        AddGrowersBaseMessageActivity.getTvVillage(activity).setText(text);
    }
}
