/*
 * Shows the popup choice in EditMessageActivity's job type text; only the string is kept, and the
 * index into the job type list is ignored.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.EditMessageActivity;

public class EditMessageTextPopListener extends PopItemListener {
    public final EditMessageActivity activity;

    public EditMessageTextPopListener(EditMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String str) {
        EditMessageActivity.getJobTypeText(activity).setText(str);
    }
}
