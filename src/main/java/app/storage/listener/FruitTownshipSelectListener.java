/*
 * When a town is picked, takes its id from the town list at that position and shows its name. That
 * id then becomes the current area id, and the list is reloaded so that it follows this narrower
 * area.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.FruitListActivity;

public class FruitTownshipSelectListener extends PopItemListener {
    public final FruitListActivity activity;

    public FruitTownshipSelectListener(FruitListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        FruitListActivity.setTownId(activity, FruitListActivity.getTowns(activity).get(position).id);
        FruitListActivity.getTownText(activity).setText(text);
        // The area id is read back from the town id just stored, so setTownId must run before this
        // line.
        FruitListActivity.setAreaId(activity, FruitListActivity.getTownId(activity));
        activity.reload();
    }
}
