/*
 * Applies a choice from a store-type popup on the data-entry screen. The store-type id comes from
 * the bean at the chosen position, and the chosen label is shown in the save text view.
 */
package app.agent.listeners;

import com.melvoto.baselibrary.listenner.PopItemListener;
import com.melvoto.guoxintong.activity.agentactivity.AddDataMessageActivity;

/**
 * @description:    录入信息 选择果种的点击事件
 */
public class AddDataTypePickListener extends PopItemListener {
    public final AddDataMessageActivity activity;

    public AddDataTypePickListener(AddDataMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String name) {
        // The position indexes the activity's store-type list directly, so that list must still
        // hold the entries the popup was built from; an out-of-range index throws.
        AddDataMessageActivity.setStoreTypeId(
                activity,
                AddDataMessageActivity.getStoreTypes(activity).get(position).value
        );

        AddDataMessageActivity.getSaveText(activity).setText(name);
    }
}
