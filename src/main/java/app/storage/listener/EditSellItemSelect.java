/*
 * Handles a pick in the region popup on EditSellActivity. The picked position indexes the
 * activity's province list, that record's id is stored as the district id, and the label is shown
 * in the province text view.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditSellActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 点击大区
 */
public class EditSellItemSelect extends PopItemListener {
    public final EditSellActivity activity;

    public EditSellItemSelect(EditSellActivity editSellActivity) {
        this.activity = editSellActivity;
    }

    @Override
    public void onSelected(int position, String string) {
        // The position is valid only if the popup names were built in province list order, as the
        // region reply does.
        EditSellActivity.setDistrictId(activity,((ProvinceBean.DataBean) EditSellActivity.getProvinces(activity).get(position)).id);
        EditSellActivity.getProvinceText(activity).setText(string);
    }
}
