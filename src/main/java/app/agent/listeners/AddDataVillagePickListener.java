/*
 * Handles a pick in the add-data form's village picker by storing the chosen village's id and
 * showing its name in the village field.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddDataVillagePickListener extends PopItemListener {
    public final AddDataMessageActivity activity;

    public AddDataVillagePickListener(AddDataMessageActivity addDataMessageActivity) {
        this.activity = addDataMessageActivity;
    }

    @Override
    public void onSelected(int i, String category) {
        // Position i indexes getVillages, which works only because the picker names were filled
        // from that list in the same order.
        AddDataMessageActivity.setVillageId(activity, AddDataMessageActivity.getVillages(activity).get(i).id);
        AddDataMessageActivity.getVillageText(activity).setText(category);
    }
}
