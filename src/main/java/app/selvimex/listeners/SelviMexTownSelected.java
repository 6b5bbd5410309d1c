/*
 * Picker callback for the SelviMex town choice. It stores the chosen town's id from getTowns at
 * the picked position and shows its name, makes that id the address name, then calls resetAndLoad.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;

public class SelviMexTownSelected extends PopItemListener {
    public final SelviMexActivity activity;

    public SelviMexTownSelected(SelviMexActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSelected(int position, String data) {
        SelviMexActivity.setTownId(activity,SelviMexActivity.getTowns(activity).get(position).id);
        SelviMexActivity.getTownText(activity).setText(data);
        // The id is read back after being set, so the address name is the new town's id.
        SelviMexActivity.setAddressName(activity,SelviMexActivity.getTownId(activity));
        activity.resetAndLoad();
    }
}
