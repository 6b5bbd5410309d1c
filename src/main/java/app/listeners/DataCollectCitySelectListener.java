/*
 * Applies a choice from the county popup: the popup index picks the county whose id is stored on
 * the activity, and the chosen text goes to the county view.
 */
package app.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.firsttabactivity.DataCollectActivity;

public class DataCollectCitySelectListener extends PopItemListener {

    public final DataCollectActivity activity;

    public DataCollectCitySelectListener(DataCollectActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onSelected(int index, String value) {
        // The counties list must be in the same order as the popup's items.
        DataCollectActivity.setCountyId(activity, DataCollectActivity.getCounties(activity).get(index).id);
        DataCollectActivity.getCountyView(activity).setText(value);
    }
}
