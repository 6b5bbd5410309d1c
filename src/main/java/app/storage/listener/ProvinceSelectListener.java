/*
 * Applies a province choice: the popup index picks the item loaded by ProvinceLoadListener, its id
 * is stored as the province code and the label fills the province text view.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;

/**
 * 省选择框选择回调
 */

public class ProvinceSelectListener extends PopItemListener{

    public final EditCompanyMessageActivity activity;

    public ProvinceSelectListener(EditCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int i, String s) {
        EditCompanyMessageActivity.setProvinceCode(activity, EditCompanyMessageActivity.getProvinceItems(activity).get(i).id);
        EditCompanyMessageActivity.getProvinceText(activity).setText(s);
    }
}
