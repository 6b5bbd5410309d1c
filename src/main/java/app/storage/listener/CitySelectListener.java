/*
 * Applies a city picker choice: the index selects the city item loaded by CityLoadListener, whose
 * id becomes the city code, and the label fills the city text field.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.EditCompanyMessageActivity;

/**
 * 城市选择框选择回调
 */

public class CitySelectListener extends PopItemListener{

    public final EditCompanyMessageActivity activity;

    public CitySelectListener(EditCompanyMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int i, String s) {
        EditCompanyMessageActivity.setCityCode(activity, EditCompanyMessageActivity.getCityItems(activity).get(i).id);
        EditCompanyMessageActivity.getCityText(activity).setText(s);
    }
}
