/*
 * Picker callback for the SelviMex province choice. It stores the chosen province's id from
 * getProvinces at the picked position and shows its name, makes that id the address name, then
 * calls resetAndLoad.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.SelviMexActivity;

public class SelviMexProvinceSelected extends PopItemListener {
    public final SelviMexActivity activity;

    public SelviMexProvinceSelected(SelviMexActivity activity){
        this.activity=activity;
    }

    @Override
    public void onSelected(int position, String data) {
        SelviMexActivity.setProvinceId(activity,SelviMexActivity.getProvinces(activity).get(position).id);
        SelviMexActivity.getProvinceText(activity).setText(data);
        // The id is read back after being set, so the address name is the new province's id.
        SelviMexActivity.setAddressName(activity,SelviMexActivity.getProvinceId(activity));
        activity.resetAndLoad();
    }
}
