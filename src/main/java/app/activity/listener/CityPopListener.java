/*
 * Applies a city picked from a popup in EditMessageActivity. The position indexes getCities to
 * fetch the id saved as the city code, so both lists must share the same order. The label goes
 * into the city text field.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;

public class CityPopListener extends PopItemListener {
    public final EditMessageActivity activity;

    public CityPopListener(EditMessageActivity editMessageActivity) {
        this.activity = editMessageActivity;
    }

    @Override
    public void onSelected(int position, String value) {
        EditMessageActivity.setCityCode(activity, EditMessageActivity.getCities(activity).get(position).id);
        EditMessageActivity.getCityText(activity).setText(value);

    }
}
