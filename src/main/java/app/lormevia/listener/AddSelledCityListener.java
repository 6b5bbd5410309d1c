/*
 * Handles a pick in an AddSelledActivity popup: it stores the chosen village's id and shows the
 * picked text in the village label.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;

public class AddSelledCityListener extends PopItemListener{
    public final AddSelledActivity activity;

    public AddSelledCityListener(AddSelledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        // The popup position is used as an index into getVillages, so that list must be in the
        // same order as the names the popup showed.
        AddSelledActivity.setVillageId(activity,AddSelledActivity.getVillages(activity).get(position).id);
        AddSelledActivity.getVillageView(activity).setText(text);
    }
}
