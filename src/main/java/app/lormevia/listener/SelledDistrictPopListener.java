/*
 * Handles a county pick in AddSelledActivity. It stores the id of the county bean at the picked
 * position and shows the name. Unlike the listing screen, it sets no area id and restarts nothing.
 */
package app.lormevia.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.coperativactivity.AddSelledActivity;

public class SelledDistrictPopListener extends PopItemListener {
    public final AddSelledActivity activity;

    public SelledDistrictPopListener(AddSelledActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String item) {
        // The position must index the current county list, which was rebuilt by the last county
        // response.
        AddSelledActivity.setCountyId(activity,AddSelledActivity.getCounties(activity).get(position).id);
        AddSelledActivity.getCountyView(activity).setText(item);
    }
}
