/*
 * Handles a pick in the add-data form's province picker by storing the chosen province's id and
 * showing its name in the province field.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddDataProvincePickListener extends PopItemListener {
    public final AddDataMessageActivity activity;

    public AddDataProvincePickListener(AddDataMessageActivity addDataMessageActivity) {
        this.activity = addDataMessageActivity;
    }

    @Override
    public void onSelected(int i, String category) {
        // Position i indexes getProvinces, so the picker's names must come from that list in the
        // same order.
        AddDataMessageActivity.setProvinceId(activity, AddDataMessageActivity.getProvinces(activity).get(i).id);
        AddDataMessageActivity.getProvinceText(activity).setText(category);
    }
}
