package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

/**
 * Stores the chosen county id by picker position and shows its name; the position must match the
 * county list order.
 */
public class BaseProvinceSelectListener extends PopItemListener {
    public final AddBaseMessageActivity activity;

    public BaseProvinceSelectListener(AddBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        AddBaseMessageActivity.setCountyId(activity, AddBaseMessageActivity.getCountyList(activity).get(position).id);
        AddBaseMessageActivity.getCountyText(activity).setText(text);
    }
}
