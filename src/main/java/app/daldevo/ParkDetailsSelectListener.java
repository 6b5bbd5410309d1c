/*
 * Copies the text of the chosen drop-down item into ParkDetailsActivity's whether view. The item
 * position is ignored, so only the shown value is kept.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.yantaiactivity.ParkDetailsActivity;

/**
 * 下拉选择
 */
public class ParkDetailsSelectListener extends PopItemListener {
    public final ParkDetailsActivity parkDetailsActivity;

    public ParkDetailsSelectListener(ParkDetailsActivity activity) {
        parkDetailsActivity = activity;
    }

    @Override
    public void onSelected(int postion, String value) {
        ParkDetailsActivity.getWhetherView(parkDetailsActivity).setText(value);
    }
}
