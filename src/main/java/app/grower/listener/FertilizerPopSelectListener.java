/*
 * Applies a fertilizer type chosen in the popup. It shows the choice, stores it as the filter
 * value and reloads the list.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.FertilizerListActivity;

public class FertilizerPopSelectListener extends PopItemListener {
    public final FertilizerListActivity activity;

    public FertilizerPopSelectListener(FertilizerListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSelected(int position, String item) {
        activity.varietyText.setText(item);
        // typeValue has to be set before reload() so that the new request is filtered by the
        // chosen type.
        activity.typeValue = item;
        activity.reload();
    }
}
