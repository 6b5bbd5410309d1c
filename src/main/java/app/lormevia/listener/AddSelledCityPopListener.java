/*
 * Handles a pick in the province popup of AddSelledActivity: it saves the chosen province's id and
 * puts its label in the province view.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;

public class AddSelledCityPopListener extends PopItemListener{
    public final AddSelledActivity activity;

    public AddSelledCityPopListener(AddSelledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        // The position indexes getProvinces, which must be in the same order as the names offered;
        // AddSelledProvinceResponse builds both lists together.
        AddSelledActivity.setProvinceId(activity,AddSelledActivity.getProvinces(activity).get(position).id);
        AddSelledActivity.getProvinceView(activity).setText(text);
    }
}
