/*
 * Writes the entry picked in AddFertilActivity's type popup into that activity's type view. Only
 * the displayed text is kept; the position is not used.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddFertilActivity;

public class AddFertilSelectListener extends PopItemListener {
    public final AddFertilActivity activity;

    public AddFertilSelectListener(AddFertilActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        AddFertilActivity.getTypeView(activity).setText(value);
    }
}
