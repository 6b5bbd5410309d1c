package app.storage.listener;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.storageplatformactivity.AddBaseMessageActivity;

/**
 * Keeps the chosen village id and its display text in step. The position indexes
 * getVillageList(), so that list must be in the same order as the shown items.
 */
public class AddBaseProvinceSelectListener extends PopItemListener {

    public final AddBaseMessageActivity activity;

    public AddBaseProvinceSelectListener(AddBaseMessageActivity addBaseMessageActivity) {
        super();
        activity = addBaseMessageActivity;
    }

    @Override
    public void onSelected(int position, String item) {
        AddBaseMessageActivity.setVillageId(activity, AddBaseMessageActivity.getVillageList(activity).get(position).id);
        AddBaseMessageActivity.getVillageText(activity).setText(item);
    }
}
