/*
 * Records the picked province on the edit-farm screen: its id goes to provinceCode and its text to
 * the province view.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.farmactivity.EditFarmActivity;

/**
 * Province picked: stores its code and shows its name.
 */
public class EditFarmItemSelectListener extends PopItemListener {
    public final EditFarmActivity activity;

    public EditFarmItemSelectListener(EditFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        // position indexes provinceBeans directly, so the popup's names must come from
        // provinceBeans in the same order.
        activity.provinceCode = activity.provinceBeans.get(position).id;
        activity.provinceView.setText(text);
    }
}
