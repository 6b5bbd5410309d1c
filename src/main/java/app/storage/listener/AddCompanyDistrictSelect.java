/*
 * Handles a pick in the city popup on AddCompanyMessageActivity. The picked position is looked up
 * in the activity's city list, that record's id is stored as the city id, and the label is shown
 * in the city text view.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddCompanyMessageActivity;
import com.melvoto.guoxintong.bean.ProvinceBean;

/**
 * 点击对应城市
 */
public class AddCompanyDistrictSelect extends PopItemListener {
    public final AddCompanyMessageActivity activity;

    public AddCompanyDistrictSelect(AddCompanyMessageActivity addCompanyMessageActivity) {
        this.activity = addCompanyMessageActivity;
    }

    @Override
    public void onSelected(int position, String string) {
        // This relies on the popup names having been built in the same order as the city list, as
        // the city reply does.
        AddCompanyMessageActivity.setCityId(activity, ((ProvinceBean.DataBean) AddCompanyMessageActivity.getCityList(activity).get(position)).id);
        AddCompanyMessageActivity.getCityText(activity).setText(string);
    }

}
