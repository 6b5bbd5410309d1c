/*
 * Writes the education option the user picks into the add-people screen's education text view.
 */
package app.grower.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.informationcollectactivity.growersactivity.AddPeopleActivity;

public class PeopleEducationSelectListener extends PopItemListener {
    public final AddPeopleActivity activity;

    public PeopleEducationSelectListener(AddPeopleActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSelected(int position, String item) {
        AddPeopleActivity.getEduText(activity).setText(item);
    }
}
