/*
 * Popup selection handler that writes the chosen item's text into TreeDetailsActivity's whether
 * view. The position is ignored, so the label itself becomes the shown value.
 */
package app.daldevo;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.yantaiactivity.TreeDetailsActivity;

public class TreeDetailsPopListener extends PopItemListener {
    public final TreeDetailsActivity activity;

    public TreeDetailsPopListener(TreeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String itemString) {
        TreeDetailsActivity.getWhetherView(activity).setText(itemString);
    }
}
