/*
 * Applies a question type chosen in the admin help picker: the label is shown in the question
 * view, stored as the type filter value, and the list reloads from page one.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.AdminHelpActivity;

public class AdminHelpTypeSelectListener extends PopItemListener {
    public final AdminHelpActivity activity;
    public AdminHelpTypeSelectListener(AdminHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        AdminHelpActivity.getQuestionView(activity).setText(text);
        AdminHelpActivity.setQuestionTypeValue(activity,text);
        activity.reloadFromFirstPage();
    }
}
