/*
 * Writes the option picked in the popup into the approval screen's suggestion-status view. The
 * index argument is not used.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.yantaiactivity.ApprovalActivity;

public class ApprovalSelectListener extends PopItemListener {

    public final ApprovalActivity activity;

    public ApprovalSelectListener(ApprovalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int i, String s) {
        ApprovalActivity.getSuggestionStatusView(activity).setText(s);
    }
}
