/*
 * The text picked in a popup goes into the people screen's eduText label. The position argument is
 * ignored.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.EditPeopleActivity;

public class PeopleSelectListener extends PopItemListener {
    public final EditPeopleActivity activity;

    public PeopleSelectListener(EditPeopleActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSelected(int position, String item) {
        activity.eduText.setText(item);
    }
}
