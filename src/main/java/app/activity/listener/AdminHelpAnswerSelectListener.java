/*
 * Handles a pick in the admin help answered-state popup: the chosen label is shown in the answer
 * view, turned into a 是/否 flag, and the list reloads from the first page.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.AdminHelpActivity;

public class AdminHelpAnswerSelectListener extends PopItemListener {
    public final AdminHelpActivity activity;
    public AdminHelpAnswerSelectListener(AdminHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        AdminHelpActivity.getAnswerView(activity).setText(text);
        // Only the exact label 已回答 gives 是, and every other label gives 否.
        if (text.equals("已回答")) {
            AdminHelpActivity.setAnswerState(activity,"是");
        } else {
            AdminHelpActivity.setAnswerState(activity,"否");
        }
        activity.reloadFromFirstPage();
    }
}
