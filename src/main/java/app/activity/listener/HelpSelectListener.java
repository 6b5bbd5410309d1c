/*
 * Applies a variety chosen in the help popup: the label goes to the variety view and the stored
 * filter value, and then the list refreshes.
 */
package app.activity.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.personactivity.HelpActivity;

public class HelpSelectListener extends PopItemListener {
    public final HelpActivity activity;
    public HelpSelectListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        HelpActivity.getTvVarity(activity).setText(text);
        HelpActivity.setVarietyvalue(activity,text);
        HelpActivity.doRefresh(activity);
    }
}
