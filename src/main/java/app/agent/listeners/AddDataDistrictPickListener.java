/*
 * Handles a pick in the add-data form's county picker by storing the chosen county's id and
 * putting its name in the county field.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddDataDistrictPickListener extends PopItemListener {
    public final AddDataMessageActivity activity;

    public AddDataDistrictPickListener(AddDataMessageActivity addDataMessageActivity) {
        this.activity = addDataMessageActivity;
    }

    @Override
    public void onSelected(int i, String category) {
        // Position i maps into getCounties because the picker's names were filled from that list
        // in the same order.
        AddDataMessageActivity.setCountyId(activity, AddDataMessageActivity.getCounties(activity).get(i).id);
        AddDataMessageActivity.getCountyText(activity).setText(category);
    }
}
