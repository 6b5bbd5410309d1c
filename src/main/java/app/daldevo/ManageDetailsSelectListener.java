/*
 * Copies the text of the chosen drop-down item into ManageDetailsActivity's whether view. The item
 * position is ignored, so only the shown value is kept.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.yantaiactivity.ManageDetailsActivity;

/**
 * 下拉选择
 */
public class ManageDetailsSelectListener extends PopItemListener {
    public final ManageDetailsActivity manageDetailsActivity;

    public ManageDetailsSelectListener(ManageDetailsActivity activity) {
        manageDetailsActivity = activity;
    }

    @Override
    public void onSelected(int postion, String value) {
        ManageDetailsActivity.getWhetherView(manageDetailsActivity).setText(value);
    }
}
