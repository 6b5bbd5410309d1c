/*
 * Handles a pick in the add-data form's city picker by storing the chosen city's id and showing
 * its name in the city field.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddDataCityPickListener extends PopItemListener {
    public final AddDataMessageActivity activity;

    public AddDataCityPickListener(AddDataMessageActivity addDataMessageActivity) {
        this.activity = addDataMessageActivity;
    }

    @Override
    public void onSelected(int i, String category) {
        // Index i is valid only because the picker's names were built in the same order as
        // getCities.
        AddDataMessageActivity.setCityId(activity, AddDataMessageActivity.getCities(activity).get(i).id);
        AddDataMessageActivity.getCityText(activity).setText(category);
    }
}
