/*
 * Handles a pick from the town dialog. The position indexes the activity's town list to store that
 * town's id, and the displayed text goes into the town field.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;

public class CompanyCitySelectListener extends PopItemListener {

    public final AddCompanyMessageActivity activity;

    public CompanyCitySelectListener(AddCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int pos, String text) {
        activity.setTownId(activity, AddCompanyMessageActivity.getTownList(activity).get(pos).id);
        AddCompanyMessageActivity.getTownText(activity).setText(text);
    }
}
