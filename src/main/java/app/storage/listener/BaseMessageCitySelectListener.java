/*
 * Applies a city picked from the popup: position i indexes the activity's city record list to
 * store that record's id, and the shown label goes into the city text view.
 */
package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

public class BaseMessageCitySelectListener extends PopItemListener {
    public final AddBaseMessageActivity activity;
    public BaseMessageCitySelectListener(AddBaseMessageActivity act){activity=act;}

    @Override
    public void onSelected(int i, String s) {
        AddBaseMessageActivity.setCityId(activity,AddBaseMessageActivity.getCityList(activity).get(i).id);
        AddBaseMessageActivity.getCityText(activity).setText(s);
    }


}
