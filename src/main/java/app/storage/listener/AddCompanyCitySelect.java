/*
 * Handles a pick in a popup on AddCompanyMessageActivity. The picked position indexes the
 * activity's region list, and that record's id is stored as the region id. The picked label is
 * written into the region text view.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

public class AddCompanyCitySelect extends PopItemListener {
    public final AddCompanyMessageActivity activity;

    public AddCompanyCitySelect(AddCompanyMessageActivity addCompanyMessageActivity) {
        this.activity = addCompanyMessageActivity;
    }

    @Override
    public void onSelected(int position, String string) {
        // The position must be a valid index into the region list, so the popup has to show names
        // built in that list's order.
        AddCompanyMessageActivity.setRegionId(activity,((ProvinceBean.DataBean) AddCompanyMessageActivity.getRegionList(activity).get(position)).id);
        AddCompanyMessageActivity.getRegionText(activity).setText(string);
    }

}
