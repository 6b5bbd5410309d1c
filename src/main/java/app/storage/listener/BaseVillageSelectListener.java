package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

/**
 * Takes the id from the shared area list by position and stores it as the city id, showing the
 * name in the city view.
 */
public class BaseVillageSelectListener extends PopItemListener {
    public final AddBaseMessageActivity activity;

    public BaseVillageSelectListener(AddBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        AddBaseMessageActivity.setCityId(activity, AddBaseMessageActivity.getTownList(activity).get(position).id);
        AddBaseMessageActivity.getCityText(activity).setText(text);
    }
}
