/*
 * Handles a province pick on the edit screen by reading the entry at the chosen position in the
 * activity's province list, saving its id as the province code and showing the picked name.
 */
package app.selvimex.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.fruitshopactivity.EditShopActivity;

/**
 * 选择地区后的回调(单选框)
 */
public class EditShopRegionPickListener extends PopItemListener {
    public final EditShopActivity activity;

    public EditShopRegionPickListener(EditShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index, String item) {
        // The index only yields the right id while the province list matches the names the picker
        // was given.
        EditShopActivity.setProvinceCode(activity, EditShopActivity.getProvinceList(activity).get(index).id);
        EditShopActivity.getProvinceText(activity).setText(item);
    }
}
