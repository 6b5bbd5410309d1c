/*
 * Records a town pick in AddSelledActivity: the chosen row's id becomes the town id and the picked
 * text goes into the town label.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;

public class AddSelledProvinceListener extends PopItemListener{
    public final AddSelledActivity activity;

    public AddSelledProvinceListener(AddSelledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        // Indexes getTowns by the popup position, so the list must not change between opening the
        // popup and the pick.
        AddSelledActivity.setTownId(activity,AddSelledActivity.getTowns(activity).get(position).id);
        AddSelledActivity.getTownView(activity).setText(text);
    }
}
