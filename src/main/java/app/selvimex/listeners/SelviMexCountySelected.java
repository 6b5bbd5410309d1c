/*
 * Picker callback for the SelviMex county choice. It stores the chosen county's id from
 * getCounties at the picked position and shows its name, makes that id the address name, then
 * calls resetAndLoad.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;

public class SelviMexCountySelected extends PopItemListener {
    public final SelviMexActivity activity;

    public SelviMexCountySelected(SelviMexActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSelected(int position, String data) {
        SelviMexActivity.setCountyId(activity,SelviMexActivity.getCounties(activity).get(position).id);
        SelviMexActivity.getCountyText(activity).setText(data);
        // The id is read back after being set, so the address name is the new county's id.
        SelviMexActivity.setAddressName(activity,SelviMexActivity.getCountyId(activity));
        activity.resetAndLoad();
    }
}
