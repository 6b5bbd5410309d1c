/*
 * Sends a pop-up choice on the car screen to one of three text views, picked by the keyword fixed
 * at construction. "排放量" goes to the displacement view, "燃料类型" to fuel type and "车辆颜色" to colour.
 * Any other keyword drops the choice without notice.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddCarMessageActivity;

public class AddCarSelectListener extends PopItemListener {
    public final AddCarMessageActivity activity;
    public final String keyword;

    public AddCarSelectListener(AddCarMessageActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public void onSelected(int index, String str) {
        // The keyword must not be null, because equals is called on it rather than on the
        // literals.
        if (keyword.equals("排放量")) {
            AddCarMessageActivity.getDisplacementView(activity).setText(str);
        } else if (keyword.equals("燃料类型")) {
            AddCarMessageActivity.getFuelTypeView(activity).setText(str);
        } else if (keyword.equals("车辆颜色")) {
            AddCarMessageActivity.getColorView(activity).setText(str);
        }
    }
}
