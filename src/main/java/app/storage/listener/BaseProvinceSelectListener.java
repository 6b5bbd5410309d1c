package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

/**
 * Stores the chosen province id by picker position and shows its name; the position must match the
 * province list order.
 */
public class BaseProvinceSelectListener extends PopItemListener {
    public final AddBaseMessageActivity activity;

    public BaseProvinceSelectListener(AddBaseMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String text) {
        AddBaseMessageActivity.setProvinceId(activity, AddBaseMessageActivity.getProvinceList(activity).get(position).id);
        AddBaseMessageActivity.getProvinceText(activity).setText(text);
    }
}
