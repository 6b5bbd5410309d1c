/*
 * Copies the chosen pop-up item's text into the grower form's sex field. The index is not used, so
 * only the displayed text is kept.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddGrowersBaseMessageActivity;

public class GrowersFieldSelectListener extends PopItemListener {
    public final AddGrowersBaseMessageActivity activity;

    public GrowersFieldSelectListener(AddGrowersBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String text) {
        AddGrowersBaseMessageActivity.getTvSex(activity).setText(text);
    }
}
