/*
 * When a county is picked, stores the id of the bean at the chosen index as the county code and
 * shows the chosen text.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;

public class CountySelectListener extends PopItemListener {
    public final EditShopActivity activity;

    public CountySelectListener(EditShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String text) {
        // The index is valid because the dialog names were built from the county list in the same
        // order.
        EditShopActivity.setCountyCode(activity, EditShopActivity.getCountyList(activity).get(index).id);
        EditShopActivity.getCountyText(activity).setText(text);
    }
}
