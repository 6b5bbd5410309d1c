/*
 * Copies the chosen popup entry into the add-fertilizer screen's tvYear field.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddItemFertilActivity;

public class FertilizerSelectListener extends PopItemListener {
    public final AddItemFertilActivity activity;

    public FertilizerSelectListener(AddItemFertilActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSelected(int position, String item) {
        activity.tvYear.setText(item);
    }
}
