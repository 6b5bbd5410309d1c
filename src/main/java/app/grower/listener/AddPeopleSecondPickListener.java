/*
 * Takes the item chosen in a pop-up list on the add-person screen and writes its text into the sex
 * text view. The item's index is not used.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddPeopleActivity;

public class AddPeopleSecondPickListener extends PopItemListener {
    public final AddPeopleActivity activity;

    public AddPeopleSecondPickListener(AddPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String str) {
        AddPeopleActivity.getSexText(activity).setText(str);
    }
}
