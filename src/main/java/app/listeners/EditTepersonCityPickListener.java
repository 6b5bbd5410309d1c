/*
 * Uses the picked index to fetch an entry from the activity's city list, which
 * EditTepersonCityLoadListener fills in the same order as the names it shows. It stores that
 * entry's id as the city code and the text in the city view.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.EditTepersonActivity;

public class EditTepersonCityPickListener extends PopItemListener {
    public final EditTepersonActivity activity;

    public EditTepersonCityPickListener(EditTepersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String text) {
        String cityId = EditTepersonActivity.getCities(activity).get(index).id;
        EditTepersonActivity.setCityCode(activity, cityId);
        EditTepersonActivity.getCityText(activity).setText(text);
    }
}
