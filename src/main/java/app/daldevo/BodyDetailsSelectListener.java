/*
 * Writes the option picked in the popup into the body-details screen's demonstration view. The
 * index argument is not used.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.yantaiactivity.BodyDetailsActivity;

public class BodyDetailsSelectListener extends PopItemListener {

    public final BodyDetailsActivity activity;

    public BodyDetailsSelectListener(BodyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int i, String s) {
        BodyDetailsActivity.getDemonstrationView(activity).setText(s);
    }
}
