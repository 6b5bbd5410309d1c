/*
 * Click handler for the growers screen's add action. It opens AddGrowersMessageActivity through
 * the activity's startPage helper. Only the target class is passed, so no data from the current
 * screen is carried to the new one.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.ClickListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersMessageActivity;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.GrowersActivity;

//种植户，新增
public class GrowersAddClickListener extends ClickListener {
    public final GrowersActivity activity;

    public GrowersAddClickListener(GrowersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.startPage(AddGrowersMessageActivity.class);
    }
}
