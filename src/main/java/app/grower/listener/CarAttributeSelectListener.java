/*
 * Routes a pop-up menu choice into one of three text fields of the car form, choosing the field by
 * the attribute label given at construction.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditCarMessageActivity;

public class CarAttributeSelectListener extends PopItemListener {
    public final EditCarMessageActivity activity;
    public final String attributeName;

    public CarAttributeSelectListener(EditCarMessageActivity activity, String attributeName) {
        this.activity = activity;
        this.attributeName = attributeName;
    }

    @Override
    public void onSelected(int index, String text) {
        // Labels are matched exactly against three fixed strings; a label matching none of them
        // makes a selection do nothing, and the selected index is never used.
        if (attributeName.equals("排放量")) {
            EditCarMessageActivity.getDisplacementText(activity).setText(text);
        } else if (attributeName.equals("燃料类型")) {
            EditCarMessageActivity.getFuelTypeText(activity).setText(text);
        } else if (attributeName.equals("车辆颜色")) {
            EditCarMessageActivity.getColorText(activity).setText(text);
        }
    }
}
