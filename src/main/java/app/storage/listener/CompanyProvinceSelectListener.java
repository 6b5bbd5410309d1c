/*
 * Handles a pick from the county dialog. The position indexes the activity's county list to store
 * that county's id, and the displayed text goes into the county field.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;

public class CompanyProvinceSelectListener extends PopItemListener {

    public final AddCompanyMessageActivity activity;

    public CompanyProvinceSelectListener(AddCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int pos, String text) {
        activity.setCountyId(activity, AddCompanyMessageActivity.getCountyList(activity).get(pos).id);
        AddCompanyMessageActivity.getCountyText(activity).setText(text);
    }
}
