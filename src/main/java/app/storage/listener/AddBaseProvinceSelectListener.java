package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

/**
 * Keeps the chosen province id and its display text in step. The position indexes
 * getProvinceList(), so that list must be in the same order as the shown items.
 */
public class AddBaseProvinceSelectListener extends PopItemListener {

    public final AddBaseMessageActivity activity;

    public AddBaseProvinceSelectListener(AddBaseMessageActivity addBaseMessageActivity) {
        super();
        activity = addBaseMessageActivity;
    }

    @Override
    public void onSelected(int position, String item) {
        AddBaseMessageActivity.setProvinceId(activity, AddBaseMessageActivity.getProvinceList(activity).get(position).id);
        AddBaseMessageActivity.getProvinceText(activity).setText(item);
    }
}
