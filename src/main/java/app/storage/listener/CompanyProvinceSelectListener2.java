/*
 * Handles a pick from the village popup on the add-company screen. It stores the id of the village
 * at the picked position and shows the village's name.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 村庄弹出框点击
 */
public class CompanyProvinceSelectListener2 extends PopItemListener {

    public final AddCompanyMessageActivity activity;

    public CompanyProvinceSelectListener2(AddCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String name) {
        // The position must index the activity's village list in the same order as the popup
        // labels.
        AddCompanyMessageActivity.setVillageId(activity, AddCompanyMessageActivity.getVillageList(activity).get(position).id);
        AddCompanyMessageActivity.getVillageText(activity).setText(name);
    }
}
