/*
 * Takes the item chosen in a pop-up list on the add-person screen and writes its text into the
 * labour text view. The item's index is not used.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddPeopleActivity;

public class AddPeopleFirstPickListener extends PopItemListener {
    public final AddPeopleActivity activity;

    public AddPeopleFirstPickListener(AddPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String str) {
        AddPeopleActivity.getLabourText(activity).setText(str);
    }
}
