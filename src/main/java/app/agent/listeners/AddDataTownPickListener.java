/*
 * Handles a pick in the add-data form's town picker by storing the chosen town's id and putting
 * its name in the town field.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddDataTownPickListener extends PopItemListener {
    public final AddDataMessageActivity activity;

    public AddDataTownPickListener(AddDataMessageActivity addDataMessageActivity) {
        this.activity = addDataMessageActivity;
    }

    @Override
    public void onSelected(int i, String category) {
        // Index i only maps to the right town because the town names were built from getTowns in
        // order.
        AddDataMessageActivity.setTownId(activity, AddDataMessageActivity.getTowns(activity).get(i).id);
        AddDataMessageActivity.getTownText(activity).setText(category);
    }
}
