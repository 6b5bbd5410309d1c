/*
 * Handles a pick in AddGrowersBaseMessageActivity's county popup by storing the chosen county's id
 * as the activity's county code and showing the chosen name in its county view.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersBaseMessageActivity;

public class AddGrowersProvinceListener extends PopItemListener {
    public final AddGrowersBaseMessageActivity activity;

    public AddGrowersProvinceListener(AddGrowersBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        // The position indexes the activity's county list, so the popup must list names in that
        // list's order; position 2 stores the id of the third county.
        AddGrowersBaseMessageActivity.setCountyCode(activity, AddGrowersBaseMessageActivity.getCountyList(activity).get(position).id);
        AddGrowersBaseMessageActivity.getTvCounty(activity).setText(value);
    }
}
