/*
 * Applies the choice made in the supervise form's type popup. One exact option shows the limit
 * section and hides the year section, and any other option does the reverse. The chosen text is
 * then written into the type view.
 */
package app.daldevo;

import android.view.View;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.yantaiactivity.AddSuperviseActivity;

public class AddSuperviseSelectListener extends PopItemListener {

    public final AddSuperviseActivity activity;

    public AddSuperviseSelectListener(AddSuperviseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int i, String s) {
        // This is an exact string match, so any other wording falls to the else branch.
        if (s.equals("苹果产业高质量发展")) {
            AddSuperviseActivity.getYearLayout(activity).setVisibility(View.GONE);
            AddSuperviseActivity.getLimitLayout(activity).setVisibility(View.VISIBLE);
        } else {
            AddSuperviseActivity.getYearLayout(activity).setVisibility(View.VISIBLE);
            AddSuperviseActivity.getLimitLayout(activity).setVisibility(View.GONE);
        }
        AddSuperviseActivity.getTypeView(activity).setText(s);
    }
}
