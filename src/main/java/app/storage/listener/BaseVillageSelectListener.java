package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

/**
 * Takes the id from the town list by position and stores it as the town id, showing the
 * name in the town view.
 */
public class BaseVillageSelectListener extends PopItemListener {
    public final AddBaseMessageActivity activity;

    public BaseVillageSelectListener(AddBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        AddBaseMessageActivity.setTownId(activity, AddBaseMessageActivity.getTownList(activity).get(position).id);
        AddBaseMessageActivity.getTownText(activity).setText(text);
    }
}
