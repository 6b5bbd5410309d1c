/*
 * Handles a pick in the town popup. The chosen position indexes the activity's townBeans, so that
 * list must still match, entry for entry, the names the popup was opened with.
 */
package app.farm.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.farmactivity.EditFarmActivity;

/**
 * Town picked (showTownPopup): stores its code and shows its name.
 */
public class EditFarmVillageSelectListener extends PopItemListener {
    public final EditFarmActivity activity;

    public EditFarmVillageSelectListener(EditFarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        activity.townCode = activity.townBeans.get(position).id;
        activity.townView.setText(text);
    }
}
